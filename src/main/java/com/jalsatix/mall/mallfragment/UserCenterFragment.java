/*
 * Shows the mall user-center screen and routes each menu action to another screen.
 * refreshLoginState reads the shared AppConfig.currentUser on every resume and switches between
 * the logged-in and logged-out layouts. Each open...Page method checks the same field. With a
 * user, it starts the mall UserInfoActivity_ with a page name under the "flag" extra. Without one,
 * it falls back to the fresh-package UserInfoActivity_. The view fields are filled in by the
 * subclass UserCenterFragment_, so they stay null until its onViewChanged has run.
 */
package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.jalsatix.client.AppConfig;
import com.jalsatix.fresh.activity.UserInfoActivity_;
import com.jalsatix.mall.mallactivity.ShopCityTabActivity;
import com.jalsatix.mall.view.ToastUtil;
import com.jalsatix.webapp.R;

import org.simple.eventbus.Subscriber;

/**
 * Every view field here is package-visible so the subclass can assign it after inflation; code
 * that touches them before the view exists sees null.
 */
public class UserCenterFragment extends BaseSherlockFragment {
	BGABadgeRadioButton myPromoButton;
	TextView memberRankText;
	TextView pointText;
	TextView moreText;
	ImageView userAvatar;
	LinearLayout yesLoginLayout;
	RelativeLayout titleLayout;
	LinearLayout noLoginLayout;
	TextView toRegisterText;
	TextView userNameText;
	TextView toLoginText;
	BGABadgeRadioButton myCardButton;
	/**
	 * The key under which every page name below is passed to the mall UserInfoActivity_; the
	 * receiver must read the same key.
	 */
	private String extraKey = "flag";

	/**
	 * The other open...Page methods follow the same pattern: a logged-in user gets the mall screen
	 * with a page name ("user_coupon" here), and otherwise the call falls through to
	 * openUserInfoActivity.
	 */
	void openCouponPage() {
		if (AppConfig.currentUser != null) {
			com.jalsatix.mall.mallactivity.UserInfoActivity_.intent(getActivity()).extra(extraKey, "user_coupon").start();
		}else{
			openUserInfoActivity();
		}
	}

	void onUserInfoClick() {
		openUserInfoActivity();
	}

	void openRegisterPage() {
		// This is the only route that passes no login check; it sends an int resource id under
		// "arg", not a string under "flag".
		UserInfoActivity_.intentBuilder(getActivity())
				.extra("arg", R.id.CATE_USERINFO_REGISTER).start();
	}

	void openOrderPage() {
		if (AppConfig.currentUser != null) {
			com.jalsatix.mall.mallactivity.UserInfoActivity_.intent(getActivity()).extra(extraKey, "order").start();
		} else {
			openUserInfoActivity();
		}
	}

	void openUserInfoActivity() {
		// Starts the fresh-package activity with no extras at all, so that activity decides for
		// itself what to show.
		UserInfoActivity_.intentBuilder(getActivity()).start();
	}

	void openCardPage() {
		if (AppConfig.currentUser != null) {
			com.jalsatix.mall.mallactivity.UserInfoActivity_.intent(getActivity()).extra(extraKey, "card")
					.start();
		} else {
			openUserInfoActivity();
		}
	}

	void openCommentPage() {
		if (AppConfig.currentUser != null) {
			com.jalsatix.mall.mallactivity.UserInfoActivity_.intent(getActivity()).extra(extraKey, "mycom")
					.start();
		} else {
			openUserInfoActivity();
		}

	}

	void openPasswordPage() {
		if (AppConfig.currentUser != null) {
			com.jalsatix.mall.mallactivity.UserInfoActivity_.intent(getActivity()).extra(extraKey, "mypassword")
					.start();
		} else {
			openUserInfoActivity();
		}
	}

	/**
	 * Runs when an event tagged "getAllConpon" is posted (tag spelled as it stands); the string
	 * payload is shown as a toast unchanged.
	 */
	@Subscriber(tag = "getAllConpon")
	void getAllConpon(String data) {
		ToastUtil.show(getActivity(), data);
	}

	void openBonusPage() {
		if (AppConfig.currentUser != null) {
			com.jalsatix.mall.mallactivity.UserInfoActivity_.intent(getActivity()).extra(extraKey, "bonus").start();
		}else{
			openUserInfoActivity();
		}
		
	}

	void openAddressPage() {
		if (AppConfig.currentUser != null) {
			com.jalsatix.mall.mallactivity.UserInfoActivity_.intent(getActivity()).extra(extraKey, "myaddress").start();
		}else{
			openUserInfoActivity();
		}
		
	}

	void openMorePage() {
		if (AppConfig.currentUser != null) {
			com.jalsatix.mall.mallactivity.UserInfoActivity_.intent(getActivity()).extra(extraKey, "more").start();
		}else{
			openUserInfoActivity();
		}
	}

	/**
	 * Both branches read AppConfig.currentUser afresh, so the screen reflects whoever is logged in
	 * at call time. The logged-in branch expects getCustomer() to be non-null.
	 */
	public void refreshLoginState() {
		if (AppConfig.currentUser != null) {
			yesLoginLayout.setVisibility(View.VISIBLE);
			noLoginLayout.setVisibility(View.GONE);
			userAvatar.setVisibility(View.VISIBLE);
			// Builds the greeting by wrapping the customer name, e.g. name "Li" gives "尊敬的Li您好！".
			userNameText.setText("尊敬的"
					+ AppConfig.currentUser.getCustomer().getName() + "您好！");
			memberRankText.setText("会员级别 : "
					+ AppConfig.currentUser.getCustomer().getMemberRankDesc());
			pointText.setText("会员积分 : "
					+ AppConfig.currentUser.getCustomer().getPoint());
		} else {
			// The logged-out branch leaves userAvatar's visibility unchanged from whatever it was
			// before.
			noLoginLayout.setVisibility(View.VISIBLE);
			yesLoginLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public boolean usesDialogLoading() {
		return false;
	}

	@Override
	@SuppressLint("ResourceAsColor")
	protected void setupNavi(CustomNaviN customNaviN) {
		customNaviN.setBackgroundResource(R.color.newbg);
		// The two zero arguments and the title string resource go to the navigation bar; the
		// returned view is cast to TextView so its colour can be set.
		TextView textView = (TextView) customNaviN.addCenterView(0, 0,
				R.string.myseven, Mode.Title);
		textView.setTextColor(Color.parseColor("#80a32c"));
		// This overrides the newbg background set a few lines above, so the bar ends up white.
		customNaviN.setBackgroundResource(R.color.white);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The login state is refreshed on every resume, so returning from the login or info
		// screens updates the layout without recreating the view.
		refreshLoginState();
		((ShopCityTabActivity) getActivity()).dismissCarDialog();
	}
}
