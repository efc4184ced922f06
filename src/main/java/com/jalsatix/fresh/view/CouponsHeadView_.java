/*
 * Builds a CouponsHeadView whose layout is inflated on the first onFinishInflate call. The
 * constructor registers this view with a private notifier. Inflation therefore triggers
 * onViewChanged, which binds the code field and attaches a listener holding this view to the bind
 * button. btn_coupons_bind reads that field, so it relies on this binding having run.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that inflates fresh_view_coupons_head and binds its views.
 */
public final class CouponsHeadView_ extends CouponsHeadView implements HasViews, OnViewChangedListener {

    /**
     * Set on the first onFinishInflate, so later calls skip both inflating and rebinding.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CouponsHeadView_(Context context) {
        super(context);
        init_();
    }

    /**
     * A view built in code is never inflated from XML, so onFinishInflate is called here.
     */
    public static CouponsHeadView build(Context context) {
        CouponsHeadView_ instance = new CouponsHeadView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Makes this view's notifier current only for the registration, then restores the previous
        // notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.fresh_view_coupons_head, this);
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
        // Left null if the layout lacks the id.
        et_coupons_code = ((EditText) hasViews.internalFindViewById(R.id.et_coupons_code));
        View view = hasViews.internalFindViewById(R.id.btn_coupons_bind);
        // A layout without the button gets no click listener, and nothing then passes the entered
        // code on.
        if (view != null) {
            view.setOnClickListener(new CouponBindClickListener(this));
        }
    }
}
