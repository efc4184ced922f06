/*
 * Extends ActivityWebActivity with dependency setup, intent-extra injection and view binding
 * driven by an OnViewChangedNotifier. onCreate makes this activity's own notifier current and runs
 * init_, which registers the activity as a listener, creates the share popup, data loader and two
 * helpers, and reads the extras. It then calls the parent onCreate, restores the previous notifier
 * and sets the layout. Setting the layout fires onViewChanged, which binds the loading view, title
 * and web view, attaches the back-button listener and only then calls initNaviBar.
 */
package com.jalsatix.fresh.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.jalsatix.fresh.presenter.UserManagerImpl;
import com.jalsatix.fresh.view.dialog.SimpleSharePopupWindow;
import com.jalsatix.mall.loader.SharedHttpHelper;
import com.jalsatix.mall.view.ExpandCircleView;
import com.jalsatix.webapp.R;
import com.jalsatix.webapp.share.ShareDispatcherImpl;

import android.os.Build;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ActivityWebActivity_ extends ActivityWebActivity
    implements HasViews, OnViewChangedListener
{
    /**
     * Per-instance notifier; listeners registered while it is current receive the callbacks fired
     * from the setContentView overloads below.
     */
    private final OnViewChangedNotifier viewNotifier_ = new OnViewChangedNotifier();

    /**
     * Returns a builder for an intent that opens this activity from a Context; the next overload
     * starts from a support Fragment.
     */
    public static ActivityWebActivityBuilder createIntentBuilder(Context context) {
        return new ActivityWebActivityBuilder(context);
    }

    public static ActivityWebActivityBuilder createIntentBuilder(Fragment fragment) {
        return new ActivityWebActivityBuilder(fragment);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        sharePopup = SimpleSharePopupWindow.create(this);
        dataLoader = SharedHttpHelper.getInstance(this);
        loginHelper = ShareDispatcherImpl.create(this);
        actionHelper = UserManagerImpl.create(this);
        injectExtras_();
    }

    /**
     * Copies "arg" into type and "data" into url. A missing bundle or key leaves the field
     * untouched, so a replacement intent carrying only "data" keeps the earlier type.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("arg")) {
                this.type = extras_.getInt("arg");
            }
            if (extras_.containsKey("data")) {
                this.url = extras_.getString("data");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current, so it can be put back after init_
        // and super.onCreate; only registrations made in between land on viewNotifier_.
        OnViewChangedNotifier previousViewNotifier_ = OnViewChangedNotifier.replaceNotifier(viewNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewNotifier_);
        setContentView(R.layout.fresh_activity_activity_web);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5, the first back press (repeat count 0) is routed to onBackPressed; in
        // every case the parent's result is returned.
        if ((Build.VERSION.SDK_INT <5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        loadView = ((ExpandCircleView) hasViews.internalFindViewById(R.id.load_view));
        titleView = ((TextView) hasViews.internalFindViewById(R.id.mall_tv_center_title));
        webView = ((BridgeWebView) hasViews.internalFindViewById(R.id.wv_web));
        // Bound fields are null if the layout lacks their ids. The click listener is attached only
        // when the left button exists, and initNaviBar runs after all the fields are assigned.
        View view_ib_left_bt = hasViews.internalFindViewById(R.id.ib_left_bt);
        if (view_ib_left_bt!= null) {
            view_ib_left_bt.setOnClickListener(new ActivityWebActivityClickListener(this));
        }
        initNaviBar();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-reads the extras so type and url follow the replacement intent.
        super.setIntent(newIntent);
        injectExtras_();
    }

}
