/*
 * Supplies ProductDetailActivity with httpService from SharedHttpHelper and productId from the
 * "id" intent extra, then sets mall_activity_shop_detail as content. Each setContentView overload
 * notifies componentHolder, whose listener is this activity, so every content change calls
 * showBaseInfo. setIntent re-reads the extras, so a new intent updates productId.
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

public final class ProductDetailActivity_
    extends ProductDetailActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier componentHolder = new OnViewChangedNotifier();

    public static ProductDetailIntentBuilder intentBuilder(Context context) {
        return new ProductDetailIntentBuilder(context);
    }

    private void initServices(Bundle savedInstanceState) {
        httpService = SharedHttpHelper.getInstance(this);
        injectExtras();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * A missing bundle or "id" key leaves productId as it was, which is null on first creation.
     */
    private void injectExtras() {
        Bundle executeExtras_ = getIntent().getExtras();
        if (executeExtras_!= null) {
            if (executeExtras_.containsKey("id")) {
                productId = executeExtras_.getString("id");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // componentHolder is current while initServices registers this activity and while
        // super.onCreate runs, then the previous notifier is restored; httpService and productId
        // are therefore set before super.onCreate.
        OnViewChangedNotifier previousComponentHolder = OnViewChangedNotifier.replaceNotifier(componentHolder);
        initServices(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousComponentHolder);
        setContentView(R.layout.mall_activity_shop_detail);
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
        // Below platform level 5 the first back press calls onBackPressed, which here runs
        // resetFragments; the event still goes to super.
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
        showBaseInfo();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras();
    }

}
