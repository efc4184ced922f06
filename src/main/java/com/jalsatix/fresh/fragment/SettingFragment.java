/*
 * Settings screen: builds a titled navigation bar with a back button and provides the actions its
 * rows invoke. openServicePage and openQuestionPage cast the host to ContentActivity_ and call
 * showFeedback and showAbout on it. The clear-cache and logout actions first show a confirmation
 * MessageDialog whose positive button runs the matching listener.
 */
package com.jalsatix.fresh.fragment;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.brisarel.views.MessageDialog;
import com.jalsatix.fresh.activity.ContentActivity_;
import com.jalsatix.webapp.R;

public class SettingFragment extends BaseSherlockFragment {


	@Override
	protected void setupNavi(CustomNaviN naviN) {
		// title
		naviN.addCenterView(R.string.setting_customnavi_title, Mode.Title);
		// back button
		naviN.addLeftView(R.drawable.selector_customnavi_btn_press,
				R.drawable.selector_customnavi_back_press, R.string.customnavi_left_title, true,
				Mode.IcoButton);
		// The back button's behaviour lives in SettingBackClickListener, which receives this
		// fragment.
		naviN.setOnCustomNaviLeftItemClickListener(new SettingBackClickListener(this));
	}

	void openServicePage() {
		((ContentActivity_) getActivity()).showFeedback();
	}

	void onGagClick() {

	}

	void onScoreClick() {

	}

	/**
	 * Nothing is cleared here; the work runs only in SettingClearCacheClickListener after the user
	 * confirms.
	 */
	void showClearCacheDialog() {
		MessageDialog dialog = new MessageDialog(getActivity(), "确定要清除缓存吗？");
		dialog.setPositiveListener(new SettingClearCacheClickListener(this));
		dialog.show();
	}

	void openQuestionPage() {
		((ContentActivity_) getActivity()).showAbout();
	}

	void onAboutClick() {

	}

	/**
	 * Logout likewise waits for confirmation; SettingLogoutClickListener does the work.
	 */
	void showLogoutDialog() {
		MessageDialog dialog = new MessageDialog(getActivity(), "确定要注销吗？");
		dialog.setPositiveListener(new SettingLogoutClickListener(this));
		dialog.show();
	}
}
