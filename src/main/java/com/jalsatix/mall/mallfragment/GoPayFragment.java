/*
 * Shows the payment channels for one order and opens the chosen one. initList sets the item click
 * listener and requests the pay info for orderId. fillData, subscribed to the request tag, parses
 * the reply into payInfo, removes one channel by its name and shows the rest. onItemClick passes
 * the picked channel id and the order id to the activity's web-pay fragment.
 */
package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.JsonUtils;
import com.brisarel.views.CustomNaviN;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.mallactivity.UserInfoActivity_;
import com.jalsatix.mall.defaultpay.entity.Channel;
import com.jalsatix.mall.payinfo.entity.PayInfo;
import com.jalsatix.mall.view.ToastUtil;
import com.jalsatix.webapp.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

public class GoPayFragment extends BaseSherlockFragment implements AdapterView.OnItemClickListener {
	
    String orderId;
	
	ListView channelList;
	
	HttpHelper requestHelper;
	
	private PayInfo payInfo;
	
	private GoPayChannelAdapter adapter;
	
	@SuppressLint("ResourceAsColor") @Override
	protected void setupNavi(CustomNaviN naviBar) {
		TextView textView = (TextView) naviBar.addCenterView(0, 0,
                R.string.pay_method, CustomNaviN.Mode.Title);
        
        Button backButton = (Button) naviBar.addLeftView(R.drawable.city_shape,
                R.drawable.back_selector, 0, true, CustomNaviN.Mode.IcoButton);
        naviBar.setOnCustomNaviLeftItemClickListener(new GoPayLoginClickListener(this));
        backButton.setBackgroundResource(R.color.white);
        naviBar.setBackgroundResource(R.color.white);
        backButton.setPadding(0, 0, 18, 0);
		textView.setTextColor(Color.parseColor("#bcd541"));
	}
	
	private void requestPayInfo() {
		String noPayUrl = "/mobile/pay/" + orderId + "?";
		
		requestHelper.getWithToken("getAllPayInfo", noPayUrl, getActivity(), 
				true, getString(R.string.xlistview_header_hint_loading));
	}
	
	@Subscriber(tag = "getAllPayInfo")
	void fillData(String result) {
		payInfo = JsonUtils.fromJson2(result, PayInfo.class);
		List<Channel> channels = payInfo.getChannels();
		if (channels!= null && channels.size() > 0) {
			// Removing in place shifts later items left, so both i and l are decremented. For [A,
			// X, B] with X matching: X is removed at i = 1, i drops to 0 and then rises to 1,
			// which now holds B, and l falls to 2.
			for (int i = 0, l = channels.size(); i < l; i++) {
				if ("微信支付".equals(channels.get(i).getName())) {
					channels.remove(i);
					i--;
					l--;
				}
			}
			adapter = new GoPayChannelAdapter(this, channels);
			channelList.setAdapter(adapter);
		}
		try {
			JSONObject json = new JSONObject(result);
			// An ErrorMessage key, even in a reply that also has channels, shows that message and
			// makes the activity reset its fragments.
			if (json.has("ErrorMessage")) {
				ToastUtil.show( json.getString("ErrorMessage"));
				((UserInfoActivity_) getActivity()).resetFragments();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	void initList() {
		channelList.setOnItemClickListener(this);
		requestPayInfo();
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		// The web-pay fragment receives the keys PayId and OrderId, with the channel id converted
		// to text.
		Channel channel = payInfo.getChannels().get(pos);
		Bundle bundle = new Bundle();
		bundle.putString("PayId", String.valueOf(channel.getId()));
		bundle.putString("OrderId", orderId);
		((UserInfoActivity_) getActivity()).showFragment("webpay", bundle, true);
	}

}
