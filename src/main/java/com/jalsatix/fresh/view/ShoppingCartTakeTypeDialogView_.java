/*
 * Builds the delivery-option picker. build creates the view and calls onFinishInflate, which
 * inflates the single-wheel layout once and fires a per-instance notifier. onViewChanged then
 * stores the wheel and attaches the cancel and confirm listeners. Unlike the product row, there is
 * no follow-up setup method, so the wheel is empty until setData is called.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.view.View;

import com.brisarel.views.WheelView;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShoppingCartTakeTypeDialogView_ extends ShoppingCartTakeTypeDialogView
        implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ShoppingCartTakeTypeDialogView_(Context context) {
        super(context);
        init_();
    }

    /**
     * onFinishInflate is called by hand because a view made in code is not inflated from XML;
     * without it the wheel field stays null.
     */
    public static ShoppingCartTakeTypeDialogView build(Context context) {
        ShoppingCartTakeTypeDialogView_ builder = new ShoppingCartTakeTypeDialogView_(context);
        builder.onFinishInflate();
        return builder;
    }

    /**
     * Registers this view on its own notifier by swapping that notifier in, then restores the
     * previous one right away.
     */
    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // The flag ensures that a second onFinishInflate call skips inflation and only reaches the
        // superclass.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.fresh_view_dialog_pop_single, this);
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
        // The raw WheelView cast is not checked against the field's generic item type; a view of
        // another class at that id throws ClassCastException.
        wv_view_dialog_pop_first = ((WheelView) hasViews.internalFindViewById(R.id.wv_view_dialog_pop_first));
        {
            // Each button is wired only if the layout contains it; a missing button just leaves
            // that action unreachable.
            View view = hasViews.internalFindViewById(R.id.btn_view_dialog_pop_cancle);
            if (view!= null) {
                view.setOnClickListener(new ShoppingCartTakeTypeCancelClickListener(this));
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.btn_view_dialog_pop_sure);
            if (view!= null) {
                view.setOnClickListener(new ShoppingCartTakeTypeSureClickListener(this));
            }
        }
    }

}
