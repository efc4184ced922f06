/*
 * Wires UserInfoActivity at runtime. It injects the helpers and the arg extra before the base
 * onCreate, then sets the layout, and the layout's view-changed notification calls setupView. The
 * static intentBuilder methods create launch builders from a Context or a support fragment.
 */
package com.jalsatix.fresh.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.jalsatix.fresh.presenter.PushRegistrarImpl;
import com.jalsatix.mall.loader.SharedHttpHelper;
import com.jalsatix.webapp.R;

import android.os.Build;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserInfoActivity_ extends UserInfoActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    public static UserInfoActivityIntentBuilder intentBuilder(Context context) {
        return new UserInfoActivityIntentBuilder(context);
    }

    public static UserInfoActivityIntentBuilder intentBuilder(Fragment fragment) {
        return new UserInfoActivityIntentBuilder(fragment);
    }

    private void injectServices(Bundle savedInstanceState) {
        userSessionManager = PushRegistrarImpl.create(this);
        requestSender = SharedHttpHelper.getInstance(this);
        injectExtras();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    private void injectExtras() {
        final Bundle extras_ = getIntent().getExtras();
        // Without extras or without arg, category keeps its current value, which is 0 on first
        // creation.
        if (extras_ != null) {
            if (extras_.containsKey("arg")) {
                category = extras_.getInt("arg");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This notifier is swapped in only while injection and super.onCreate run, so
        // registerOnViewChangedListener attaches this activity to it. The previous notifier is
        // restored afterwards.
        final OnViewChangedNotifier previousViewNotifier_ = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        injectServices(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewNotifier_);
        // This call goes through the overrides below, which fire notifyViewChanged. setupView
        // therefore runs after the layout exists and after category was read.
        setContentView(R.layout.activity_content);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before API 5 (ECLAIR) the platform does not call onBackPressed, so the first back press
        // is routed to it here. The event still continues to super.
        if ((Build.VERSION.SDK_INT< android.os.Build.VERSION_CODES.ECLAIR)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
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
        setupView();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-reads arg whenever a new intent is set, so category follows the latest intent.
        super.setIntent(newIntent);
        injectExtras();
    }

}
