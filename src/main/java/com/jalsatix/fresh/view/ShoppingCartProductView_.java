/*
 * Builds the product row. build creates the view and calls onFinishInflate itself. That call
 * inflates the layout once and fires a per-instance notifier, which calls onViewChanged to look up
 * the child views into the parent's fields, wire the delete icon, and finally run initViews. The
 * alreadyInflated_ flag stops a repeated onFinishInflate from inflating the layout a second time.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import com.brisarel.views.RecycleImageView;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShoppingCartProductView_ extends ShoppingCartProductView
        implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ShoppingCartProductView_(Context context) {
        super(context);
        init_();
    }

    /**
     * onFinishInflate is called by hand because a view made in code is not inflated from XML, so
     * nothing else would fill the fields; skipping it leaves every child field null.
     */
    public static ShoppingCartProductView build(Context context) {
        ShoppingCartProductView_ builder = new ShoppingCartProductView_(context);
        builder.onFinishInflate();
        return builder;
    }

    private void init_() {
        // Makes this instance's notifier current only long enough to register the view, then
        // restores the previous one, so the registration lands on this view's own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Inflates with this view as parent, so the layout's children attach directly under
            // this LinearLayout.
            inflate(getContext(), R.layout.fresh_view_fragment_shoppingcart_product, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookups go through the standard findViewById, so only this view's own hierarchy is
        // searched.
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each cast assumes the view at that id has that type: a mismatch throws
        // ClassCastException, and a missing id leaves the field null.
        btn_lv_item_classification_add = ((Button) hasViews.internalFindViewById(R.id.btn_lv_item_classification_add));
        tv_lv_item_classification_price = ((TextView) hasViews.internalFindViewById(R.id.tv_lv_item_classification_price));
        tv_lv_item_classification_nums = ((TextView) hasViews.internalFindViewById(R.id.tv_lv_item_classification_nums));
        btn_lv_item_classification_minus = ((Button) hasViews.internalFindViewById(R.id.btn_lv_item_classification_minus));
        ll_lv_item_classification_muns = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_lv_item_classification_muns));
        rimg_lv_item_classification_head = ((RecycleImageView) hasViews.internalFindViewById(R.id.rimg_lv_item_classification_head));
        tv_lv_item_classification_exception = ((TextView) hasViews.internalFindViewById(R.id.tv_lv_item_classification_exception));
        sil_shoppingcart_product = ((BGASwipeItemLayout) hasViews.internalFindViewById(R.id.sil_shoppingcart_product));
        tv_lv_item_classification_title = ((TextView) hasViews.internalFindViewById(R.id.tv_lv_item_classification_title));
        {
            // The delete icon is wired only if the layout contains it; otherwise
            // iv_swipeitem_delete is never reached from a tap.
            View view = hasViews.internalFindViewById(R.id.iv_swipeitem_delete);
            if (view!= null) {
                view.setOnClickListener(new ShoppingCartProductDeleteClickListener(this));
            }
        }
        // initViews must run after all of the assignments above, because it dereferences the
        // image, the count and both button fields.
        initViews();
    }

}
