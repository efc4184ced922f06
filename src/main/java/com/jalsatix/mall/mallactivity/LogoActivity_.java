/*
 * Binds LogoActivity's two views and starts its logo animation once content is set. onCreate makes
 * componentHolder the current notifier while registering this activity as its listener and during
 * super.onCreate, restores the previous notifier, then sets activity_logo. Every setContentView
 * overload notifies the holder, which calls onViewChanged to look up the version text and logo
 * layout before calling startLogoAnimation.
 */
package com.jalsatix.mall.mallactivity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsatix.webapp.R;

import android.os.Build;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LogoActivity_
    extends LogoActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier componentHolder = new OnViewChangedNotifier();

    private void initComponents(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in componentHolder makes the registration in initComponents land on this
        // instance's holder; restoring afterwards leaves the previous notifier as it was found.
        OnViewChangedNotifier previousComponentHolder = OnViewChangedNotifier.replaceNotifier(componentHolder);
        initComponents(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousComponentHolder);
        setContentView(R.layout.activity_logo);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        componentHolder.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        componentHolder.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        componentHolder.notifyViewChanged(((HasViews) this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below platform level 5 the first back press (repeat count 0) is turned into
        // onBackPressed here; the key event is still passed on to super.
        if (Build.VERSION.SDK_INT < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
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
        // Both fields are assigned before startLogoAnimation, which reads them.
        versionText =((TextView) hasViews.internalFindViewById(R.id.tv_version));
        logoLayout =((LinearLayout) hasViews.internalFindViewById(R.id.ll_logo));
        startLogoAnimation();
    }

}
