/*
 * Application entry point. At startup it configures layout, analytics, logging and push libraries,
 * seeds a fixed city list once, and fills AppConfig.orderStatusMap. For its BaseApplication parent
 * it supplies the five entity classes and their factories, the placeholder drawable and the font
 * path. Volley errors and tips with non-empty text are shown as toasts.
 */
package com.jalsatix.client;

import android.text.TextUtils;
import android.view.WindowManager;

import com.android.volley.error.VolleyError;
import com.brisarel.base.BaseApplication;
import com.brisarel.util.CommonUtils;
import com.brisarel.util.LogUtils2;
import com.lidroid.xutils.util.LogUtils;
import com.umeng.analytics.MobclickAgent;
import com.jalsatix.client.channel.ChannelUtil;
import com.jalsatix.fresh.db.entity.SearchHistory;
import com.jalsatix.fresh.db.entity.ShoppingCartProductNewPo;
import com.jalsatix.fresh.db.entity.ShoppingCartProductsPo;
import com.jalsatix.mall.db.entity.CityInfo;
import com.jalsatix.mall.db.entity.HistorySearchInfo;
import com.jalsatix.webapp.R;
import com.zhy.autolayout.b.a;

import java.util.ArrayList;
import java.util.List;

import ru.noties.storm.exc.StormException;
import ru.noties.storm.s;

public class MyApplication extends BaseApplication {
	private WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

	@Override
	protected Class<?>[] getFragmentClasses() {
		return new Class<?>[]{CityInfo.class, HistorySearchInfo.class, ShoppingCartProductsPo.class
		        , SearchHistory.class, ShoppingCartProductNewPo.class};
	}

	/**
	 * Pairs each of the five classes from getFragmentClasses with its factory. Each factory is
	 * handed this application, but its create ignores it and just returns a new instance.
	 */
	@Override
	protected void configureStorm(s storm) {
		storm.a(CityInfo.class, new CityInfoFactory(this));
		storm.a(HistorySearchInfo.class, new HistorySearchInfoFactory(this));
		storm.a(ShoppingCartProductsPo.class, new ShoppingCartProductsFactory(this));
		storm.a(SearchHistory.class, new SearchHistoryFactory(this));
		storm.a(ShoppingCartProductNewPo.class, new ShoppingCartProductNewFactory(this));
	}

	@Override
	protected int getFragmentCount() {
		return 9;
	}

	@Override
	public int getDefaultImageRes() {
		return R.drawable.blank;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// 初始化自动布局工具
		a.c().b();
		MobclickAgent.setDebugMode(true);
		ChannelUtil.setAnalyticsChannel(this);
		LogUtils2.enabled = false;
		// While the "isFirstSave" preference reads false, the city list is seeded. initImageLoader
		// sets the flag only after a successful call, so a failed seeding is retried on the next
		// launch.
		if (!CommonUtils.getBooleanPref(this, "isFirstSave")) {
			initImageLoader();
		} else {
			try {
				if (getFragmentCount() <= 4) {
					s.b(getStorm()).a(CityInfo.class);
					initImageLoader();
				}
			} catch (StormException e) {
				e.printStackTrace();
			}
		}
		AppInitializer.getInstance().init(getApplicationContext());
		// All four LogUtils levels (error, warn, debug, info) are switched off for the whole
		// process.
		LogUtils.allowE=false;
		LogUtils.allowW=false;
		LogUtils.allowD=false;
		LogUtils.allowI=false;
		// 推送
		cn.jpush.android.api.JPushInterface.setDebugMode(false);
		cn.jpush.android.api.JPushInterface.init(this);
		// Runs on every launch. put overwrites equal keys, so repeated calls leave the same 13
		// entries.
		initOrderStatusMap();
	} 

	@Override
	public String getFontPath() {
		return "fonts.otf";
	}

	/**
	 * Builds 16 CityInfo records: first field "1" once, "2" eight times, "3" seven times. It hands
	 * them to the storm call as a raw List. The preference is set to true only if that call throws
	 * no StormException. A StormException is printed and the flag stays unset.
	 */
	void initImageLoader() {
		List cityInfos = new ArrayList<>();
		cityInfos.add(new CityInfo("1", "32", "上海"));
		cityInfos.add(new CityInfo("2", "33", "杭州"));
		cityInfos.add(new CityInfo("2", "34", "宁波"));
		cityInfos.add(new CityInfo("2", "35", "温州"));
		cityInfos.add(new CityInfo("2", "36", "嘉兴"));
		cityInfos.add(new CityInfo("2", "37", "湖州"));
		cityInfos.add(new CityInfo("2", "39", "金华"));
		cityInfos.add(new CityInfo("2", "42", "台州"));
		cityInfos.add(new CityInfo("2", "38", "绍兴"));
		cityInfos.add(new CityInfo("3", "48", "苏州"));
		cityInfos.add(new CityInfo("3", "44", "南京"));
		cityInfos.add(new CityInfo("3", "45", "无锡"));
		cityInfos.add(new CityInfo("3", "47", "常州"));
		cityInfos.add(new CityInfo("3", "49", "南通"));
		cityInfos.add(new CityInfo("3", "53", "扬州"));
		cityInfos.add(new CityInfo("3", "54", "镇江"));
		try {
			s.a(getStorm()).a_(cityInfos);
			CommonUtils.putBooleanPref(this, "isFirstSave", true);
		} catch (StormException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		// Drops the image loader's in-memory bitmaps and asks the VM to collect garbage. The disk
		// cache is untouched.
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().clearMemoryCache();
		System.gc();
	}

	/**
	 * 订单状态与显示文字的对应关系
	 */
	private void initOrderStatusMap() {
		// Keys are raw status strings and values are display text. Several keys share one display
		// text: "已打印" and "等待发货" both show "等待发货", and "等待审核" shows "等待确认".
		AppConfig.orderStatusMap.put("等待付款", "等待付款");
		AppConfig.orderStatusMap.put("等待支付定金", "等待支付定金");
		AppConfig.orderStatusMap.put("等待审核", "等待确认");
		AppConfig.orderStatusMap.put("等待确认", "等待确认");
		AppConfig.orderStatusMap.put("已确认订单", "已确认订单");
		AppConfig.orderStatusMap.put("等待发货", "等待发货");
		AppConfig.orderStatusMap.put("已打印", "等待发货");
		AppConfig.orderStatusMap.put("订单取消", "已取消");
		AppConfig.orderStatusMap.put("已经发货", "已经发货");
		AppConfig.orderStatusMap.put("客户拒收", "拒收");
		AppConfig.orderStatusMap.put("拒收关闭", "关闭");
		AppConfig.orderStatusMap.put("交易成功", "交易成功");
		AppConfig.orderStatusMap.put("等待订单取消", "等待取消");
	}

	/**
	 * TextUtils.isEmpty is true for null too, so an error with no message shows nothing.
	 */
	@Override
	protected void volleyHttpError(VolleyError error) {
		if (!TextUtils.isEmpty((error.getMessage()))) {
			CommonUtils.showToast(this, error.getMessage());
		}
	}

	@Override
	protected void volleyTips(String message) {
		if (!TextUtils.isEmpty(message)) {
			CommonUtils.showToast(this, message);
		}
	}
}
