/*
 * Wires the search tab screen around a per-activity notifier. onCreate registers the activity,
 * sets httpService from the shared helper and then inflates mall_activity_search_tab. Each
 * setContentView overload fires the notifier, so onViewChanged fetches the tab host, radio group
 * and pager and runs initTabs whenever content is set.
 */
package com.jalsatix.mall.mallactivity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * This subclass supplies the HTTP helper, sets the layout, binds the tab views and then builds
 * the hot and history tabs.
 */
public final class SearchTabActivity_
    extends SearchTabActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Private notifier for this activity; onViewChanged is registered only on it.
     */
    private final OnViewChangedNotifier notifier_ = new OnViewChangedNotifier();

    public static SearchTabIntentBuilder intentBuilder(Context context) {
        return new SearchTabIntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier stays current across init_ and super.onCreate, so registrations made in
        // either attach here, and the previous notifier is restored before content is set.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the content here triggers onViewChanged through the overridden setContentView.
        setContentView(R.layout.mall_activity_search_tab);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Set before super.onCreate and before the content is set, so it is ready when initTabs
        // runs.
        httpService = com.jalsatix.mall.loader.SharedHttpHelper.getInstance(this);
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
        tabHost3 = ((TabHost) hasViews.internalFindViewById(R.id.tabHost3));
        tabGroup = ((RadioGroup) hasViews.internalFindViewById(R.id.tabGroup));
        viewPager = ((ViewPager) hasViews.internalFindViewById(R.id.viewPager));
        // initTabs sets up the tab host itself before it checks the first radio button.
        initTabs();
    }

}
