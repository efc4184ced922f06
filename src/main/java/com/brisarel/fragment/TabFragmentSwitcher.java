package com.brisarel.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TabHost;

import java.util.HashMap;
import java.util.Map;

/**
 * Binds each tab of a TabHost to a fragment class; on a tab change the fragment of the old tab is
 * hidden and the new tab's fragment, made on its first selection, is shown in the container.
 */
public class TabFragmentSwitcher implements TabHost.OnTabChangeListener, TabHost.TabContentFactory {

	private final FragmentActivity activity;
	private final TabHost tabHost;
	private final int containerId;

	private final Map<String, Class<?>> classes = new HashMap<String, Class<?>>();
	private final Map<String, Bundle> arguments = new HashMap<String, Bundle>();
	private final Map<String, Fragment> fragments = new HashMap<String, Fragment>();
	private String currentTag;

	public TabFragmentSwitcher(FragmentActivity activity, TabHost tabHost, int containerId) {
		this.activity = activity;
		this.tabHost = tabHost;
		this.containerId = containerId;
		tabHost.setOnTabChangedListener(this);
	}

	public void addTab(TabHost.TabSpec tabSpec, Class<?> fragmentClass, Bundle args) {
		tabSpec.setContent(this);
		classes.put(tabSpec.getTag(), fragmentClass);
		arguments.put(tabSpec.getTag(), args);
		tabHost.addTab(tabSpec);
		// The first tab becomes current inside addTab without a change callback on every
		// platform version: its fragment is made here then.
		if (currentTag == null && tabHost.getCurrentTabTag() != null)
			onTabChanged(tabHost.getCurrentTabTag());
	}

	/**
	 * With canChange set the tab is selected first, so its fragment exists afterwards.
	 */
	public Fragment findFragment(String tag, boolean canChange) {
		if (canChange)
			tabHost.setCurrentTabByTag(tag);
		return fragments.get(tag);
	}

	public Fragment getCurrentFragment() {
		return currentTag == null ? null : fragments.get(currentTag);
	}

	public String getCurrentTag() {
		return currentTag;
	}

	@Override
	public void onTabChanged(String tabId) {
		if (tabId.equals(currentTag))
			return;
		FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
		// A tab left before its fragment was ever added (another tab chosen at start) drops it, so
		// that no page resumes hidden without its navi; it is made again when chosen.
		if (getCurrentFragment() != null && !getCurrentFragment().isAdded()) {
			transaction.remove(getCurrentFragment());
			fragments.remove(currentTag);
		} else if (getCurrentFragment() != null)
			transaction.hide(getCurrentFragment());
		Fragment fragment = fragments.get(tabId);
		if (fragment == null) {
			fragment = Fragment.instantiate(activity, classes.get(tabId).getName(), arguments.get(tabId));
			fragments.put(tabId, fragment);
			transaction.add(containerId, fragment, tabId);
		} else {
			transaction.show(fragment);
		}
		currentTag = tabId;
		transaction.commitAllowingStateLoss();
	}

	/**
	 * The tabs' own content is an empty view; the fragments fill the container.
	 */
	@Override
	public View createTabContent(String tag) {
		return new View(activity);
	}
}
