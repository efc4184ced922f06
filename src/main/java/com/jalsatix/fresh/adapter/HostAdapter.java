/*
 * Simple adapter for the home page list. Each row is a HostAdapterView built from the adapter's
 * context and filled with the home page record at its position.
 */
package com.jalsatix.fresh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalsatix.fresh.rpc.load.entity.ReHomePageQueryPo;
import com.jalsatix.fresh.view.HostAdapterView;
import com.jalsatix.fresh.view.HostAdapterView_;

import ru.noties.storm.adapter.BaseStormListAdapter;

public class HostAdapter extends BaseStormListAdapter<ReHomePageQueryPo> {

    public HostAdapter(Context context) {
        super(context);
    }

    @Override
    protected View newView(LayoutInflater inflater, int position,
            ViewGroup container) {
        HostAdapterView view = HostAdapterView_.build(getContext());
        return view;
    }

    @Override
    protected void bindView(int position, View view) {
        ((HostAdapterView) view).bind(getItem(position));
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they stay stable only while the list contents are unchanged.
        return position;
    }

}
