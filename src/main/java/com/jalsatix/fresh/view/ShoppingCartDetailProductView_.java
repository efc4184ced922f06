/*
 * Builds a confirmation-page product line for local cart records by inflating
 * fresh_view_fragment_shoppingcart_detail_product into the inherited view. The constructor
 * registers the view with a private AndroidAnnotations notifier. build() then runs
 * onFinishInflate, which inflates once and notifies this view, and onViewChanged binds the four
 * widgets by id. Until that has happened the fields are null, so bind() must only be used on
 * instances returned by build().
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.widget.TextView;

import com.brisarel.views.RecycleImageView;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * 购物车确认页面商品
 * @ClassName: ShoppingCartDetailProductView_
 * 
 */
public final class ShoppingCartDetailProductView_ extends ShoppingCartDetailProductView
    implements HasViews, OnViewChangedListener {

    /**
     * Makes inflation happen once per instance, even when onFinishInflate runs again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ShoppingCartDetailProductView_(Context context) {
        super(context);
        init_();
    }

    public static ShoppingCartDetailProductView build(Context context) {
        ShoppingCartDetailProductView_ instance = new ShoppingCartDetailProductView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Registers into this view's own notifier by making it current only briefly, then restores
        // the previous global notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Adds the layout's children to this view so that findViewById below can reach them.
            inflate(getContext(), R.layout.fresh_view_fragment_shoppingcart_detail_product, this);
            onViewChangedNotifier_.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends android.view.View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Relies on the layout defining each id with the cast type, and a missing id leaves the
        // field null.
        tv_view_shoppingcart_detail_title = ((TextView) hasViews.internalFindViewById(R.id.tv_view_shoppingcart_detail_title));
        rimg_view_shoppingcart_detail_head = ((RecycleImageView) hasViews.internalFindViewById(R.id.rimg_view_shoppingcart_detail_head));
        tv_view_shoppingcart_detail_price = ((TextView) hasViews.internalFindViewById(R.id.tv_view_shoppingcart_detail_price));
        tv_view_shoppingcart_detail_nums = ((TextView) hasViews.internalFindViewById(R.id.tv_view_shoppingcart_detail_nums));
    }

}
