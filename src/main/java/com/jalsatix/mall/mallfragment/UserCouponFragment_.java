/*
 * Subclass of UserCouponFragment that takes its request helper from SharedHttpHelper during
 * onCreate. It inflates mall_v_goupons when the parent gives no view. Once the view is created, it
 * binds the list and empty-text views and starts the coupon request. The notifier swap in onCreate
 * registers the fragment, so onViewCreated's notification reaches onViewChanged.
 */
package com.jalsatix.mall.mallfragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalsatix.mall.loader.SharedHttpHelper;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserCouponFragment_
    extends UserCouponFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView_;
    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Set before super.onCreate, so loadCoupons always finds a helper.
        requestHelper = SharedHttpHelper.getInstance(getActivity());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (rootView_ == null) {
            return null;
        } else {
            // A lookup before onCreateView or after onDestroyView returns null.
            return rootView_.findViewById(id);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // The notifier that was current before onCreate is restored here.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView_ == null) {
            // attachToRoot is false because the fragment manager adds the returned view itself.
            rootView_ = inflater.inflate(R.layout.mall_v_goupons, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        // The root is cleared before the parent's teardown, so later lookups return null.
        rootView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        couponListView = ((ListView) hasViews.internalFindViewById(R.id.lv_card_goupons));
        emptyText = ((TextView) hasViews.internalFindViewById(R.id.tv_dis_des));
        // The request starts after both views are bound, so showCoupons has its targets. It runs
        // again each time the view is recreated.
        loadCoupons();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged after the super call, so the request starts with a complete view
        // hierarchy.
        viewChangedNotifier_.notifyViewChanged(this);
    }

}
