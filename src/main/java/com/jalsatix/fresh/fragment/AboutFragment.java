/*
 * Shows the app's version name and analytics channel on an about screen, with a title and back
 * button in the navigation bar; both text views must be bound before showAppInfo runs.
 */
package com.jalsatix.fresh.fragment;

import android.widget.TextView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.umeng.analytics.AnalyticsConfig;
import com.jalsatix.webapp.R;

public class AboutFragment extends BaseSherlockFragment {

	TextView versionText;

	TextView channelText;

	// Called by the generated subclass once the views are bound.
	void showAppInfo() {
		// The version name comes from CommonUtils and the channel from Umeng's AnalyticsConfig,
		// each looked up through the hosting activity.
		versionText.setText("版本号："
				+ CommonUtils.getAppVersionName(getActivity()));
		channelText.setText("渠道号:" + AnalyticsConfig.getChannel(getActivity()));
	}

	@Override
	protected void setupNavi(CustomNaviN customNavi) {
		customNavi.addCenterView(R.string.setting_about_text, Mode.Title);

		customNavi.addLeftView(R.drawable.selector_customnavi_btn_press,
				R.drawable.selector_customnavi_back_press,
				R.string.customnavi_left_title, true, Mode.IcoButton);
		customNavi
				.setOnCustomNaviLeftItemClickListener(new AboutClickListener(
						this));
	}

}
