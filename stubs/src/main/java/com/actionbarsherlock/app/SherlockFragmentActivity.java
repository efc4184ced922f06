// Stand-in for ActionBarSherlock's SherlockFragmentActivity: support's FragmentActivity whose
// getSupportActionBar() hands on to the platform action bar of the activity's theme.
package com.actionbarsherlock.app;

import android.support.v4.app.FragmentActivity;

public class SherlockFragmentActivity extends FragmentActivity {

	private ActionBar actionBar;

	/** Null when the theme has no action bar. */
	public ActionBar getSupportActionBar() {
		if (actionBar == null && getActionBar() != null) {
			actionBar = new ActionBar(getActionBar());
		}
		return actionBar;
	}
}
