/*
 * Creates one order-detail product line. build constructs the view, which joins its private
 * notifier, and then calls onFinishInflate to inflate
 * fresh_view_fragment_shoppingcart_detail_product into itself and notify onViewChanged. That
 * callback fills the title, image, price and count fields, and bind reads all four, so bind must
 * follow build.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brisarel.views.RecycleImageView;

import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that inflates fresh_view_fragment_shoppingcart_detail_product and binds its views.
 */
public final class OrderDetailProductView_ extends OrderDetailProductView implements HasViews, OnViewChangedListener {

    /**
     * Makes onFinishInflate idempotent: the first call inflates and binds, and any later call only
     * reaches the superclass.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public OrderDetailProductView_(Context context) {
        super(context);
        init_();
    }

    /**
     * A view built in code is never inflated from XML, so onFinishInflate is called here.
     */
    public static OrderDetailProductView build(Context context) {
        OrderDetailProductView_ instance = new OrderDetailProductView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Registration goes to a static current notifier, so this view's notifier is made current
        // for the call and the earlier one is put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.fresh_view_fragment_shoppingcart_detail_product, this);
            // onViewChanged runs here, right after inflation, so the fields are set before build
            // returns.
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
        tv_view_shoppingcart_detail_title = ((TextView) hasViews.internalFindViewById(R.id.tv_view_shoppingcart_detail_title));
        // The image slot is a RecycleImageView, which bind gives an image URI before loading.
        rimg_view_shoppingcart_detail_head = ((RecycleImageView) hasViews.internalFindViewById(R.id.rimg_view_shoppingcart_detail_head));
        tv_view_shoppingcart_detail_price = ((TextView) hasViews.internalFindViewById(R.id.tv_view_shoppingcart_detail_price));
        tv_view_shoppingcart_detail_nums = ((TextView) hasViews.internalFindViewById(R.id.tv_view_shoppingcart_detail_nums));
    }
}
