/*
 * Search entry screen with "Hot" and "History" tabs backed by HotSearchFragment_ and
 * HistorySearchFragment_. Its title bar has a custom center view and a left icon button handled by
 * SearchTabClickListener. initTabs sets up the tabs, loads the "site" preferences into sitePrefs,
 * builds the title bar, binds SearchTabCheckedListener to tabGroup and checks the first radio
 * button. createTabHost returns the tabHost3 field as is.
 */
package com.jalsatix.mall.mallactivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.brisarel.base.BaseSherlockTabActivity;
import com.brisarel.fragment.TabFragmentSwitcher;
import com.brisarel.views.CustomNaviN;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.mallfragment.HistorySearchFragment_;
import com.jalsatix.mall.mallfragment.HotSearchFragment_;
import com.jalsatix.webapp.R;

public class SearchTabActivity extends BaseSherlockTabActivity {

	private final String historyTag = "History";

	private final String hotTag = "Hot";

	public SharedPreferences sitePrefs;

	HttpHelper httpService;

	@SuppressLint("ResourceAsColor")
	private void setupTitleBar(CustomNaviN mNaviBar) {
		
		View centerView = getLayoutInflater().inflate(R.layout.mall_top_titlebar_search,
				null);
		
		mNaviBar.addCenterView(centerView);
        Button leftBtn = (Button) mNaviBar
                .addLeftView(R.drawable.city_shape, 0, 0,
                        true, CustomNaviN.Mode.IcoButton);
        
		mNaviBar.setOnCustomNaviLeftItemClickListener(new SearchTabClickListener(this));
		
		mNaviBar.setColor_text_center(18);		
	}	
	
	@Override
	protected void setupTabManager(TabFragmentSwitcher tabManager) {
        // tabHost3 is used directly here, so it has to be set before tabs are added; each tab's
        // indicator text equals its tag.
        tabManager.addTab(tabHost3.newTabSpec(hotTag).setIndicator(hotTag),
        		HotSearchFragment_.class,
                null);
        tabManager.addTab(tabHost3
                        .newTabSpec(historyTag).setIndicator(historyTag),
        		HistorySearchFragment_.class, null);		
	}

	@Override
	protected int getContainerId() {
		return android.R.id.tabcontent;
	}

	@Override
	protected String getActivityKey() {
		return "SearchTabActivity";
	}

	TabHost tabHost3;

	@Override
	protected TabHost createTabHost() {
		return tabHost3;
	}

	RadioGroup tabGroup;

	ViewPager viewPager;

	@SuppressWarnings("deprecation")
	void initTabs() {
		
		this.setupTabs();
		
		// The same "site" preference file that ProductDetailActivity reads for its site parameter.
		sitePrefs = this.getSharedPreferences("site", Context.MODE_PRIVATE);
		
		setupTitleBar(getNaviBar());
        
		SearchTabCheckedListener listener = new SearchTabCheckedListener(this);
		
		// 绑定监听器
		tabGroup.setOnCheckedChangeListener(listener);
		
		// The listener is bound first, so checking the first button fires it; that first child
		// must be a RadioButton or the cast fails.
		RadioButton item = (RadioButton) tabGroup.getChildAt(0);
		
		item.setChecked(true);
	}
}
