/*
 * Lists the payment channels a user can pick and saves the choice. loadPaymentMethods requests the
 * payment page, and getDate turns the reply into the channels list through populateChannels and
 * bindAdapter. onItemClick sends the chosen channel; callBack handles a successful reply by
 * broadcasting that channel and returning to the previous screen. The adapter and onItemClick
 * share the channels list, so list positions map straight to channels. Each request shares its
 * event tag ("toEntity", "EditPayment") with its handler.
 */
package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.JsonUtils;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.lidroid.xutils.util.LogUtils;
import com.jalsatix.mall.adapter.PayListAdpater;
import com.jalsatix.mall.bankinfo.entity.BankInfo;
import com.jalsatix.mall.bankinfo.entity.Channel;
import com.jalsatix.mall.bankinfo.entity.PaymentList;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.mallactivity.UserInfoActivity_;
import com.jalsatix.webapp.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class PayMethodFragment extends BaseSherlockFragment implements
		AdapterView.OnItemClickListener {

	HttpHelper requester;

	ListView lv_channel;

	private BankInfo bankInfo;

	private List<Channel> channels;
	private Channel selectedChannel;
	/**
	 * Kept as a field and reset to -1 at the start of each populateChannels.
	 */
	private int selectToRemove = -1;
	
	void loadPaymentMethods() {
		// channels must exist before populateChannels clears it, so this has to run before any
		// "toEntity" reply is handled.
		channels = new ArrayList<Channel>();
		String urlPath = getString(R.string.PAY_MENTPAGE)+"&IsWap=true";
		requester.getWithToken("toEntity", urlPath, getActivity(),
				true, getString(R.string.xlistview_header_hint_loading));
		lv_channel.setOnItemClickListener(PayMethodFragment.this);
	}

	/**
	 * Asks for the payment methods again; the subclass runs this 200 ms later on the main thread.
	 */
	void reloadProducts() {
		loadPaymentMethods();
	}

	private void populateChannels(final BankInfo bankInfo) {
		channels.clear();
		selectToRemove = -1;
		List<PaymentList> pList = bankInfo.getPaymentLists();
		// Each cash-on-delivery entry becomes one new channel carrying the entry's type and
		// description, and PAY_WEB entries add all their own channels; other entries are skipped.
		// A null or empty payment list leaves channels empty, and the list shows no rows.
		if (pList != null && pList.size() > 0) {
			for (int i = 0; i < pList.size(); i++) {
				PaymentList p = pList.get(i);
				if ("货到付款".equals(p.getName())) {
					Channel tempChannel = new Channel();
					tempChannel.setName("货到付款");
					tempChannel.setType(p.getType());
					tempChannel.setDes(p.getDesc());
					channels.add(tempChannel);
				}else if ("PAY_WEB".equals(p.getType())) {
					List<Channel> tempChannels = p.getChannels();
					channels.addAll(tempChannels);
				}
			}
			// the WeChat payment channel is left out of the list
			for (int i = 0; i < channels.size(); i++) {
				Channel channel = channels.get(i);
				if("微信支付".equals(channel.getName())){
					selectToRemove = i;
				}
			}
			if(selectToRemove != -1){
				channels.remove(selectToRemove);
			}
		}
		bindAdapter();
	}

	void bindAdapter() {
		// A new adapter is built each time, but it receives this same channels list.
		PayListAdpater adpater = new PayListAdpater(getActivity());
		adpater.setChannels(channels);
		lv_channel.setAdapter(adpater);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes channels directly, which holds because the adapter was given this very
		// list.
		selectedChannel = channels.get(position);
		LogUtils.w(selectedChannel.toString());
		String urlPath = "";
		// Cash on delivery sends PaymentType PAY_COD with the channel name; any other channel
		// sends PAY_WEB with its name and id. selectedChannel is kept for callBack.
		if("货到付款".equals(selectedChannel.getName())){
			urlPath = "/mobile/EditPayment?callback=&PaymentType=PAY_COD&BankName="+ selectedChannel.getName();
		}else{
			urlPath = "/mobile/EditPayment?&PaymentType=PAY_WEB&BankName="+ selectedChannel.getName() + "&channelId="+ selectedChannel.getId();
			
		}
		requester.getWithToken("EditPayment", urlPath, getActivity(),
				false, null);
	}

	@SuppressLint("ResourceAsColor")
	@Override
	protected void setupNavi(CustomNaviN naviBar) {
		TextView titleTv = (TextView) naviBar.addCenterView(0, 0,
				R.string.pay_method, Mode.Title);
		Button btnLeft = (Button) naviBar.addLeftView(R.drawable.city_shape,
				R.drawable.back_selector, 0, true, Mode.IcoButton);
		naviBar.setOnCustomNaviLeftItemClickListener(new PayMethodUserInfoClickListener(
				this));
		btnLeft.setBackgroundResource(R.color.white);
		naviBar.setBackgroundResource(R.color.white);
		btnLeft.setPadding(0, 0, 18, 0);
		titleTv.setTextColor(Color.parseColor("#80a32c"));
	}

	@Override
	public boolean usesDialogLoading() {
		return false;
	}

	@Subscriber(tag = "toEntity")
	void getDate(String result) {
		bankInfo = JsonUtils.fromJson2(result, BankInfo.class);
		populateChannels(bankInfo);
	}

	@Subscriber(tag = "EditPayment")
	void callBack(String result) {
		try {
			JSONObject object = new JSONObject(result);
			// On success the selected channel is posted under "payInfo", and the host must be a
			// UserInfoActivity_ or the cast throws. A failed or malformed reply changes nothing on
			// screen.
			if (object.getBoolean("IsSuccess")) {
				EventBus.getDefault().post(selectedChannel, "payInfo");
				((UserInfoActivity_)getActivity()).goBack();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
