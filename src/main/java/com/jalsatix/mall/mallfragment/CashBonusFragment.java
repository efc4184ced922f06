/*
 * Shows a user's cash bonuses on two swipeable pages, available bonuses on page 0 and history
 * bonuses on page 1, with a radio-button tab strip and an underline row kept in step with the
 * pager. Once the subclass has bound vp, rgCash and llLine and set networkLoader, initView builds
 * both pages, wires the pager and tab listeners and requests the available bonuses. Replies arrive
 * as JSON strings through tagged @Subscriber methods, which parse them and pass non-empty data to
 * showBonusList for the matching ListView. The rule link on the second page opens a local HTML
 * page in a dialog.
 */
package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.JsonUtils;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.jalsatix.mall.adapter.CashAdpater;
import com.jalsatix.mall.adapter.ViewPagerAdapter;
import com.jalsatix.mall.dialog.WebPreviewDialog;
import com.jalsatix.mall.entity.CashBonuInfo;
import com.jalsatix.mall.entity.Datum;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.view.ToastUtil;
import com.jalsatix.webapp.R;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class CashBonusFragment extends BaseSherlockFragment implements
		OnClickListener {

	/**
	 * Bound by the subclass before initView runs; initView dereferences these four fields without
	 * null checks.
	 */
	ViewPager vp;
	RadioGroup rgCash;
	LinearLayout llLine;
	HttpHelper networkLoader;

	/**
	 * Holds the two inflated pages in pager order: index 0 is the available-bonus page, index 1
	 * the history page carrying the rule link.
	 */
	private ArrayList<View> pageViews;
	private ListView newBonusList;
	private ListView oldBonusList;
	private TextView ruleText;
	private OnCheckedChangeListener checkedListener = new CashBonusTabChangeListener(
			this);
	private OnPageChangeListener pageListener = new CashBonusPageListener(this);

	@Override
	@SuppressLint("ResourceAsColor")
	protected void setupNavi(CustomNaviN customNavi) {

		Button back = (Button) customNavi.addLeftView(R.drawable.city_shape,
				R.drawable.back_selector, 0, true, Mode.IcoButton);
		customNavi.setOnCustomNaviLeftItemClickListener(new CashBonusBackListener(this));
		TextView title = (TextView) customNavi.addCenterView(
				R.string.usercenter_cash_text, Mode.Title);
		back.setBackgroundResource(R.color.white);
		customNavi.setBackgroundResource(R.color.white);
		back.setPadding(0, 0, 18, 0);
		title.setTextColor(Color.parseColor("#80a32c"));
		title.setText(getString(R.string.usercenter_cash_text));
	}

	@Override
	public boolean usesDialogLoading() {
		return false;
	}

	void initView() {
		pageViews = new ArrayList<View>();
		ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(pageViews);
		// 实例化布局资源
		View newCache = View.inflate(getActivity(), R.layout.mall_v_newbonus, null);
		newBonusList = (ListView) newCache.findViewById(R.id.lv_newbonus);
		pageViews.add(newCache);
		newCache = View.inflate(getActivity(), R.layout.mall_v_oldbonus, null);
		// 为查看使用规则添加下划线
		ruleText = (TextView) newCache.findViewById(R.id.tv_bonusregulate);
		ruleText.setOnClickListener(this);
		ruleText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		ruleText.getPaint().setAntiAlias(true);
		pageViews.add(newCache);
		oldBonusList = (ListView) newCache.findViewById(R.id.lv_oldbonus);

		vp.setPageTransformer(true, new ZoomPageTransformer(this));
		vp.setAdapter(pagerAdapter);
		// Giving the radio buttons ids 1 and 2 fixes the checkedId values the checked-change
		// listener receives, whatever ids the layout assigned.
		rgCash.getChildAt(0).setId(1);
		rgCash.getChildAt(1).setId(2);
		vp.setOnPageChangeListener(pageListener);
		// 为tab设置切换事件监听
		rgCash.setOnCheckedChangeListener(checkedListener);
		vp.setCurrentItem(0);

		// Concatenating the boolean yields the query text IsExpired=false; the tag string passed
		// below matches the @Subscriber tag of getAvailableCashBonu.
		String requestUrl = getString(R.string.CASH_URL) + "&id=1&IsExpired="
				+ false;
		networkLoader.getWithToken("getAvailableCashBonu",
				requestUrl, getActivity(), true,
				getString(R.string.xlistview_header_hint_loading));
	}

	/**
	 * 被通知的是可用红包
	 */
	@Subscriber(tag = "getAvailableCashBonu")
	void getAvailableCashBonu(String cashBonu) {
		CashBonuInfo cashBonusInfo = JsonUtils.fromJson2(cashBonu,
				CashBonuInfo.class);
		// An empty result only shows a toast; the list keeps whatever adapter it already had.
		if (cashBonusInfo.getResult() == null
				|| cashBonusInfo.getResult().getData().size() <= 0) {
			Toast.makeText(getActivity(), "暂无可用红包", Toast.LENGTH_SHORT).show();
			
		}else {
			showBonusList(cashBonusInfo,newBonusList);
		}
	}

	/**
	 * 被通知的是历史红包
	 */
	@Subscriber(tag = "getHistoryCashBonus")
	void getHistoryCashBonus(String cashBonu) {
		CashBonuInfo cashBonusInfo = JsonUtils.fromJson2(cashBonu,
				CashBonuInfo.class);
		// Same checks as the available case with the branches swapped: data goes to oldBonusList,
		// otherwise a toast is shown through ToastUtil.
		if (cashBonusInfo.getResult() != null
				&& cashBonusInfo.getResult().getData().size() > 0) {
			showBonusList(cashBonusInfo,oldBonusList);
		} else {
			ToastUtil.show("无历史红包");
		}
	}

	/**
	 * Styles radio button i together with the line view at index i of llLine, so llLine needs at
	 * least as many children as rgCash; for selectIndex 1 the second button's text and second line
	 * become #80a32c while the first gets #333333 text over black_two.
	 */
	@SuppressLint("ResourceAsColor") void highlightTab(int selectIndex) {
		for (int i = 0; i < rgCash.getChildCount(); i++) {
			RadioButton rb = (RadioButton) rgCash.getChildAt(i);
			View v = llLine.getChildAt(i);
			if (selectIndex == i) {
				rb.setTextColor(Color.parseColor("#80a32c"));
				v.setBackgroundColor(Color.parseColor("#80a32c"));
			} else {
				rb.setTextColor(Color.parseColor("#333333"));
				v.setBackgroundResource(R.color.black_two);
			}
		}
	}
	
	/**
	 * Installs a fresh CashAdpater on each call, replacing the list's previous adapter; a null or
	 * empty data list leaves the ListView untouched.
	 */
	private void showBonusList(CashBonuInfo cashBonusInfo,ListView listView) {
		List<Datum> datas = cashBonusInfo.getResult().getData();
		if (datas != null && datas.size() > 0) {
			CashAdpater bonuAdpater = new CashAdpater(getActivity());
			bonuAdpater.setDatum(datas);
			listView.setAdapter(bonuAdpater);
		}
	}
	
	/**
	 * 显示使用规则
	 */
	@Override
	public void onClick(View v) {
		// Only ruleText registers this fragment as its click listener, so every click handled here
		// opens the rule dialog.
		new WebPreviewDialog(getActivity(), "现金红包使用规则", "file:///android_asset/cash.html")
				.show();
	}
}
