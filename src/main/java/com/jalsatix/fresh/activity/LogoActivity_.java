/*
 * A logo screen that delays navigation to the main tabs and fills in the version label once its
 * layout is set. onCreate registers this activity with its own OnViewChangedNotifier during init_
 * and then restores the previous notifier. It then sets fresh_activity_logo, and the
 * setContentView override fires onViewChanged, which binds versionView and calls showVersion. The
 * parent's onCreate calls goToMainTab, which is overridden here to hand a LogoLoadTask to
 * BackgroundExecutor instead of navigating at once.
 */
package com.jalsatix.fresh.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalsatix.webapp.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LogoActivity_
        extends LogoActivity
        implements HasViews, OnViewChangedListener
{
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        getWindow().setFlags(1024, 1024);
    }

    @Override
    public void goToMainTab() {
        // runs the parent's navigation after a 2 second delay
        BackgroundExecutor.execute(new LogoLoadTask(this, "", 2000, ""));
    }

    // Lets the delayed task run the parent's navigation; the parent's start and finish run on the
    // background thread, not the main thread.
    static void callSuperGoToMainTab(LogoActivity_ activity) {
        activity.superGoToMainTab();
    }

    /**
     * Gives the static helper a way to reach LogoActivity.goToMainTab, which the override in this
     * class hides from every other caller.
     */
    private void superGoToMainTab() {
        super.goToMainTab();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.fresh_activity_logo);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The view must be bound before showVersion, because showVersion calls setText on
        // versionView.
        versionView = ((TextView) hasViews.internalFindViewById(R.id.tv_logo_version));
        showVersion();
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

}
