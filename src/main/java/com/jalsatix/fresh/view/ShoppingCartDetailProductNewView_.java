/*
 * Builds a confirmation-page product line by inflating
 * fresh_view_fragment_shoppingcart_detail_product into the inherited view and binding its title,
 * image, price and quantity widgets. The constructor registers the view with its own
 * AndroidAnnotations notifier. build() calls onFinishInflate, which inflates once and notifies,
 * and onViewChanged performs the lookups. bind() is only usable after that, so instances should
 * come from build().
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
 * @ClassName: ShoppingCartDetailProductNewView_
 * 
 */
public final class ShoppingCartDetailProductNewView_ extends ShoppingCartDetailProductNewView
    implements HasViews, OnViewChangedListener {

    /**
     * Makes repeated onFinishInflate calls skip inflation and only reach the superclass.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ShoppingCartDetailProductNewView_(Context context) {
        super(context);
        init_();
    }

    public static ShoppingCartDetailProductNewView build(Context context) {
        ShoppingCartDetailProductNewView_ instance = new ShoppingCartDetailProductNewView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Swaps in this view's notifier for registration alone and restores the previous one
        // afterwards, so other views keep their own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // This layout is also the one used by ShoppingCartDetailProductView_, so both views
            // need the same four ids.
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
        // A missing id leaves the field null, which bind() would then dereference.
        tv_view_shoppingcart_detail_title = ((TextView) hasViews.internalFindViewById(R.id.tv_view_shoppingcart_detail_title));
        rimg_view_shoppingcart_detail_head = ((RecycleImageView) hasViews.internalFindViewById(R.id.rimg_view_shoppingcart_detail_head));
        tv_view_shoppingcart_detail_price = ((TextView) hasViews.internalFindViewById(R.id.tv_view_shoppingcart_detail_price));
        tv_view_shoppingcart_detail_nums = ((TextView) hasViews.internalFindViewById(R.id.tv_view_shoppingcart_detail_nums));
    }

}
