/*
 * Fills a host activity screen's presenter and intent-extra fields, then starts title-bar setup
 * once the content view exists. onCreate swaps in this activity's own OnViewChangedNotifier while
 * init_ runs, restores the previous notifier, and only then sets fresh_activity_contain. Each
 * setContentView override fires notifyViewChanged, which reaches onViewChanged and calls
 * initTitleBar. The extras "data", "dataSerializable" and "arg" are copied into hostData,
 * dataSerializable and category at creation and again whenever setIntent is called.
 */
package com.jalsatix.fresh.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.jalsatix.fresh.view.dialog.SimpleRefreshDialog;
import com.jalsatix.webapp.R;

import android.os.Build;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HostActivityActivity_
        extends HostActivityActivity
        implements HasViews, OnViewChangedListener
{
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public static HostActivityActivityBuilder intentBuilder(Context context) {
        return new HostActivityActivityBuilder(context);
    }

    public static HostActivityActivityBuilder intentBuilder(Fragment fragment) {
        return new HostActivityActivityBuilder(fragment);
    }

    /**
     * Runs before super.onCreate, so presenter and the extra fields are already set when the
     * parent's onCreate runs. The listener registration reaches viewNotifier only because onCreate
     * swapped it in first.
     */
    private void init_(Bundle savedInstanceState) {
        presenter = SimpleRefreshDialog.create(this);
        injectExtras_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * Only keys that are present overwrite their fields, and a null bundle changes nothing. For
     * example, a later intent carrying only "arg" updates category and keeps the earlier hostData
     * and dataSerializable.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("data")) {
                hostData = extras_.getString("data");
            }
            if (extras_.containsKey("dataSerializable")) {
                dataSerializable = extras_.getSerializable("dataSerializable");
            }
            if (extras_.containsKey("arg")) {
                category = extras_.getInt("arg");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.fresh_activity_contain);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((Build.VERSION.SDK_INT < 5)&&(keyCode == 4)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event) ;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        initTitleBar();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }
}
