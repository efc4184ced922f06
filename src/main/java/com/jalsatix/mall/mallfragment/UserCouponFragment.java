/*
 * Loads the user's coupons and shows them in a list, or shows an empty-state text. loadCoupons
 * posts a request tagged "toEntity" with createby=app_android. The event bus hands the reply to
 * getData, which parses it into CouponInfo and passes it to showCoupons. showCoupons also stores
 * the coupon count in preferences under "CouponCount". The navigation bar gets a title and a back
 * button whose listener receives this fragment.
 */
package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.util.JsonUtils;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.lidroid.xutils.http.RequestParams;
import com.jalsatix.mall.adapter.UsercenterCouponAdpater;
import com.jalsatix.mall.coupon.entity.Coupon;
import com.jalsatix.mall.coupon.entity.CouponInfo;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.webapp.R;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class UserCouponFragment extends BaseSherlockFragment{
    ListView couponListView;
    TextView emptyText;
    /**
     * Assigned by the subclass in onCreate, before loadCoupons can run.
     */
    HttpHelper requestHelper;
	private List<Coupon> coupons;
    /**
     * Example: 3 coupons store "3" and attach a new adapter. An empty or null list stores "0" and
     * sets the empty text, but leaves any adapter already on the list in place. resultData must be
     * non-null.
     */
    private void showCoupons(CouponInfo resultData) {
        coupons = resultData.getCoupons();
        if (coupons != null && coupons.size() > 0) {
            UsercenterCouponAdpater adapter = new UsercenterCouponAdpater(getActivity());
            CommonUtils.putStringPref(getActivity(),
                    "CouponCount", String.valueOf(coupons.size()));
            adapter.setCoupons(coupons);
            couponListView.setAdapter(adapter);
        } else {
            CommonUtils.putStringPref(getActivity(),
                    "CouponCount", "0");
            emptyText.setText("没有可用优惠券");
        }
    }
	@Override
	@SuppressLint("ResourceAsColor")
	protected void setupNavi(CustomNaviN customNaviN) {
		if (customNaviN != null) {
			TextView titleCenter= (TextView)customNaviN.addCenterView(0, 0, R.string.usercenter_coupon, Mode.Title);
			titleCenter.setTextColor(Color.parseColor("#80a32c"));
		}
		 // The left button uses back_selector as its icon; its click goes to
		 // UserCouponBackListener, which receives this fragment.
		 Button button = (Button) customNaviN.addLeftView(R.drawable.city_shape, R.drawable.back_selector, 0,
					true, Mode.IcoButton);
		 customNaviN.setOnCustomNaviLeftItemClickListener(new UserCouponBackListener(this));
		button.setBackgroundResource(R.color.white);
		customNaviN.setBackgroundResource(R.color.white);
		// setPadding takes pixels, so the 18 of right padding does not scale with screen density.
		button.setPadding(0, 0, 18, 0);
	}


	@Override
	public boolean usesDialogLoading() {
		return false;
	}
	/**
	 * The tag "toEntity" routes the reply to getData below; the same endpoint answered under
	 * another tag reaches a different subscriber.
	 */
	void loadCoupons(){
		 RequestParams requestParams = new RequestParams();
	        requestParams.addQueryStringParameter("createby","app_android");
	        requestHelper.postWithTokenAndCheck("toEntity",
	                "/mobile/gfandcp?",
	                getActivity(), true, "玩命加载..", requestParams);
	}
	@Subscriber(tag = "toEntity")
	void getData(String data){
		// Parses the raw reply string into CouponInfo; showCoupons then reads its coupon list.
		final CouponInfo resultData = JsonUtils.fromJson2(data,
                CouponInfo.class);
		showCoupons(resultData);
	}
}
