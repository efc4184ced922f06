/*
 * Hosts the site picker. onCreate registers the activity on a private notifier and sets
 * mall_activity_selected_site, and the setContentView override then fires onViewChanged. That
 * callback fetches the ll_site layout, lets initSites add one row per site, then gives each row
 * tagged with a SiteItem a SelectedSiteClickListener.
 */
package com.jalsatix.mall.mallactivity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * This subclass sets the layout, builds the site rows and sends their clicks to handleClick.
 */
public final class SelectedSiteActivity_
    extends SelectedSiteActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier notifier_ = new OnViewChangedNotifier();

    public static SelectedSiteIntentBuilder intentBuilder(Context context) {
        return new SelectedSiteIntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration happens while this activity's notifier is current; the previous notifier is
        // back before the layout is set.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.mall_activity_selected_site);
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
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // initSites needs siteLayout assigned first, since it inflates its rows into it.
        siteLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_site));
        initSites();
        for (int i = 0; i < siteLayout.getChildCount(); i++) {
            View row = siteLayout.getChildAt(i);
            // The tag check skips any child that lacks a SiteItem tag, so only the rows initSites
            // added get listeners; with the two sites, two rows are wired.
            if (row.getTag() instanceof SiteItem) {
                row.setOnClickListener(new SelectedSiteClickListener(this));
            }
        }
    }

}
