/*
 * Adapts Bean items by filling the name text view of each row the base adapter provides; the base
 * class holds the data list passed to the constructor.
 */
package com.jalsatix.mall.adapter;

import android.content.Context;
import android.widget.TextView;

import com.jalsatix.mall.entity.Bean;
import com.jalsatix.mall.view.ViewHolder;
import com.jalsatix.webapp.R;

import java.util.List;

public class SuperAdpter extends UniversalAdpter<Bean> {

    public SuperAdpter(Context context, List mData) {
        super(context, mData);
    }

    @Override
    public void initView(ViewHolder holder, Bean bean) {
        TextView textView = (TextView) holder.getView(R.id.tv_name);
        textView.setText(bean.getName());
    }
}
