/*
 * 选择礼品卡 and collects them for the order. loadGiftCards posts a request tagged "fillgift", and
 * fillData, subscribed to that tag, parses a CouponInfo and fills the adapter. onClick sends the
 * card number and password for verification under "addGift"; getDataTwo appends the verified card
 * unless its id is already listed. submitGifts sums the listed cards and, if the sum is within
 * AppConfig.payableTotal, posts the list as "gifts" and leaves the screen.
 */
package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.util.JsonUtils;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.util.LogUtils;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.MyApplication;
import com.jalsatix.mall.adapter.SelectGiftAdpater;
import com.jalsatix.mall.coupon.entity.CouponInfo;
import com.jalsatix.mall.coupon.entity.GiftCard;
import com.jalsatix.mall.entity.GiftCardCallbackInfo;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.mallactivity.UserInfoActivity_;
import com.jalsatix.mall.view.ListViewForScrollView;
import com.jalsatix.mall.view.ToastUtil;
import com.jalsatix.webapp.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@SuppressLint("ResourceAsColor")
public class SelectGiftCardFragment extends BaseSherlockFragment {

	ListViewForScrollView giftListView;
	EditText cardNumberInput;
	EditText passwordInput;
	Button confirmButton;
	Button completeButton;

	HttpHelper requester;
	SelectGiftAdpater giftAdapter;
	private List<GiftCard> giftCards;
	private String cardNumber;

	/**
	 * Replaces the list with the server's cards; a null result becomes an empty list, and an empty
	 * list leaves the adapter's current items unchanged.
	 */
	private void showGiftCards(CouponInfo info) {
		giftCards = info.getGiftCards(); // 礼品卡
		if (giftCards == null) {
			giftCards = new ArrayList<GiftCard>();
		}
		if (giftCards != null && giftCards.size() > 0) {
			giftAdapter.setItems(giftCards);
		}
	}

	@Subscriber(tag = "fillgift")
	private void fillData(String data) {
		// The tag string here must equal the first argument passed to postWithTokenAndCheck in
		// loadGiftCards.
		CouponInfo couponInfo = JsonUtils.fromJson2(data, CouponInfo.class);
		showGiftCards(couponInfo);
	}

	/**
	 * Left button is the back control, handled by SelectGiftCardUserInfoClickListener; the centre
	 * shows the enable_gift title.
	 */
	@Override
	protected void setupNavi(CustomNaviN mNaviView) {
		Button backButton = (Button) mNaviView.addLeftView(
				R.drawable.city_shape, R.drawable.back_selector, 0, true,
				Mode.IcoButton);
		mNaviView
				.setOnCustomNaviLeftItemClickListener(new SelectGiftCardUserInfoClickListener(
						this));
		TextView checkoutTv = (TextView) mNaviView.addCenterView(
				R.string.enable_gift, Mode.Title);
		backButton.setBackgroundResource(R.color.white);
		mNaviView.setBackgroundResource(R.color.white);
		backButton.setPadding(0, 0, 18, 0);
		checkoutTv.setTextColor(Color.parseColor("#80a32c"));
	}

	@Override
	public boolean usesDialogLoading() {
		return false;
	}

	void loadGiftCards() {
		// Reset before the request is sent; when fillData runs it replaces the list again,
		// dropping any card added in between.
		giftCards = new ArrayList<GiftCard>();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("createby", "app_android");
		requester.postWithTokenAndCheck("fillgift", "/mobile/gfandcp?",
				getActivity(), true, "玩命加载..", params);
		// Adapter is attached before the response arrives; fillData fills it later.
		giftListView.setAdapter(giftAdapter);
	}

	@Subscriber(tag = "addGift")
	void getDataTwo(String result) {
		GiftCardCallbackInfo gfcardcbinfo = JsonUtils
				.fromJson2(result, GiftCardCallbackInfo.class);
		try {
			if (gfcardcbinfo.isIsSuccess()) {
				// 判断是否有重复加入的礼品卡
				for (int i = 0; i < giftCards.size(); i++) {
					// Compares each listed id with the trimmed text now in the card-number field;
					// a match shows a toast and adds nothing.
					if (giftCards.get(i).getId()
							.equals(cardNumberInput.getText().toString().trim())) {
						ToastUtil.makeToast(getActivity(), "亲，不能重复添加哦", 400, "#FD4A2E")
								.show();
						return;
					}
				}
				GiftCard gf = new GiftCard();
				// Id comes from cardNumber as saved by onClick, trimmed the same way as in the
				// verification request.
				gf.setId(cardNumber.trim());
				gf.setmAmount(gfcardcbinfo.getAmount());
				gf.setPassword(gfcardcbinfo.getPassword());
				giftCards.add(gf);
				LogUtils.w("==============" + giftCards.size() + "");
				giftAdapter.setItems(giftCards);
			} else {
				// On failure the message is read from the raw response's ErrorMessage key; if that
				// key is missing the JSONException is printed and no toast is shown.
				JSONObject jsObj = new JSONObject(result);
				ToastUtil.makeToast(getActivity(), jsObj.getString("ErrorMessage"), 400,
						"#FD4A2E").show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Does nothing when the list is null or empty. Sums getmNum of each card: cards of 30 and 50
	 * give 80, which passes with a payable total of 100 and shows the toast with 70.
	 */
	void submitGifts() {
		if (giftCards != null) {
			if (giftCards.size() > 0) {
				double costSum = 0d;
				for (int i = 0; i < giftCards.size(); i++) {
					costSum += giftCards.get(i).getmNum();
				}
				// 判断用户输入的多张优惠金额不能超过订单金额
				if (AppConfig.payableTotal >= costSum) {
					// The cast requires the host activity to be UserInfoActivity_.
					EventBus.getDefault().post(giftCards, "gifts");
					((UserInfoActivity_) getActivity()).goBack();
				} else {
					ToastUtil.makeToast(getActivity(), "输入优惠券总金额，不能超过订单金额",
							400, "#FD4A2E").show();
				}
			}
		}
	}

	public void onClick(View view) {
		// Stored untrimmed; the emptiness check below runs before trimming, so a value of only
		// spaces passes it.
		cardNumber = cardNumberInput.getText().toString();
		String password = passwordInput.getText().toString();
		if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(cardNumber)) {
			// Both values are trimmed and URL-encoded so characters such as & or spaces cannot
			// break the query string.
			String url = "/mobile/GCVerify?&giftId=" + encodeQueryValue(cardNumber.trim())
					+ "&password=" + encodeQueryValue(password.trim());
			requester.getWithToken("addGift", url, getActivity(), false,
					"正在添加..");
		} else {
			CommonUtils.showToast(MyApplication.getInstance(), "卡号 或密码不能为空");
		}
	}

	private static String encodeQueryValue(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is a charset every Java platform must support, so this branch is not reached
			// in practice.
			throw new IllegalStateException(e);
		}
	}

}
