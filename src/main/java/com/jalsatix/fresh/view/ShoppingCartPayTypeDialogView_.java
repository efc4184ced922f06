/*
 * Builds the payment-method dialog body by inflating fresh_view_dialog_pop_single into the
 * inherited view, binding the wheel, and attaching the confirm and cancel click listeners. The
 * constructor registers the view with its own AndroidAnnotations notifier. build() runs
 * onFinishInflate, which inflates once and notifies, so onViewChanged performs the lookups.
 * setData and getData depend on the wheel, so they need an instance from build().
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.view.View;

import com.brisarel.views.WheelView;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * 支付方式选择
 * @ClassName: ShoppingCartPayTypeDialogView_
 * 
 */
public final class ShoppingCartPayTypeDialogView_ extends ShoppingCartPayTypeDialogView
    implements HasViews, OnViewChangedListener {

    /**
     * Stops repeated onFinishInflate calls from inflating the layout again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ShoppingCartPayTypeDialogView_(Context context) {
        super(context);
        init_();
    }

    public static ShoppingCartPayTypeDialogView build(Context context) {
        ShoppingCartPayTypeDialogView_ instance = new ShoppingCartPayTypeDialogView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Makes this view's notifier current only while registering, then restores the previous
        // one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.fresh_view_dialog_pop_single, this);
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
        // Raw cast to WheelView, so the item type is not checked here; the field's declared type
        // is ReShoppingCartCheckPayItemPo.
        wv_view_dialog_pop_first = ((WheelView) hasViews.internalFindViewById(R.id.wv_view_dialog_pop_first));
        {
            View view = hasViews.internalFindViewById(R.id.btn_view_dialog_pop_sure);
            // If a button id is missing, that button gets no listener and its handler is never
            // reached.
            if (view != null) {
                view.setOnClickListener(new ShoppingCartPayTypeSureClickListener(this));
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.btn_view_dialog_pop_cancle);
            if (view != null) {
                view.setOnClickListener(new ShoppingCartPayTypeCancelClickListener(this));
            }
        }
    }

}
