/*
 * A launch screen whose onCreate calls goToMainTab, which starts MainTabActivity_ and finishes
 * this activity. showVersion writes "V " plus the app version name into versionView, which must be
 * assigned first.
 */
package com.jalsatix.fresh.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.brisarel.util.CommonUtils;

public class LogoActivity extends SherlockActivity
{

	protected TextView versionView;
	
	protected void showVersion()
	{
		versionView.setText("V "+CommonUtils.getAppVersionName(this));
	}
	
	void goToMainTab()
	{
		MainTabActivity_.intentBuilder(LogoActivity.this).start();
		LogoActivity.this.finish();
	}


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		goToMainTab();
	}

}
