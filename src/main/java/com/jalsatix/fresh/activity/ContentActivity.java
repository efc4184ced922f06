/*
 * Hosts one screen from a fixed set of tagged fragments in a single container and chooses which
 * one to show from the category value. setupFragmentManager registers every fragment under a
 * string tag. initTitleBar styles the navigation bar, installs the loading dialog and switches on
 * category to call one show method. Show methods either pass only a tag to hideFragment or pass a
 * freshly built fragment carrying dataUrl, dataSerializable or an address. Search and text events
 * are forwarded to specific fragments looked up by tag, and finishWithResult hands a Serializable
 * back to the caller.
 */
package com.jalsatix.fresh.activity;

import android.content.Intent;
import android.graphics.Color;

import com.brisarel.base.BaseSherlockFragmentActivity;
import com.brisarel.fragment.FragmentManagerHelper;
import com.brisarel.util.CommonUtils;
import com.jalsatix.client.ImageDisplayOptions;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.callback.SearchTextListener;
import com.jalsatix.fresh.callback.TextEventListener;
import com.jalsatix.fresh.callback.TextListener;
import com.jalsatix.fresh.fragment.AboutFragment_;
import com.jalsatix.fresh.fragment.AddressEditFragment_;
import com.jalsatix.fresh.fragment.AddressFragment_;
import com.jalsatix.fresh.fragment.AddressSaveFragment_;
import com.jalsatix.fresh.fragment.AddressSelectFragment_;
import com.jalsatix.fresh.fragment.CouponNewFragment_;
import com.jalsatix.fresh.fragment.CouponSelectFragment_;
import com.jalsatix.fresh.fragment.CouponsDescFragment_;
import com.jalsatix.fresh.fragment.FeedBackFragment_;
import com.jalsatix.fresh.fragment.HelpFragment_;
import com.jalsatix.fresh.fragment.LocationFragment_;
import com.jalsatix.fresh.fragment.OrderListFragment_;
import com.jalsatix.fresh.fragment.OrdersDetailNewFragment_;
import com.jalsatix.fresh.fragment.ProductDetailFragment_;
import com.jalsatix.fresh.fragment.SettingFragment_;
import com.jalsatix.fresh.rpc.load.entity.ReUsersAddressListPo;
import com.jalsatix.fresh.view.dialog.RefreshDialog;
import com.jalsatix.webapp.R;

import java.io.Serializable;

