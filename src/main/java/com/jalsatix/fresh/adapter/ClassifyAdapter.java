/*
 * List adapter for product rows in the classify screen. Each row is a ClassifyAdapterView built
 * from the stored context. Binding attaches a click listener that knows the row's position and
 * product, then fills the view from that product.
 */
package com.jalsatix.fresh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalsatix.fresh.rpc.load.entity.ReCommodityQueryProductDetailPo;
import com.jalsatix.fresh.view.ClassifyAdapterView;
import com.jalsatix.fresh.view.ClassifyAdapterView_;

import ru.noties.storm.adapter.BaseStormListAdapter;

public class ClassifyAdapter extends
        BaseStormListAdapter<ReCommodityQueryProductDetailPo> {
    Context context;

    public ClassifyAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected View newView(LayoutInflater inflater, int position,
            ViewGroup container) {
        ClassifyAdapterView view = ClassifyAdapterView_.build(context);
        return view;
    }

    @Override
    protected void bindView(int position, View view) {
        // A new listener carrying this position and item is attached on every bind, so a recycled
        // view reports the row it currently shows.
        ReCommodityQueryProductDetailPo data = getItem(position);
        ((ClassifyAdapterView) view).addOnButtonClickListener(new ClassifyItemClickListener(this, position, data));
        ((ClassifyAdapterView) view).bind(data);
    }

    @Override
    public long getItemId(int position) {
        // Row ids equal positions, so they shift whenever items are inserted or removed.
        return position;
    }
}
