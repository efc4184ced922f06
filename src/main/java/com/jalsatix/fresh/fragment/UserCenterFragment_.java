/*
 * Adds dependency creation and view binding to UserCenterFragment. onCreate creates the share
 * popup and ShareDispatcher while this fragment's own change notifier is current; onCreateView
 * keeps the content view; onViewCreated fires the notifier, and onViewChanged assigns the header
 * views and attaches one click listener per menu row and header button. Because onViewCreated
 * precedes onResume, refreshUserInfo in the base class finds these fields set.
 */
package com.jalsatix.fresh.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsatix.fresh.view.dialog.SimpleSharePopupWindow;
import com.jalsatix.webapp.R;
import com.jalsatix.webapp.share.ShareDispatcherImpl;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserCenterFragment_
    extends UserCenterFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    private void initFragment(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Both objects are made before super.onCreate, so they live as long as the fragment, not
        // just its view.
        sharePopup = SimpleSharePopupWindow.create(getActivity());
        localData = ShareDispatcherImpl.create(getActivity());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null outside the interval between onCreateView and onDestroyView.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in initFragment goes to this fragment's notifier; the earlier notifier is
        // restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        initFragment(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflates the user center layout only when the superclass provides no view.
            contentView_ = inflater.inflate(R.layout.fresh_fragment_usercenter, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Dropping the reference makes view lookups return null once the view is gone.
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // These two are assigned without a null check and refreshUserInfo uses both, so the layout
        // must contain both ids.
        phoneNumberText = ((TextView) hasViews.internalFindViewById(R.id.tv_usercenter_head_phonenumber));
        userHeadLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_usercenter_head_user));
        View view = hasViews.internalFindViewById(R.id.rl_usercenter_setting);
        // Each clickable view gets its listener only if present in the layout; a missing id leaves
        // that action unwired.
        if (view!= null) {
            view.setOnClickListener(new UserCenterClickListener(this));
        }
        View view_ = hasViews.internalFindViewById(R.id.rl_usercenter_coupons);
        if (view_!= null) {
            view_.setOnClickListener(new UserCenterClickListener2(this));
        }
        View view__ = hasViews.internalFindViewById(R.id.rl_usercenter_address);
        if (view__!= null) {
            view__.setOnClickListener(new UserCenterClickListener3(this));
        }
        View view___ = hasViews.internalFindViewById(R.id.rl_usercenter_help);
        if (view___!= null) {
            view___.setOnClickListener(new UserCenterClickListener4(this));
        }
        View view____ = hasViews.internalFindViewById(R.id.rl_usercenter_share);
        if (view____!= null) {
            view____.setOnClickListener(new UserCenterClickListener5(this));
        }
        View view_____ = hasViews.internalFindViewById(R.id.tv_usercenter_head_login);
        if (view_____!= null) {
            view_____.setOnClickListener(new UserCenterClickListener6(this));
        }
        View view______ = hasViews.internalFindViewById(R.id.rl_usercenter_order);
        if (view______!= null) {
            view______.setOnClickListener(new UserCenterClickListener7(this));
        }
        View view_______ = hasViews.internalFindViewById(R.id.tv_usercenter_head_register);
        if (view_______!= null) {
            view_______.setOnClickListener(new UserCenterClickListener8(this));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Firing here, after the view exists, is what lets the lookups in onViewChanged find
        // views.
        viewChangedNotifier_.notifyViewChanged(this);
    }

}
