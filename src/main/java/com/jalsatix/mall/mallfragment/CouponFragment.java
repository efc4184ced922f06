package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.JsonUtils;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.lidroid.xutils.http.RequestParams;
import com.jalsatix.mall.adapter.CouponAdpater;
import com.jalsatix.mall.coupon.entity.Coupon;
import com.jalsatix.mall.coupon.entity.CouponInfo;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.mallactivity.UserInfoActivity_;
import com.jalsatix.webapp.R;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Coupon page of the order: a coupon picked from the list is posted under "coupon_select", a
 * coupon code typed in under "GlobalCoupon"; either way the order page is shown again.
 */
public class CouponFragment extends BaseSherlockFragment implements AdapterView.OnItemClickListener {
	ListView couponListView;
	EditText codeEdit;
	TextView emptyText;
	HttpHelper requestHelper;
	/**
	 * List of the last reply; onItemClick indexes it directly.
	 */
	private List<Coupon> coupons;

	@Override
	@SuppressLint("ResourceAsColor")
	protected void setupNavi(CustomNaviN customNaviN) {
		TextView titleCenter = (TextView) customNaviN.addCenterView(0, 0, R.string.coupons_customnavi_title, Mode.Title);
		titleCenter.setTextColor(Color.parseColor("#80a32c"));
		Button button = (Button) customNaviN.addLeftView(R.drawable.city_shape, R.drawable.back_selector, 0,
				true, Mode.IcoButton);
		customNaviN.setOnCustomNaviLeftItemClickListener(new CouponLoginClickListener(this));
		button.setBackgroundResource(R.color.white);
		customNaviN.setBackgroundResource(R.color.white);
		button.setPadding(0, 0, 18, 0);
	}

	@Override
	public boolean usesDialogLoading() {
		return false;
	}

	/**
	 * The same endpoint as the user's coupon page; the "coupon_list" tag keeps the reply to this page.
	 */
	void loadCoupons() {
		// The click listener is set here because loadCoupons runs only once the views are bound.
		couponListView.setOnItemClickListener(this);
		RequestParams requestParams = new RequestParams();
		requestParams.addQueryStringParameter("createby", "app_android");
		// The "coupon_list" tag must match the @Subscriber tag of getData.
		requestHelper.postWithTokenAndCheck("coupon_list", "/mobile/gfandcp?",
				getActivity(), true, "玩命加载..", requestParams);
	}

	@Subscriber(tag = "coupon_list")
	void getData(String data) {
		CouponInfo resultData = JsonUtils.fromJson2(data, CouponInfo.class);
		// Null when the reply cannot be parsed, which shows the empty text.
		coupons = resultData == null ? null : resultData.getCoupons();
		if (coupons != null && coupons.size() > 0) {
			CouponAdpater adapter = new CouponAdpater(getActivity());
			adapter.setCoupons(coupons);
			couponListView.setAdapter(adapter);
		} else {
			// Only the text changes; an adapter set by an earlier reply stays in place.
			emptyText.setText("没有可用优惠券");
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes coupons directly, which holds because the adapter is built from
		// that same list. The coupon is posted before going back.
		EventBus.getDefault().post(coupons.get(position), "coupon_select");
		((UserInfoActivity_) getActivity()).goBack();
	}

	/**
	 * Hands the typed code to the order page, which prices the order with it.
	 */
	void checkCouponPassword() {
		// The code is trimmed before it is posted; nothing here checks it.
		EventBus.getDefault().post(codeEdit.getText().toString().trim(), "GlobalCoupon");
		((UserInfoActivity_) getActivity()).goBack();
	}
}
