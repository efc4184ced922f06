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
    implements org.androidannotations.api.b.a, org.androidannotations.api.b.b
{

    private final org.androidannotations.api.b.c viewChangedCaller = new org.androidannotations.api.b.c();
    
    public static com.jalsatix.mall.mallactivity.UserInfoActivityIntentBuilder intent(Context context) {
        return new com.jalsatix.mall.mallactivity.UserInfoActivityIntentBuilder(context);
    }

    /**
     * Runs before super.onCreate, so requestHelper and the page fields are set before any
     * base-class setup reads them.
     */
    private void init(Bundle savedInstanceState) {
        requestHelper = SharedHttpHelper.getInstance(this);
        readExtras();
        org.androidannotations.api.b.c.a((org.androidannotations.api.b.b) this);
    }

    /**
     * Each extra is copied only when its key is present, so a missing key keeps the field's
     * current value rather than clearing it.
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
        // Swaps in this activity's notifier for the duration of init and super.onCreate, then
        // restores the previous one, so view registration is scoped to this instance.
        org.androidannotations.api.b.c previousViewChangedCallerState = org.androidannotations.api.b.c.a(this.viewChangedCaller);
        this.init(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.b.c.a(previousViewChangedCallerState);
        // Content view is set after the notifier is restored; the setContentView override then
        // fires onViewChanged, which calls initPage.
        setContentView(R.layout.mall_activity_shop_detail);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below Eclair onBackPressed is not dispatched by the platform, so the first non-repeated
        // back press is routed to it by hand.
        if ((org.androidannotations.api.e.a()< Build.VERSION_CODES.ECLAIR)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Called once views exist; initPage must not run earlier because it may look up views.
     */
    @Override
    public void onViewChanged(org.androidannotations.api.b.a hasViews) {
        initPage();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.viewChangedCaller.a((org.androidannotations.api.b.a) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.viewChangedCaller.a((org.androidannotations.api.b.a) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        this.viewChangedCaller.a((org.androidannotations.api.b.a) this);
    }

    /**
     * A new intent replaces the extras, so they are read again; keys absent from the new intent
     * keep the old values.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        readExtras();
    }

}
