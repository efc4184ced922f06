/*
 * Drives the user center tab: every resume reads the stored user name to switch the header between
 * the login controls and the phone number, reattaches the share popup's button listener and
 * rebuilds the share content. The open* methods launch ContentActivity_ pages or
 * UserInfoActivity_; orders, addresses and coupons open login instead when no user name is stored.
 * UserCenterFragment_ fills the view and popup fields before they are used.
 */
package com.jalsatix.fresh.fragment;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.views.CustomNaviN;
import com.jalsatix.fresh.activity.ContentActivity_;
import com.jalsatix.fresh.activity.UserInfoActivity_;
import com.jalsatix.fresh.entity.SharePo;
import com.jalsatix.fresh.view.dialog.SharePopupWindow;
import com.jalsatix.webapp.R;
import com.jalsatix.webapp.share.ShareDispatcher;

public class UserCenterFragment extends BaseSherlockFragment {
	TextView phoneNumberText;
	
	LinearLayout userHeadLayout;
	
	SharePopupWindow sharePopup;
	
    ShareDispatcher localData;
	
	SharePo shareInfo; 

	@Override
	protected void setupNavi(CustomNaviN naviView) {
		naviView.setBackgroundResource(R.color.white);
		naviView.addCenterView(R.string.tabhost_radio_usercenter,
				CustomNaviN.Mode.Title);
	}

	@Override
	public boolean usesDialogLoading() {
		return true;
	}

	
	void openContentPage(int id)
	{
		// Passes the page id as the content activity's argument, so one activity serves orders,
		// addresses, coupons, settings and help.
		ContentActivity_.createIntentBuilder(getActivity()).withArg(id).start();
	}
	
	void openUserInfo()
	{
		UserInfoActivity_.intentBuilder(this).start();
	}
	
	void openLogin()
	{
		// Starts UserInfoActivity_ with no argument, the same as openUserInfo; openRegister adds
		// R.id.CATE_USERINFO_REGISTER.
		UserInfoActivity_.intentBuilder(this).start();
	}
	
	void openRegister()
	{
		UserInfoActivity_.intentBuilder(this).withArg(R.id.CATE_USERINFO_REGISTER).start();
	}
	

	void openOrders()
	{
		String userName = CommonUtils.getStringPref(getActivity(), getString(R.string.ARG_USERINFO_USERNAME));
		// An empty or missing user name counts as logged out, so the login screen opens instead of
		// the order list.
		if (TextUtils.isEmpty(userName))
			openLogin();
		else
			openContentPage(R.id.CATE_USERCENTER_ORDER);
	}
	
	void openAddress()
	{
		String userName = CommonUtils.getStringPref(getActivity(), getString(R.string.ARG_USERINFO_USERNAME));
		if (TextUtils.isEmpty(userName))
			openLogin();
		else
			openContentPage(R.id.CATE_USERCENTER_ADDRESS);
	}

	void openCoupons()
	{
		String userName = CommonUtils.getStringPref(getActivity(), getString(R.string.ARG_USERINFO_USERNAME));
		if (TextUtils.isEmpty(userName))
			openLogin();
		else
			openContentPage(R.id.CATE_USERCENTER_COUPONS);
	}
	
	
	void openSettings()
	{
		openContentPage(R.id.CATE_USERCENTER_SETTING);
	}
	
	void openHelp()
	{
		openContentPage(R.id.CATE_HELP);
	}

	
	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume so the header reflects a login or logout done in another screen.
		refreshUserInfo();
	}
	
	void refreshUserInfo()
	{
		String userName = CommonUtils.getStringPref(getActivity(), getString(R.string.ARG_USERINFO_USERNAME));
		if (TextUtils.isEmpty(userName))
		{
			userHeadLayout.setVisibility(View.VISIBLE);
			phoneNumberText.setVisibility(View.GONE);
		}
		else
		{
			// INVISIBLE keeps the login header's space in the layout while the phone number shows.
			userHeadLayout.setVisibility(View.INVISIBLE);
			phoneNumberText.setVisibility(View.VISIBLE);
			phoneNumberText.setText(userName);
		}
		// The listener and share content are recreated on each refresh, replacing the previous
		// ones.
		sharePopup.setButtonClickListener(new UserCenterShareListener(this));
		initShareInfo();
	}
	
	
	void showSharePopup() {
		// Anchored to the fragment's root view at bottom-center with no offset, so the view must
		// exist.
		sharePopup.showAtLocation(getView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}
	void initShareInfo()
	{
		shareInfo = new SharePo();
		shareInfo.setShareTitle("我在用鲜果优选APP！好东西大家一起分享！");
		shareInfo.setShareContent("生鲜网购，1小时速达！鲜果优选APP全新升级，更多专属优惠等你来！立即下载！");
		shareInfo.setShareUrl("http://m.freshshop.example/Customer/DownApp");
		shareInfo.setImageId(R.drawable.icon_share);
	}
}
