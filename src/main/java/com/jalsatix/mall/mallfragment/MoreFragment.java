/*
 * Settings page of the user area. It shows the app version and a hotline, keeps a data-saving
 * toggle in the isLiu preference, and handles taps on exit, about and hotline through onClick.
 * Exit opens a two-button confirmation, about opens a one-button dialog, and the hotline opens the
 * dialer. Two event-bus subscribers react to outside events: cancel_Login wipes the stored
 * credentials and current user and closes the host, while updateSite acts like a back press; both
 * cast the host to UserInfoActivity_.
 */
package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.brisarel.util.CommonUtils;
import com.jalsatix.client.AppConfig;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.mallactivity.UserInfoActivity_;
import com.jalsatix.mall.view.ToastUtil;
import com.jalsatix.webapp.R;
import com.zcw.togglebutton.ToggleButton;

import org.simple.eventbus.Subscriber;

public class MoreFragment extends BaseSherlockFragment {
	/**
	 * 商城网络请求
	 */
	HttpHelper requestClient;
	TextView hotlineText;
	TextView versionText;
	ToggleButton liuToggle;

	
	/**
	 * Created in initViews and passed to the exit dialog in onClick.
	 */
	private com.flyco.a.i.a dialogExitAnim;
	private com.flyco.a.f.h dialogEnterAnim;

	/**
	 * Persists every toggle change to the isLiu preference and shows a matching toast; initViews
	 * attaches it.
	 */
	private com.zcw.togglebutton.e toggleListener = new com.zcw.togglebutton.e() {

		@Override
		public void onToggle(boolean toggleOn) {
			if (toggleOn) {
				ToastUtil.show("浏览不使用流量");
				CommonUtils.putBooleanPref(getActivity(), "isLiu", true);
			} else {
				ToastUtil.show("浏览随意流量");
				CommonUtils.putBooleanPref(getActivity(), "isLiu", false);
			}

		}
	};

	@Override
	public boolean usesDialogLoading() {
		return false;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	protected void setupNavi(CustomNaviN customNaviView) {
		// Background calls later in this method replace this one, leaving the bar and back button
		// white.
		customNaviView.setBackgroundResource(R.color.newbg);
		Button btnL = (Button) customNaviView.addLeftView(R.drawable.city_shape,
				R.drawable.back_selector, 0, true, Mode.IcoButton);
		btnL.setBackgroundResource(R.color.newbg);
		customNaviView
				.setOnCustomNaviLeftItemClickListener(new MoreUserInfoClickListener(
						this));
		TextView pageTitle = ((TextView) customNaviView.addCenterView(
				R.string.user_more, Mode.Title));
		btnL.setBackgroundResource(R.color.white);
		customNaviView.setBackgroundResource(R.color.white);
		btnL.setPadding(0, 0, 18, 0);
		pageTitle.setTextColor(Color.parseColor("#80a32c"));

	}

	void onClick(View view) {
		Uri uri;
		Intent intent;
		switch (view.getId()) {
		case R.id.exit:
			com.flyco.b.d.f modalDialog = new com.flyco.b.d.f(getActivity());
			modalDialog
			.a("亲,真的要走吗?再看会儿吧~(●—●)")
			.a(1)
			.a(23.0F)
			.a(new String[]{"继续逛逛","残忍退出"})
			.a(new int[]{Color.parseColor("#383838"), Color.parseColor("#D4D4D4")})
			.a(new float[]{16,16})
			.a(dialogEnterAnim)
			.b(dialogExitAnim)
			.show();
			// Listeners are given in the order dismiss then logout, the same order as the two
			// labels set above.
			modalDialog.a(new com.flyco.b.b.a[]{new MoreDismissDialogListener(this, modalDialog), new MoreLogoutDialogListener(this, modalDialog)});
			break;
		case R.id.tv_aboutme:
			com.flyco.b.d.f warnDialog = new com.flyco.b.d.f(getActivity());
			(warnDialog).setTitle("关于优选商城");
			(warnDialog).a(getString(R.string.about_me));
			(warnDialog).a(new String[]{"我知道了"});
			(warnDialog).a(new com.flyco.b.b.a[]{new MoreCancelDialogListener(this, warnDialog)});
			warnDialog.show();
			break;
		case R.id.tv_hotnum:
			// ACTION_DIAL opens the dialer with the number filled in but does not place the call.
			uri = Uri.parse("tel:" + Uri.encode("4001234567"));
			intent = new Intent(Intent.ACTION_DIAL, uri);
			getActivity().startActivity(intent);
			break;
		}
	}

	void initViews() {
		versionText.setText("版本号：当前版本"
						+ CommonUtils.getAppVersionName(getActivity()));
		Spanned spanned = Html
				.fromHtml("<font color='#000000'><b>客服热线： </b></font><font color='#d2361d'><b>400-123-4567</b></font>");
		hotlineText.setText(spanned);

		// The listener is attached before the saved state is applied to the toggle.
		liuToggle.setOnToggleChanged(toggleListener);
		// The toggle mirrors the stored isLiu value each time the view is built.
		if (CommonUtils.getBooleanPref(getActivity(), "isLiu")) {
			liuToggle.setToggleOn();
		} else {
			liuToggle.setToggleOff();
		}
		
		// These must exist before the exit dialog is opened in onClick.
		dialogEnterAnim = new com.flyco.a.f.h();
		dialogExitAnim = new com.flyco.a.i.a();
	}

	@Subscriber(tag = "cancel_Login")
	void cancelLogin(String json) {

		// Every stored credential key is overwritten with an empty string rather than removed.
		CommonUtils.putStringPref(getActivity(), getString(R.string.ARG_USERINFO_TOKEN), "");
		CommonUtils.putStringPref(getActivity(), getString(R.string.ARG_USERINFO_USERNAME), "");
		CommonUtils.putStringPref(getActivity(), getString(R.string.ARG_USERINFO_PASSWORD), "");
		CommonUtils.putStringPref(getActivity(), getString(R.string.ARG_USERINFO_NAME), "");
		// Clear the in-memory user along with the preferences. The host must be a
		// UserInfoActivity_ for the cast below.
		AppConfig.currentUser = null;
		((UserInfoActivity_) getActivity()).finish();

	}
	
	/**
	 * An updateSite event closes this page as if back were pressed.
	 */
	@Subscriber(tag = "updateSite")
	void getData(String json) {
		((UserInfoActivity_) getActivity()).onBackPressed();
		
	}

}
