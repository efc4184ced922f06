/*
 * Builds a shopping-cart list row by inflating fresh_lv_item_shoppingcart into this view and
 * binding its child widgets to the inherited fields. The constructor registers the instance with
 * its own AndroidAnnotations notifier. build() then runs onFinishInflate, which inflates the
 * layout and fires that notifier, so onViewChanged looks up each child by id and ends with
 * initViews(). The widget fields stay null until this sequence has run, so rows should be created
 * through build().
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisarel.views.RecycleImageView;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * 购物车页面商品列表
 * @ClassName: ShoppingCartAdapterView_
 * 
 */
public final class ShoppingCartAdapterView_ extends ShoppingCartAdapterView
    implements HasViews, OnViewChangedListener {

    /**
     * Lets onFinishInflate inflate only once, so a later framework call after build() does not add
     * the layout a second time.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ShoppingCartAdapterView_(Context context) {
        super(context);
        init_();
    }

    public static ShoppingCartAdapterView build(Context context) {
        ShoppingCartAdapterView_ instance = new ShoppingCartAdapterView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Makes this view's notifier the current global one just long enough to register itself,
        // then restores the previous one so that other views being built are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.fresh_lv_item_shoppingcart, this);
            onViewChangedNotifier_.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends android.view.View> T internalFindViewById(int id) {
        // Searches this view's own tree and returns null when the id is absent from the inflated
        // layout.
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each cast assumes the layout declares that id with that widget type, and a missing id
        // leaves the field null.
        ll_lv_item_classification_muns = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_lv_item_classification_muns));
        tv_lv_item_classification_title = ((TextView) hasViews.internalFindViewById(R.id.tv_lv_item_classification_title));
        tv_lv_item_classification_exception = ((TextView) hasViews.internalFindViewById(R.id.tv_lv_item_classification_exception));
        tv_lv_item_classification_nums = ((TextView) hasViews.internalFindViewById(R.id.tv_lv_item_classification_nums));
        rimg_lv_item_classification_head = ((RecycleImageView) hasViews.internalFindViewById(R.id.rimg_lv_item_classification_head));
        btn_lv_item_classification_add = ((Button) hasViews.internalFindViewById(R.id.btn_lv_item_classification_add));
        tv_lv_item_classification_price = ((TextView) hasViews.internalFindViewById(R.id.tv_lv_item_classification_price));
        btn_lv_item_classification_minus = ((Button) hasViews.internalFindViewById(R.id.btn_lv_item_classification_minus));
        // Called last so that initViews() can rely on every field above being set.
        initViews();
    }

}
