/*
 * Builds an address-list row by inflating fresh_lv_item_shoppingcart_address into the inherited
 * view and binding its four widgets. The constructor registers the row with a private
 * AndroidAnnotations notifier. build() then calls onFinishInflate, which inflates once and
 * notifies, and onViewChanged binds the fields and attaches the edit-icon click listener. The
 * widgets are null before that point, so setItem and setImageBackground must only be called on an
 * instance from build().
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * 购物车页面地址列表
 * @ClassName: ShoppingCartAddressAdapterView_
 * 
 */
public final class ShoppingCartAddressAdapterView_ extends ShoppingCartAddressAdapterView
    implements HasViews, OnViewChangedListener {

    /**
     * Keeps the layout from being inflated twice when onFinishInflate runs again after build().
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ShoppingCartAddressAdapterView_(Context context) {
        super(context);
        init_();
    }

    public static ShoppingCartAddressAdapterView build(Context context) {
        ShoppingCartAddressAdapterView_ instance = new ShoppingCartAddressAdapterView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Installs this row's notifier as the current global one only for registration, then puts
        // the previous notifier back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // The inflated children are added under this view, so lookups below find them.
            inflate(getContext(), R.layout.fresh_lv_item_shoppingcart_address, this);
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
        // An id missing from the layout leaves its field null, and a widget of a different type
        // throws ClassCastException.
        tv_lv_item_address_phonenumber = ((TextView) hasViews.internalFindViewById(R.id.tv_lv_item_address_phonenumber));
        tv_lv_item_address_address = ((TextView) hasViews.internalFindViewById(R.id.tv_lv_item_address_address));
        img_lv_item_address_edit = ((ImageView) hasViews.internalFindViewById(R.id.img_lv_item_address_edit));
        tv_lv_item_address_name = ((TextView) hasViews.internalFindViewById(R.id.tv_lv_item_address_name));
        // Without the icon, no listener is set and the edit action is never reached.
        if (img_lv_item_address_edit != null) {
            img_lv_item_address_edit.setOnClickListener(new ShoppingCartAddressEditClickListener(this));
        }
    }

}