public class ContentActivity extends BaseSherlockFragmentActivity implements
		TextEventListener {
	/**
	 * Resource id chosen by the launcher; a value with no case in initTitleBar leaves the
	 * container without a fragment.
	 */
	int category;
	/**
	 * Passed as the order id to the order detail fragment; null unless a subclass or caller sets
	 * it.
	 */
	String dataUrl;
	/**
	 * Payload handed to the product detail fragment.
	 */
	Serializable dataSerializable;
	@Override
	protected int getContainerId() {
		return R.id.fl_contain;
	}

	@Override
	protected String getActivityKey() {
		return "ContentActivity";
	}

	/**
	 * Loading dialog that initTitleBar passes to setLoadingDialog, so it must be assigned before
	 * that call.
	 */
	RefreshDialog presenter;

	void initTitleBar() {
		getNaviBar().setBackgroundColor(Color.WHITE);
		getNaviBar().setColor_text_center(
				CommonUtils.getColor2(getApplication(),
						R.color.main_title_color));
		getNaviBar().setColor_text_left(Color.BLACK);
		getNaviBar().setColor_text_right(Color.BLACK);
		setLoadingDialog(presenter);
		// Example: when category equals R.id.CATE_PRODUCT_DETAIL, a new product detail fragment is
		// built from dataSerializable. The tags addressedit, addresssave, coupondesc, feedback and
		// about have no case here and open only through their public show methods.
		switch (category) {
		case R.id.CATE_ORDER_DETAIL:
			showOrderDetail();
			break;
		case R.id.CATE_USERCENTER_ORDER:
			showOrderList();
			break;
		case R.id.CATE_USERCENTER_ADDRESS:
			showAddressList();
			break;
		case R.id.CATE_USERCENTER_COUPONS:
			showCouponList();
			break;
		case R.id.CATE_USERCENTER_COUPONS_SELECT:
			showCouponSelect();
			break;
		case R.id.CATE_USERCENTER_ADDRESS_SELECT:
			showAddressSelect();
			break;
		case R.id.CATE_LOCATION_SUGGEST:
			showLocationSuggest();
			break;
		case R.id.CATE_PRODUCT_DETAIL:
			showProductDetail();
			break;
		case R.id.CATE_USERCENTER_SETTING:
			showSetting();
			break;
		case R.id.CATE_HELP:
			showHelp();
			break;
		default:
			break;
		}
	}

	public void showHelp() {
		hideFragment("help", true);
	}

	/**
	 * Reuses the launching intent, stores data under "data", sets the result code and closes the
	 * activity.
	 */
	public void finishWithResult(int result, Serializable data) {
		Intent intent = getIntent();
		intent.putExtra("data", data);
		setResult(result, intent);
		finish();
	}

	@Override
	protected void setupFragmentManager(FragmentManagerHelper fm) {
		fm.addFragment("orderdetail", OrdersDetailNewFragment_.build()
				.build());
		fm.addFragment("orderlist", OrderListFragment_.builder().build());
		fm.addFragment("addresslist", AddressFragment_.builder().build());
		fm.addFragment("addressedit", AddressEditFragment_.builder().build());
		fm.addFragment("addresssave", AddressSaveFragment_.newInstance().build());
		fm.addFragment("addressselect", AddressSelectFragment_.newInstance().build());
		fm.addFragment("couponlist", CouponNewFragment_.builder().build());
		fm.addFragment("couponselect", CouponSelectFragment_.builder().build());
		fm.addFragment("coupondesc", CouponsDescFragment_.builder().build());
		fm.addFragment("locationsuggest", LocationFragment_.builder().build());
		fm.addFragment("productdetail", ProductDetailFragment_.build()
				.build());
		fm.addFragment("setting", SettingFragment_.builder().build());
		fm.addFragment("feedback", FeedBackFragment_.builder().build());
		fm.addFragment("about", AboutFragment_.builder().build());
		fm.addFragment("help", HelpFragment_.builder().build());
	}

	/**
	 * Builds a new edit fragment carrying po and shows it under the addressedit tag.
	 */
	public void showAddressEdit(ReUsersAddressListPo po) {
		showFragmentWithFlag("addressedit",
				AddressEditFragment_.builder().withAddressData(po).build(), true);
	}

	@Override
	public void onSearch(String content) {
		try {
			((SearchTextListener) findFragmentByTag("orderlist"))
					.onSearch(content);
		} catch (Exception e) {
		}
	}

	@Override
	public void onText(String text) {
		try {
			((TextListener) findFragmentByTag("couponlist"))
					.onText(text);
		} catch (Exception e) {
		}
		try {
			((TextListener) findFragmentByTag("couponselect"))
					.onText(text);
		} catch (Exception e) {
		}

	}

	public void showOrderDetail() {
		showFragmentWithFlag("orderdetail",
				OrdersDetailNewFragment_.build().withOid(dataUrl).build(), true);
	}

	public void showOrderList() {
		hideFragment("orderlist", true);
	}

	@Override
	public void onBackPressed() {
		// While the location suggestion screen is current and the static lastSearchedStore is
		// still null, back shows a toast and the screen stays; otherwise normal back handling
		// runs.
		if (getCurrentTag().equals("locationsuggest")
				&& ImageDisplayOptions.lastSearchedStore == null) {
			CommonUtils.showToast(MyApplication.getInstance(), "请输入定位位置");
		}else{
			super.onBackPressed();	
		}
	}

	public void showAddressList() {
		hideFragment("addresslist", true);
	}
	public void showAddressSelect(){
		hideFragment("addressselect", true);
	}
	public void showAddressSave(){
		hideFragment("addresssave", true);
	}
	public void showCouponList() {
		hideFragment("couponlist", true);
	}
	public void showCouponDesc() {
		hideFragment("coupondesc", true);
	}

	public void showLocationSuggest() {
		hideFragment("locationsuggest", true);
	}

	public void showProductDetail() {
		showFragmentDefault("productdetail",
				ProductDetailFragment_.build().withData(dataSerializable).build());
	}

	public void showCouponSelect() {
		hideFragment("couponselect", true);
	}
	public void showSetting() {
		hideFragment("setting", true);
	}

	public void showFeedback() {
		hideFragment("feedback", true);
	}
	public void showAbout(){
		hideFragment("about", true);
	}

}
