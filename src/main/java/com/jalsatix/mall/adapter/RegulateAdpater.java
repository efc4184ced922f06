/*
 * Feeds JSON objects to a list, building each row as a RegulateView through its generated build
 * method and binding the row's object into it. A JSONException from binding is printed and the row
 * keeps whatever it showed before. Item ids are the positions.
 */
package com.jalsatix.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalsatix.mall.view.RegulateView;
import com.jalsatix.mall.view.RegulateView_;

import org.json.JSONException;
import org.json.JSONObject;

import ru.noties.storm.adapter.BaseStormListAdapter;

public class RegulateAdpater extends BaseStormListAdapter<JSONObject> {

    public RegulateAdpater(Context context) {
        super(context);
    }

    @Override
    protected View newView(LayoutInflater inflater, int position, ViewGroup parent) {
        return RegulateView_.build(getContext());
    }

    @Override
    protected void bindView(int position, View view) {
        JSONObject regulate = getItem(position);
        try {
            ((RegulateView) view).bind(regulate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
