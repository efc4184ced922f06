/*
 * Tab activity: setupTabs builds the TabHost from createTabHost, calls setup(), wraps it in a
 * TabFragmentSwitcher and gives that to the subclass. Both fields stay null until setupTabs runs,
 * so the tab methods and the inherited dialog routing through getFragment need it to have been
 * called.
 */
package com.brisarel.base;

import android.widget.TabHost;

import com.brisarel.fragment.TabFragmentSwitcher;

public abstract class BaseSherlockTabActivity extends BaseSherlockActivity {

	private TabHost tabHost;
	private TabFragmentSwitcher tabManager;

	public BaseSherlockFragment getTabFragment(String tag, boolean canChange) {
		return (BaseSherlockFragment) tabManager.findFragment(tag, canChange);
	}

	protected abstract void setupTabManager(TabFragmentSwitcher manager);

	public void setCurrentTab(String tag) {
		// The tag must match one the subclass registered in setupTabManager.
		tabHost.setCurrentTabByTag(tag);
	}
	
	public BaseSherlockFragment getFragmentByTag(String tag) {
		return getTabFragment(tag, false);
	}
	

	@Override
	protected BaseSherlockFragment getFragment() {
		return (BaseSherlockFragment) tabManager.getCurrentFragment();
	}

	public void setupTabs() {
		tabHost = createTabHost();
		tabHost.setup();
		tabManager = new TabFragmentSwitcher(this, tabHost, getContainerId());
		setupTabManager(tabManager);
	}

	public String getCurrentTag() {
		return tabManager.getCurrentTag();
	}

	protected abstract TabHost createTabHost();
}
