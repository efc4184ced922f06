/*
 * Supplies ProductListActivity with httpService from SharedHttpHelper and fragmentName from the
 * "FG" intent extra, then sets mall_activity_shop_detail as content. Setting content notifies
 * componentHolder, whose listener is this activity, so onViewChanged calls showInitialFragment
 * once the layout exists. setIntent re-reads the extra for new intents.
 */
package com.jalsatix.mall.mallactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.jalsatix.mall.loader.SharedHttpHelper;
import com.jalsatix.webapp.R;

import android.os.Build;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductListActivity_
    extends ProductListActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier componentHolder = new OnViewChangedNotifier();

    public static ProductListIntentBuilder intentBuilder(Context context) {
        return new ProductListIntentBuilder(context);
    }

    private void initServices(Bundle savedInstanceState) {
        httpService = SharedHttpHelper.getInstance(this);
        injectExtras();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    private void injectExtras() {
        // A missing bundle or "FG" key leaves fragmentName unchanged; on first creation it stays
        // null and showInitialFragment then shows nothing.
        Bundle executeExtras_ = getIntent().getExtras();
        if (executeExtras_!= null) {
            if (executeExtras_.containsKey("FG")) {
                fragmentName = executeExtras_.getString("FG");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // componentHolder is current during listener registration and super.onCreate, then the
        // earlier notifier is restored, so both fields are injected before the base class onCreate
        // runs.
        OnViewChangedNotifier previousComponentHolder = OnViewChangedNotifier.replaceNotifier(componentHolder);
        initServices(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousComponentHolder);
        setContentView(R.layout.mall_activity_shop_detail);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies, so each further setContentView call runs showInitialFragment
        // again.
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
        // Below platform level 5 the first back press is sent to onBackPressed; super still
        // receives the key.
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
        showInitialFragment();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras();
    }

}
