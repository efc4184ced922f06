/*
 * Creates one order list row. build makes the view, registered with its own notifier, and calls
 * onFinishInflate, which inflates fresh_lv_item_order once and triggers onViewChanged. That
 * callback fetches the four text views and the product count button, then gives the button an
 * OrderQueryProductNumClickListener built around this row. setItems fills those fields and stores
 * the order that the button method uses, so it must follow build.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that inflates fresh_lv_item_order and binds its views.
 */
public final class OrderQueryListAdapterView_ extends OrderQueryListAdapterView implements HasViews, OnViewChangedListener {

    /**
     * Prevents a second inflation if onFinishInflate is called more than once.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public OrderQueryListAdapterView_(Context context) {
        super(context);
        init_();
    }

    /**
     * A view built in code is never inflated from XML, so onFinishInflate is called here.
     */
    public static OrderQueryListAdapterView build(Context context) {
        OrderQueryListAdapterView_ instance = new OrderQueryListAdapterView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Registers this row on its own notifier by making that notifier current briefly, then
        // restores the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.fresh_lv_item_order, this);
            // Field lookup and click wiring happen here, after the children exist.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_lv_item_order_id = ((TextView) hasViews.internalFindViewById(R.id.tv_lv_item_order_id));
        tv_lv_item_order_status = ((TextView) hasViews.internalFindViewById(R.id.tv_lv_item_order_status));
        tv_lv_item_order_date = ((TextView) hasViews.internalFindViewById(R.id.tv_lv_item_order_date));
        tv_lv_item_order_money = ((TextView) hasViews.internalFindViewById(R.id.tv_lv_item_order_money));
        btn_lv_item_order_product_nums = ((Button) hasViews.internalFindViewById(R.id.btn_lv_item_order_product_nums));
        // The listener is attached only when the inflated layout contains the button id.
        if (btn_lv_item_order_product_nums != null) {
            btn_lv_item_order_product_nums.setOnClickListener(new OrderQueryProductNumClickListener(this));
        }
    }
}
