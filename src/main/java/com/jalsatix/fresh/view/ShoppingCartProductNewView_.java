/*
 * Builds a shopping-cart item by inflating fresh_view_fragment_shoppingcart_product into the
 * inherited view and binding its nine widgets by id, including the swipe container. The
 * constructor registers the instance with a private AndroidAnnotations notifier. build() then runs
 * onFinishInflate, which inflates once and notifies. onViewChanged does the lookups, attaches the
 * delete listener and finally calls initViews, which sets up the image size, the starting quantity
 * and the plus and minus listeners. Instances should come from build(), because every widget is
 * null before this sequence.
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

/**
 * 购物车项
 * @ClassName: ShoppingCartProductNewView_
 * 
 */
public final class ShoppingCartProductNewView_ extends ShoppingCartProductNewView
    implements HasViews, OnViewChangedListener {

    /**
     * Keeps onFinishInflate from inflating the layout twice when it is called again after build().
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ShoppingCartProductNewView_(Context context) {
        super(context);
        init_();
    }

    public static ShoppingCartProductNewView build(Context context) {
        ShoppingCartProductNewView_ instance = new ShoppingCartProductNewView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Installs this view's notifier only for the registration call, then restores whatever
        // notifier was current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // The children are added under this view, so the lookups in onViewChanged search the
            // new layout.
            inflate(getContext(), R.layout.fresh_view_fragment_shoppingcart_product, this);
            onViewChangedNotifier_.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each cast must match the widget type in the layout. A missing id leaves the field null,
        // which initViews would then dereference for the buttons, the image and the quantity text.
        btn_lv_item_classification_add = ((Button) hasViews.internalFindViewById(R.id.btn_lv_item_classification_add));
        tv_lv_item_classification_exception = ((TextView) hasViews.internalFindViewById(R.id.tv_lv_item_classification_exception));
        tv_lv_item_classification_title = ((TextView) hasViews.internalFindViewById(R.id.tv_lv_item_classification_title));
        ll_lv_item_classification_muns = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_lv_item_classification_muns));
        sil_shoppingcart_product = ((BGASwipeItemLayout) hasViews.internalFindViewById(R.id.sil_shoppingcart_product));
        rimg_lv_item_classification_head = ((RecycleImageView) hasViews.internalFindViewById(R.id.rimg_lv_item_classification_head));
        btn_lv_item_classification_minus = ((Button) hasViews.internalFindViewById(R.id.btn_lv_item_classification_minus));
        tv_lv_item_classification_price = ((TextView) hasViews.internalFindViewById(R.id.tv_lv_item_classification_price));
        tv_lv_item_classification_nums = ((TextView) hasViews.internalFindViewById(R.id.tv_lv_item_classification_nums));
        {
            // With no delete view in the layout, no listener is attached and the delete callback
            // never fires.
            View view = hasViews.internalFindViewById(R.id.iv_swipeitem_delete);
            if (view != null) {
                view.setOnClickListener(new ShoppingCartProductNewDeleteClickListener(this));
            }
        }
        // Must come after the field assignments, because initViews uses the head image, the
        // quantity text and both buttons.
        initViews();
    }

}
