/*
 * Supplies ContentActivity's loading dialog and launch data, then starts its screen selection.
 * onCreate makes this activity's notifier current and runs init_, which creates the dialog, reads
 * the extras and registers the listener. It then calls the parent onCreate, restores the previous
 * notifier and sets the container layout. That setContentView fires onViewChanged, which calls
 * initTitleBar, so the fragment is chosen after the parent's onCreate, with category, dataUrl and
 * dataSerializable already filled.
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

public final class ContentActivity_ extends ContentActivity
    implements HasViews, OnViewChangedListener
{
    private final OnViewChangedNotifier viewNotifier_ = new OnViewChangedNotifier();

    /**
     * Maps the extra "arg" to category, "dataSerializable" to dataSerializable and "data" to
     * dataUrl. Absent keys or a null bundle leave those fields as they were.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("arg")) {
                this.category = extras_.getInt("arg");
            }
            if (extras_.containsKey("dataSerializable")) {
                this.dataSerializable = extras_.getSerializable("dataSerializable");
            }
            if (extras_.containsKey("data")) {
                this.dataUrl = extras_.getString("data");
            }
        }
    }

    public static ContentActivityBuilder createIntentBuilder(Context context) {
        return new ContentActivityBuilder(context);
    }

    public static ContentActivityBuilder createIntentBuilder(Fragment fragment) {
        return new ContentActivityBuilder(fragment);
    }

    private void init_(Bundle savedInstanceState) {
        // presenter must exist before initTitleBar passes it to setLoadingDialog.
        presenter = SimpleRefreshDialog.create(this);
        injectExtras_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousViewNotifier_ = OnViewChangedNotifier.replaceNotifier(viewNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewNotifier_);
        setContentView(R.layout.fresh_activity_contain);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5, the first back press goes to onBackPressed, so the location check in
        // ContentActivity still applies there.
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
        initTitleBar();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every content change re-runs initTitleBar through onViewChanged, not only the first one
        // made in onCreate.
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
        super.setIntent(newIntent);
        // Refreshes category and the data fields from the new intent; initTitleBar is not re-run
        // here.
        injectExtras_();
    }

}
