/*
 * Adds view binding and setup to CouponFragment. onCreate installs this fragment's own notifier,
 * registers itself, gives requestHelper the shared helper and then restores the previous notifier.
 * onCreateView keeps the root view, and onViewCreated fires onViewChanged. That call looks up the
 * list, code field and text by id, attaches the password check to the confirm button and loads
 * coupons. All lookups go through internalFindViewById against the kept root.
 */
package com.jalsatix.mall.mallfragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalsatix.mall.loader.SharedHttpHelper;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the coupon views and supplies the shared HttpHelper before super.onCreate.
 */
public final class CouponFragment_
    extends CouponFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView_;
    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        requestHelper = SharedHttpHelper.getInstance(getActivity());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // There is no root before onCreateView or after onDestroyView, so every lookup then
        // returns null.
        if (rootView_ == null) {
            return null;
        } else {
            return rootView_.findViewById(id);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes the registration in init_ land on this instance's notifier; restoring it
        // afterwards leaves any enclosing notifier as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        // requestHelper is assigned first, so the base onCreate can already use it.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        // When the base class returns no view, the layout is inflated here without being attached,
        // and the framework adds it to container.
        if (rootView_ == null) {
            rootView_ = inflater.inflate(R.layout.mall_fragment_coupon, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        rootView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        couponListView = ((ListView) hasViews.internalFindViewById(R.id.lv_coupon));
        codeEdit = ((EditText) hasViews.internalFindViewById(R.id.et_num));
        emptyText = ((TextView) hasViews.internalFindViewById(R.id.tv_dis_des));
        View sureButton = hasViews.internalFindViewById(R.id.bt_sure);
        if (sureButton!= null) {
            sureButton.setOnClickListener(new CouponPasswordCheckClickListener(this));
        }
        // Runs only after the fields above are bound.
        loadCoupons();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewChangedNotifier_.notifyViewChanged(this);
    }

}
