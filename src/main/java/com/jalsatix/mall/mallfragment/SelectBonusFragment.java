/*
 * Lets the user choose a cash bonus amount to apply to a payment. requestAvailableAmount asks the
 * server for the balance under the fillgift tag, and fillData stores and shows it. onConfirmClick
 * checks the entered amount against that balance, a limit of 10 and AppConfig.payableTotal. If it
 * passes, the amount is posted on the cashBonus event and the screen closes.
 */
package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.jalsatix.client.AppConfig;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.mallactivity.UserInfoActivity_;
import com.jalsatix.mall.view.ToastUtil;
import com.jalsatix.webapp.R;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@SuppressLint("ResourceAsColor")
public class SelectBonusFragment extends BaseSherlockFragment {

	EditText amountEdit;
	Button confirmButton;
	TextView availableText;

	HttpHelper requestHelper;

	private double availableAmount;// 可用总金额

	@Subscriber(tag = "fillgift")
	private void fillData(String josn) {
		try {
			JSONObject jsonObject = new JSONObject(josn);
			availableAmount = jsonObject.getDouble("AvailableAmount");
			availableText.setText("可用红包金额: " + availableAmount);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void setupNavi(CustomNaviN navi) {
		TextView navibarLeftTextView;
		Button backButton = (Button) navi.addLeftView(R.drawable.city_shape, R.drawable.back_selector, 0, true, Mode.IcoButton);
		navi.setOnCustomNaviLeftItemClickListener(new SelectBonusUserInfoClickListener(this));
		navibarLeftTextView = (TextView) navi.addCenterView(R.string.enable_gift, Mode.Title);
		backButton.setBackgroundResource(R.color.white);
		navi.setBackgroundResource(R.color.white);
		backButton.setPadding(0, 0, 18, 0);

		navibarLeftTextView.setTextColor(Color.parseColor("#80a32c"));
	}

	@Override
	public boolean usesDialogLoading() {
		return false;
	}

	void requestAvailableAmount() {
		// The reply is delivered to fillData through the fillgift tag.
		requestHelper.getWithToken("fillgift", "/wapapi/CashBonusAvailableAmount?", getActivity(), true, "玩命加载..");
	}

	void onConfirmClick() {
		if (!TextUtils.isEmpty(amountEdit.getText().toString())) {
			// Input that is not a number is ignored and nothing is submitted.
			double amount;
			try {
				amount = Double.parseDouble(amountEdit.getText().toString().trim());
			} catch (NumberFormatException e) {
				return;
			}
			// The order of checks is: negative, then over the available balance, then over 10,
			// then over AppConfig.payableTotal, which clamps the field and does not submit.
			if(0>amount){
			ToastUtil.showMessage("输入的红包金额不能小于0");
			}else if (availableAmount < amount) {
				ToastUtil.showMessage("请减少输入的红包金额");
			} else if (10 < amount) {
				ToastUtil.showMessage("使用红包金额每次不能超过10元");
			} else if (AppConfig.payableTotal < amount) {
				amountEdit.setText(AppConfig.payableTotal + "");
			} else {
				// Posts the same value that was parsed into amount, then closes through the host
				// activity, which must be the mall UserInfoActivity_.
				EventBus.getDefault().post(Double.parseDouble(amountEdit.getText().toString().trim()), "cashBonus");
				((UserInfoActivity_) getActivity()).goBack();
			}
		}
	}

}
