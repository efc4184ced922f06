/*
 * Builds the two-wheel time picker. build creates the view and calls onFinishInflate, which
 * inflates the multi-wheel layout once and fires a per-instance notifier. onViewChanged then
 * stores both wheels and attaches the confirm and cancel listeners. No further setup runs, so both
 * wheels stay empty until setData fills them.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.view.View;

import com.brisarel.views.WheelView;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShoppingCartTimePopDialogView_ extends ShoppingCartTimePopDialogView
        implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ShoppingCartTimePopDialogView_(Context context) {
        super(context);
        init_();
    }

    /**
     * onFinishInflate is called by hand because a view made in code is not inflated from XML;
     * without it both wheel fields stay null.
     */
    public static ShoppingCartTimePopDialogView build(Context context) {
        ShoppingCartTimePopDialogView_ builder = new ShoppingCartTimePopDialogView_(context);
        builder.onFinishInflate();
        return builder;
    }

    private void init_() {
        // Registers this view on its own notifier by swapping that notifier in, then restores the
        // previous one right away.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // The flag lets only the first onFinishInflate call inflate; later calls go straight to
        // the superclass.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.fresh_view_dialog_pop_mulit, this);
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
        // The second wheel is looked up before the first; neither lookup depends on the other, so
        // the order has no effect.
        wv_view_dialog_pop_second = ((WheelView) hasViews.internalFindViewById(R.id.wv_view_dialog_pop_second));
        wv_view_dialog_pop_first = ((WheelView) hasViews.internalFindViewById(R.id.wv_view_dialog_pop_first));
        {
            // Each button is wired only if the layout contains it; a missing one leaves that
            // action unreachable.
            View view = hasViews.internalFindViewById(R.id.btn_view_dialog_pop_sure);
            if (view!= null) {
                view.setOnClickListener(new ShoppingCartTimeSureClickListener(this));
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.btn_view_dialog_pop_cancle);
            if (view!= null) {
                view.setOnClickListener(new ShoppingCartTimeCancelClickListener(this));
            }
        }
    }

}
