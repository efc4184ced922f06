/*
 * Activity without managed fragments: it has no current fragment, container id 0, and no-op
 * handlers for the three name-matched dialog events, so only DialogEvent routing can show or hide
 * its loading dialog.
 */
package com.brisarel.base;

import android.os.Bundle;

import com.brisarel.base.BaseRequestCallBack.ErrorMode;

public abstract class BaseSherlockNormalActivity extends BaseSherlockActivity {

	@Override
	protected BaseSherlockFragment getFragment() {
		return null;
	}

	@Override
	protected int getContainerId() {
		return 0;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDialogStart(String msg) {
	}

	@Override
	protected void onDialogEnd(ErrorMode mode) {

	}

	@Override
	protected void onDialogEnd(DialogMessage dialog) {

	}

}
