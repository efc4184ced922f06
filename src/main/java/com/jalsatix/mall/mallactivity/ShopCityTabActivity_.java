/*
 * Wires up ShopCityTabActivity's dependencies and views. onCreate injects updateChecker and
 * requestHelper before the base onCreate runs. During that call it installs its own view notifier
 * and restores the previous one afterwards, then sets the main tab layout. Each setContentView
 * override fires notifyViewChanged, which ends in onViewChanged. There the radio group, TabHost
 * and four badge buttons are looked up, each button found gets its click listener, and initSetup
 * runs last, once all of those fields are set.
 */
package com.jalsatix.mall.mallactivity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TabHost;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.jalsatix.fresh.presenter.AppInfoUpdateRepoImpl;
import com.jalsatix.webapp.R;

import android.os.Build;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShopCityTabActivity_
    extends ShopCityTabActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier notifier_ = new OnViewChangedNotifier();

    /**
     * Returns an intent builder bound to the given context for starting this screen.
     */
    public static ShopCityTabActivityIntentBuilder createIntentBuilder(Context context) {
        return new ShopCityTabActivityIntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier_);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.mall_activity_maintab);
    }

    private void injectDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Both collaborators are created here, before the base onCreate, so they already exist
        // when the layout triggers initSetup.
        updateChecker = AppInfoUpdateRepoImpl.create(this);
        requestHelper = com.jalsatix.mall.loader.SharedHttpHelper.getInstance(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        notifier_.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        notifier_.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        notifier_.notifyViewChanged(((HasViews) this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5, the first back key press (repeat count 0) is routed to onBackPressed
        // by hand; the event is still passed on to the base class afterwards.
        if ((Build.VERSION.SDK_INT < 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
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
        tabRadioGroup = ((RadioGroup) hasViews.internalFindViewById(R.id.rg));
        tabHost4 = ((TabHost) hasViews.internalFindViewById(R.id.th_mainhost));
        classifyRadio = ((BGABadgeRadioButton) hasViews.internalFindViewById(R.id.rb_mainhost_classify));
        cartRadio = ((BGABadgeRadioButton) hasViews.internalFindViewById(R.id.btn_mainhost_shoppingcart));
        userCenterRadio = ((BGABadgeRadioButton) hasViews.internalFindViewById(R.id.rb_mainhost_usercenter));
        hostRadio = ((BGABadgeRadioButton) hasViews.internalFindViewById(R.id.rb_mainhost_host));
        // A button missing from the layout simply gets no listener, and the other buttons are
        // still wired.
        if (hostRadio!= null) {
            hostRadio.setOnClickListener(new ShopCityTabClickListener(this));
        }
        if (classifyRadio!= null) {
            classifyRadio.setOnClickListener(new ShopCityTabClickListener2(this));
        }
        if (userCenterRadio!= null) {
            userCenterRadio.setOnClickListener(new ShopCityTabClickListener22(this));
        }
        if (cartRadio!= null) {
            cartRadio.setOnClickListener(new ShopCityTabClickListener3(this));
        }
        initSetup();
    }

}
