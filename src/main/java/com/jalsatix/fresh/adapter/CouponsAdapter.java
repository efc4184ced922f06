/*
 * List adapter for coupons. Each row is a CoupousAdapterView built from the stored context, and
 * binding hands it the coupon record at that position.
 */
package com.jalsatix.fresh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalsatix.fresh.rpc.load.entity.ReCouponQueryListPo;
import com.jalsatix.fresh.view.CoupousAdapterView;
import com.jalsatix.fresh.view.CoupousAdapterView_;

import ru.noties.storm.adapter.BaseStormListAdapter;

public class CouponsAdapter extends
        BaseStormListAdapter<ReCouponQueryListPo> {

    Context mContext;

    public CouponsAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    protected View newView(LayoutInflater inflater, int position,
                           ViewGroup container) {
        // Builds from mContext, the context given at construction, rather than the base adapter's.
        CoupousAdapterView view = CoupousAdapterView_.build(mContext);
        return view;
    }

    @Override
    protected void bindView(int position, View view) {
        // The view is cast without checking, which is valid because newView only ever creates
        // CoupousAdapterView rows.
        ReCouponQueryListPo item = getItem(position);
        ((CoupousAdapterView) view).setItem(item);
    }

}
