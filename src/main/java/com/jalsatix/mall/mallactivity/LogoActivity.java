/*
 * Splash screen that writes "V " plus the version name into the version text and plays the
 * wave_scale animation on the logo layout. The animation's events go to LogoAnimationListener, and
 * JPush is told of each pause and resume.
 */
package com.jalsatix.mall.mallactivity;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.brisarel.base.BaseSherlockNormalActivity;
import com.brisarel.util.CommonUtils;
import com.jalsatix.webapp.R;

public class LogoActivity extends BaseSherlockNormalActivity {

	TextView versionText;

	LinearLayout logoLayout;


	@Override
	protected int getThemeRes() {
		return R.style.Theme_Sherlock_NoActionBar;
	}

	@Override
	protected String getActivityKey() {
		return null;
	}

	/**
	 * Needs versionText and logoLayout bound before it runs; e.g. version name 2.1 shows "V 2.1".
	 */
	void startLogoAnimation() {
		String ver = "V " + CommonUtils.getAppVersionName(this);
		versionText.setText(ver);

		Animation animation = AnimationUtils.loadAnimation(this, R.anim.wave_scale);
		logoLayout.startAnimation(animation);
		animation.setAnimationListener(new LogoAnimationListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(this);	
	}

}
