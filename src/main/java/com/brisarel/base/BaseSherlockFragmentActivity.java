/*
 * Activity whose fragments are handled by a FragmentManagerHelper created in onCreate from the
 * container id. The public methods delegate to that helper, so they must not be called before
 * onCreate. getFragment returns the helper's current fragment, which the base class uses to route
 * loading events, and the back key calls goBack.
 */
package com.brisarel.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.brisarel.fragment.FragmentManagerHelper;

public abstract class BaseSherlockFragmentActivity extends BaseSherlockActivity {
	private FragmentManagerHelper fragmentManager;

	protected abstract void setupFragmentManager(FragmentManagerHelper manager);

	public void showFragment(String tag, Bundle args, boolean forceNew) {
		fragmentManager.showFragment(tag, args, forceNew);
	}

	public void showFragmentDefault(String tag, Fragment fragment) {
		showFragmentWithFlag(tag, fragment, false);
	}

	public void showFragmentWithFlag(String tag, Fragment fragment, boolean notAdd) {
		fragmentManager.showFragmentInstance(tag, fragment, notAdd);
	}

	public void hideFragment(String tag, boolean allowSave) {
		fragmentManager.hideFragment(tag, allowSave);
	}

	public void setFragmentsHidden(boolean isHidden) {
		fragmentManager.setFragmentsHidden(isHidden);
	}

	public boolean isFragmentShown(String tag) {
		return fragmentManager.isFragmentShown(tag);
	}

	public BaseSherlockFragment findFragment(String tag, boolean globalSearch) {
		// The found fragment is cast, so it must be a BaseSherlockFragment.
		return (BaseSherlockFragment) fragmentManager.findFragment(tag, false);
	}
	
	public void hideFragmentDefault(String tag) {
		hideFragment(tag, false);
	}
	
	public BaseSherlockFragment findFragmentByTag(String tag) {
		return findFragment(tag, false);
	}

	@Override
	protected BaseSherlockFragment getFragment() {
		return (BaseSherlockFragment) fragmentManager.getCurrentFragment();
	}
	
	public FragmentManagerHelper getFragmentHelper() {
		return fragmentManager;
	}

	/**
	 * Goes back to the first page shown, or finishes the activity when it is the only one.
	 */
	public void resetFragments() {
		// Passes true to the helper, where goBack passes false; the helper decides what each value
		// does.
		setFragmentsHidden(true);
	}
	
	public String getCurrentTag() {
		return fragmentManager.getCurrentTag();
	}

	/**
	 * Back one page; with none below, the activity finishes.
	 */
	public void goBack() {
		fragmentManager.setFragmentsHidden(false);
	}

	@Override
	public void onBackPressed() {
		// super is not called, so the activity closes only if the helper finishes it.
		goBack();
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The helper is built after super.onCreate, then handed to the subclass to register its
		// fragments.
		fragmentManager = new FragmentManagerHelper(this, getContainerId());
		setupFragmentManager(fragmentManager);

	}

}
