/*
 * Lists the user's gift cards and binds a new card from a number and password. initViews creates
 * the list, wires the bind button and calls loadGiftCards. loadGiftCards posts a request tagged
 * "fillgift", whose reply reaches fillData and then showGiftCards. A bind tap sends a GET tagged
 * "addGift"; getDataTwo reloads the list on success or shows the server's error message. The card
 * count is kept in preferences under "GiftCardCount".
 */
package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.util.JsonUtils;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.lidroid.xutils.http.RequestParams;
import com.jalsatix.mall.adapter.UsercenterGiftAdpater;
import com.jalsatix.mall.coupon.entity.CouponInfo;
import com.jalsatix.mall.coupon.entity.GiftCard;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.view.ToastUtil;
import com.jalsatix.webapp.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

@SuppressLint("ResourceAsColor")
public class UserGiftCardFragment extends BaseSherlockFragment implements
		View.OnClickListener {
	ListView giftListView;
	EditText cardNumberInput;
	EditText passwordInput;
	Button bindButton;
	HttpHelper requestHelper;
	private UsercenterGiftAdpater giftAdapter;
	/**
	 * This list is shared with giftAdapter after the first reply, so clearing it also empties what
	 * the adapter shows.
	 */
	private List<GiftCard> giftCards;

	/**
	 * Example: when the adapter holds 2 cards and a reply has none, the clear empties the
	 * adapter's list and the notify redraws it as empty. A null list from the reply leaves
	 * giftCards null.
	 */
	private void showGiftCards(CouponInfo resultData) {
		if (giftCards != null) {
			giftCards.clear();
		}
		giftCards = resultData.getGiftCards();
		if (giftCards != null && giftCards.size() > 0) {
			if (giftAdapter == null) {
				giftAdapter = new UsercenterGiftAdpater(getActivity());
				giftAdapter.setGiftCard(giftCards);
				giftListView.setAdapter(giftAdapter);
			} else {
				// the previous list was cleared above, so hand the new one to the adapter
				giftAdapter.setGiftCard(giftCards);
				giftAdapter.notifyDataSetChanged();
				// The adapter is re-attached only when the list view no longer holds it, which
				// avoids resetting the scroll position each time.
				if (giftListView.getAdapter() != giftAdapter) {
					giftListView.setAdapter(giftAdapter);
				}
			}
			// The count is stored only for a non-empty reply, so an empty reply keeps the
			// previously stored count.
			CommonUtils.putStringPref(getActivity(), "GiftCardCount",
					String.valueOf(giftCards.size()));
		} else if (giftAdapter != null) {
			giftAdapter.notifyDataSetChanged();
		}
	}

	@Subscriber(tag = "fillgift")
	private void fillData(String data) {
		final CouponInfo resultData = JsonUtils.fromJson2(data, CouponInfo.class);
		showGiftCards(resultData);
	}

	private void loadGiftCards() {
		RequestParams requestParams = new RequestParams();
		requestParams.addQueryStringParameter("createby", "app_android");
		// The tag "fillgift" routes the reply to fillData.
		requestHelper.postWithTokenAndCheck("fillgift", "/mobile/gfandcp?",
				getActivity(), true, "玩命加载..", requestParams);
	}

	@Override
	protected void setupNavi(CustomNaviN customNaviN) {
		 // The back button's click goes to UserGiftCardBackListener, which receives this fragment.
		 customNaviN.addLeftView(R.color.white, R.drawable.back_selector, 0,
		 true, Mode.IcoButton);
		 customNaviN.setOnCustomNaviLeftItemClickListener(new UserGiftCardBackListener(this));
		TextView titleCenter= (TextView)customNaviN.addCenterView(R.string.enable_gift, Mode.Title);
		 customNaviN.setBackgroundResource(R.color.white);
		 titleCenter.setTextColor(Color.parseColor("#80a32c"));
	}

	@Override
	public boolean usesDialogLoading() {
		return false;
	}

	/**
	 * giftCards starts as an empty list before the first response.
	 */
	void initViews() {
		giftCards = new ArrayList<GiftCard>();
		bindButton.setOnClickListener(this);
		loadGiftCards();
	}

	@Subscriber(tag = "addGift")
	void getDataTwo(String data) {
		try {
			// Reads IsSuccess and ErrorMessage. A reply missing either key throws JSONException,
			// which is only printed, so the user sees no message.
			JSONObject object = new JSONObject(data);
			boolean isSuccess = object.getBoolean("IsSuccess");
			if (isSuccess) {
				// Reloads after a successful bind so the new card appears; the success toast shows
				// at the same time.
				loadGiftCards();
				ToastUtil.showText("成功绑定");
			} else {
				ToastUtil.makeText(getActivity(),
						object.getString("ErrorMessage"), 300, "#FD4A2E").show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		String cardNumber = cardNumberInput.getText().toString();
		String passWord = passwordInput.getText().toString();
		// Both fields must be non-empty; otherwise no request is sent and an error toast appears.
		if (!TextUtils.isEmpty(passWord) && !TextUtils.isEmpty(cardNumber)) {
			// Uri.encode escapes reserved characters, so a card number like "ab&c" is sent as
			// "ab%26c" and cannot add extra query parameters.
			String cardUrl = "/WapApi/ActiveGiftCard?&id=" + Uri.encode(cardNumber)
					+ "&password=" + Uri.encode(passWord);
			// The tag "addGift" routes the reply to getDataTwo.
			requestHelper.getWithToken("addGift", cardUrl, getActivity(),
					false, null);
		} else {
			ToastUtil.makeText(getActivity(), "卡号 或密码不能为空", 300,
					"#FD4A2E").show();
		}
	}
}
