/*
 * Extends UserInfoActivity to fill its helper and extra fields and to run initPage once views
 * exist. onCreate installs this instance's OnViewChangedNotifier while init and super.onCreate
 * run, so init registers this activity with it, then restores the previous notifier and sets the
 * layout. Each setContentView overload notifies that notifier, which calls initPage. Extras are
 * read again whenever setIntent supplies a new intent.
 */
package com.jalsatix.mall.mallactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.jalsatix.mall.loader.SharedHttpHelper;
import com.jalsatix.webapp.R;

public final class UserInfoActivity_
    extends UserInfoActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    private final org.androidannotations.api.view.OnViewChangedNotifier viewChangedCaller = new org.androidannotations.api.view.OnViewChangedNotifier();
    
    public static com.jalsatix.mall.mallactivity.UserInfoActivityIntentBuilder intent(Context context) {
        return new com.jalsatix.mall.mallactivity.UserInfoActivityIntentBuilder(context);
    }

    private void init(Bundle savedInstanceState) {
        // Set before super.onCreate, so requestHelper is already there when
        // UserInfoActivity.onCreate runs.
        requestHelper = SharedHttpHelper.getInstance(this);
        readExtras();
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    /**
     * Copies "phoneNum" to pageArg, "flag" to pageName and "orderId" to payOrderId. A missing key,
     * or no extras at all, leaves that field unchanged, so after setIntent any absent keys keep
     * their old values.
     */
    private void readExtras() {
        Intent intent = getIntent();
        Bundle extras_ = intent.getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("phoneNum")) {
                this.pageArg = ((String) extras_.getString("phoneNum"));
            }
            if (extras_.containsKey("flag")) {
                this.pageName = ((String) extras_.getString("flag"));
            }
            if (extras_.containsKey("orderId")) {
                this.payOrderId = ((String) extras_.getString("orderId"));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was active before; it is put back after
        // super.onCreate, so only registrations made in between reach viewChangedCaller.
        org.androidannotations.api.view.OnViewChangedNotifier previousViewChangedCallerState = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.viewChangedCaller);
        this.init(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousViewChangedCallerState);
        // Runs after the notifier is restored; it goes through the overridden setContentView,
        // which notifies viewChangedCaller and so calls initPage.
        setContentView(R.layout.mall_activity_shop_detail);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is mapped to onBackPressed here only below API 5 (ECLAIR) and only on the first,
        // non-repeated press. The key still goes to super in every case.
        if ((Build.VERSION.SDK_INT< Build.VERSION_CODES.ECLAIR)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * View lookups for HasViews go straight to the activity's findViewById.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    /**
     * Runs after every setContentView, so initPage runs again if the content view is replaced.
     */
    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        initPage();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.viewChangedCaller.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.viewChangedCaller.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        this.viewChangedCaller.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    /**
     * Replacing the intent does not refresh the fields by itself, so readExtras is rerun on the
     * new one.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        readExtras();
    }

}
