/*
 * Builds a CouponsDetailCroutonView from a context and an attribute set, inflating its layout on
 * the first onFinishInflate call. The constructor registers this view with a private notifier.
 * Inflation therefore triggers onViewChanged, which binds the name and description fields and
 * wires the close button to a listener holding this view. bind writes to those two fields, so it
 * may only be called after this has run.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that inflates fresh_view_coupons_detail_crouton and binds its views.
 */
public final class CouponsDetailCroutonView_ extends CouponsDetailCroutonView implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CouponsDetailCroutonView_(Context context, AttributeSet attrs) {
        // The attribute set goes unchanged to the LinearLayout constructor; build passes on
        // whatever it is given.
        super(context, attrs);
        init_();
    }

    /**
     * A view built in code is never inflated from XML, so onFinishInflate is called here.
     */
    public static CouponsDetailCroutonView build(Context context, AttributeSet attrs) {
        CouponsDetailCroutonView_ instance = new CouponsDetailCroutonView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Makes this view's notifier current just long enough to register on it, then puts the
        // previous notifier back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // The layout's children are added to this view itself, and notifyViewChanged then
            // binds them.
            inflate(getContext(), R.layout.fresh_view_coupons_detail_crouton, this);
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
        // Either field is left null if the layout lacks its id, and bind would then fail on it.
        tv_coupon_detail_name = ((TextView) hasViews.internalFindViewById(R.id.tv_coupon_detail_name));
        tv_coupon_detail_desc = ((TextView) hasViews.internalFindViewById(R.id.tv_coupon_detail_desc));
        View view = hasViews.internalFindViewById(R.id.btn_coupon_close);
        // With no close button in the layout no listener is set, so the crouton action cannot be
        // reached from here.
        if (view != null) {
            view.setOnClickListener(new CouponCloseClickListener(this));
        }
    }
}
