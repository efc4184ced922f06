/*
 * Hosts the account, address, order, payment, comment and login pages as fragments in R.id.fl,
 * each registered under a string tag. initPage picks the first page from pageName. Most tags open
 * through hideFragment or hideFragmentDefault, while gopay, order_detail, writecomment and login
 * open through showFragment with arguments, and an unrecognised name opens nothing. Back presses
 * go to resetFragments instead of the default handling. A "connectWebForLogin" reply is parsed
 * here, and a successful login is stored and announced under "callJsIsLogin".
 */
package com.jalsatix.mall.mallactivity;

import android.view.View;

import com.brisarel.base.BaseSherlockFragmentActivity;
import com.brisarel.fragment.FragmentManagerHelper;
import com.brisarel.util.CommonUtils;
import com.brisarel.util.JsonUtils;
import com.jalsatix.client.AppConfig;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.mallfragment.AddAddressFragment_;
import com.jalsatix.mall.mallfragment.AddressManangerFragment_;
import com.jalsatix.mall.mallfragment.CashBonusFragment_;
import com.jalsatix.mall.mallfragment.CommentFragment_;
import com.jalsatix.mall.mallfragment.CouponFragment_;
import com.jalsatix.mall.mallfragment.DeliverDateFragment_;
import com.jalsatix.mall.mallfragment.FindPasswordFragment_;
import com.jalsatix.mall.mallfragment.GoPayFragment_;
import com.jalsatix.mall.mallfragment.LoginMallFragment_;
import com.jalsatix.mall.mallfragment.ModifyPwdFragment_;
import com.jalsatix.mall.mallfragment.MoreFragment_;
import com.jalsatix.mall.mallfragment.NewPasswordFragment_;
import com.jalsatix.mall.mallfragment.OrderDetailsFragment_;
import com.jalsatix.mall.mallfragment.PayMethodFragment_;
import com.jalsatix.mall.mallfragment.RegisterMallFragment_;
import com.jalsatix.mall.mallfragment.SelectBonusFragment_;
import com.jalsatix.mall.mallfragment.SelectGiftCardFragment_;
import com.jalsatix.mall.mallfragment.UserCouponFragment_;
import com.jalsatix.mall.mallfragment.UserGiftCardFragment_;
import com.jalsatix.mall.mallfragment.UserOrdersFragment_;
import com.jalsatix.mall.mallfragment.WebPayFragment_;
import com.jalsatix.mall.mallfragment.WriteCommentFragment_;
import com.jalsatix.mall.user.entity.UserInfo;
import com.jalsatix.mall.view.ToastUtil;
import com.jalsatix.webapp.R;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class UserInfoActivity extends BaseSherlockFragmentActivity {
	
	/**
	 * Tag of the first page to open, matched against the tags in initPage.
	 */
	String pageName;
	
	String pageArg;
	
	/**
	 * Order id placed into the gopay page's arguments.
	 */
	String payOrderId;
	
	public HttpHelper requestHelper;
	
	/**
	 * Forwards the click to the address manager's onEditClick only while "myaddress" is the
	 * current page; the cast relies on that tag being registered to AddressManangerFragment_.
	 */
	public void onAddressViewClick(View v) {
		if ("myaddress".equals(getCurrentTag())) {
			((AddressManangerFragment_) findFragmentByTag("myaddress")).onEditClick(v);
		}
	}

	/**
	 * These tags are the names used by initPage, getCurrentTag and findFragmentByTag. Both the
	 * enter and exit animations are set to slide_right_in.
	 */
	@Override
	protected void setupFragmentManager(FragmentManagerHelper helper) {
		helper.addFragment("more", MoreFragment_.class);
		helper.addFragment("myaddress", AddressManangerFragment_.class);
		helper.addFragment("addaddress", AddAddressFragment_.class);
		helper.addFragment("mypassword", ModifyPwdFragment_.class);
		helper.addFragment("register", RegisterMallFragment_.class);
		helper.addFragment("card", UserGiftCardFragment_.class);
		helper.addFragment("bonus", CashBonusFragment_.class);
		helper.addFragment("order", UserOrdersFragment_.class);
		helper.addFragment("order_detail", OrderDetailsFragment_.class);
		helper.addFragment("mycom", CommentFragment_.class);
		helper.addFragment("login", LoginMallFragment_.class);
		helper.addFragment("findpassword", FindPasswordFragment_.class);
		helper.addFragment("newpassword", NewPasswordFragment_.class);
		helper.addFragment("date", DeliverDateFragment_.class);
		helper.addFragment("pay", PayMethodFragment_.class);
		helper.addFragment("coupon", CouponFragment_.class);
		helper.addFragment("user_coupon", UserCouponFragment_.class);
		helper.addFragment("select_gift", SelectGiftCardFragment_.class);
		helper.addFragment("bigcash", SelectBonusFragment_.class);
		helper.addFragment("webpay", WebPayFragment_.class);
		helper.addFragment("gopay", GoPayFragment_.class);
		helper.addFragment("writecomment", WriteCommentFragment_.class);
		helper.setEnterAnim(R.anim.slide_right_in);
		helper.setExitAnim(R.anim.slide_right_in);
	}

	@Override
	protected String getActivityKey() {
		return "UserInfoActivity";
	}

	@Override
	protected int getContainerId() {
		return R.id.fl;
	}

	void initPage() {

		getNaviBar().setSize_text_center(18);
		// Each branch compares a distinct tag, so the order of the chain does not change which
		// page opens.
		if ("more".equals(pageName)) {
			hideFragment("more", true);
		} else if ("myaddress".equals(pageName)) {
			hideFragment("myaddress", true);
		} else if ("mypassword".equals(pageName)) {
			hideFragmentDefault("mypassword");
		} else if ("register".equals(pageName)) {
			hideFragment("register", true);
		} else if ("card".equals(pageName)) {
			hideFragmentDefault("card");
		} else if ("bonus".equals(pageName)) {
			hideFragmentDefault("bonus");
		} else if ("order".equals(pageName)) {
			hideFragmentDefault("order");
		} else if ("mycom".equals(pageName)) {
			hideFragmentDefault("mycom");
		} else if ("findpassword".equals(pageName)) {
			hideFragmentDefault("findpassword");
		} else if ("newpassword".equals(pageName)) {
			hideFragmentDefault("newpassword");
		} else if ("date".equals(pageName)) {
			hideFragment("date", true);
		} else if ("pay".equals(pageName)) {
			hideFragmentDefault("pay");
		} else if ("coupon".equals(pageName)) {
			hideFragmentDefault("coupon");
		} else if ("user_coupon".equals(pageName)) {
			hideFragmentDefault("user_coupon");
		} else if ("select_gift".equals(pageName)) {
			hideFragmentDefault("select_gift");
		} else if ("bigcash".equals(pageName)) {
			hideFragmentDefault("bigcash");
		} else if ("gopay".equals(pageName)) {
			// Only gopay builds its arguments from a field; the three branches after it pass the
			// launching intent's extras unchanged.
			showFragment("gopay", GoPayFragment_.builder().setOrderId(payOrderId).args(), true);
		} else if ("order_detail".equals(pageName)) {
			showFragment("order_detail", getIntent().getExtras(), true);
		} else if ("writecomment".equals(pageName)) {
			showFragment("writecomment", getIntent().getExtras(), true);
		} else if ("login".equals(pageName)) {
			showFragment("login", getIntent().getExtras(), true);
		}
	}

	@Override
	public void onBackPressed() {
		// Calls resetFragments without calling super, so what back does is left to that method.
		resetFragments();
	}
	
	/**
	 * A null parse result is ignored. A failed login shows the server's error message as a toast
	 * and leaves the stored user unchanged.
	 */
	@Subscriber(tag = "connectWebForLogin")
	void getData(String result) {
		UserInfo userInfo = JsonUtils.fromJson2(result, UserInfo.class);
		if (userInfo != null) {
			if (userInfo.isIsSuccess()) {
				// The user is stored before the preference write and the post, so a subscriber
				// that runs during the post already finds it set.
				AppConfig.currentUser = userInfo;
				CommonUtils.putBooleanPref(this, "isUser", true);
				EventBus.getDefault().post("true", "callJsIsLogin");
			} else {
				ToastUtil.showText(userInfo.getErrorMessage());
			}
		}
	}
	
}
