/*
 * Shows the hot search keywords for the user's site and opens the search results screen for a
 * tapped keyword. loadSearchKeys builds a request URL from FOOD_URL and the stored site and asks
 * the injected loader to fetch it under the "SearchSuccess" tag. getData, subscribed to that tag
 * on the event bus, parses the JSON and fills the list. The search bar gets its own watcher and
 * click listener objects, each built with this fragment.
 */
package com.jalsatix.mall.mallfragment;

import android.content.SharedPreferences;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.JsonUtils;
import com.brisarel.views.CustomNaviN;
import com.jalsatix.mall.adapter.SearchHotAdpater;
import com.jalsatix.mall.entity.AllProductInfo;
import com.jalsatix.mall.entity.AppSearchKey;
import com.jalsatix.mall.helper.CommonUtil;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.mallactivity.SearchDetaiActivity_;
import com.jalsatix.mall.mallactivity.SearchTabActivity_;
import com.jalsatix.webapp.R;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class HotSearchFragment
		extends BaseSherlockFragment
		implements AdapterView.OnItemClickListener {

	SwipeMenuListView listView;
	SearchHotAdpater adapter;
	HttpHelper loader;
	private TextWatcher searchWatcher = new HotSearchTextWatcher(this);
	private View.OnClickListener searchClickListener = new HotSearchClickListener(
			this);

	@Override
	protected void setupNavi(CustomNaviN naviN) {
		CommonUtil.setupSearchNavi(naviN, getActivity(), searchWatcher,
				searchClickListener);
	}

	void loadSearchKeys() {
		final String baseUrl = getString(R.string.FOOD_URL);
		// Any site other than "上海" uses the "江浙站" suffix. For example, a stored "杭州" still
		// requests baseUrl + "江浙站". The host must be a SearchTabActivity_, or the cast throws.
		String url = baseUrl + "江浙站";
		SearchTabActivity_ activity = (SearchTabActivity_) getActivity();
		SharedPreferences preferences = activity.sitePrefs;
		String site = preferences.getString("site",
				getString(R.string.default_site));
		if (("上海").equals(site)) {
			url = baseUrl + "上海";
		}

		search(url);
		listView.setOnItemClickListener(this);
	}


	/**
	 * Runs when a result tagged "SearchSuccess" is posted, so the tag must match the one passed in
	 * search. Each result replaces the adapter's items and sets the adapter on the list again.
	 */
	@Subscriber(tag = "SearchSuccess")
    void getData(String result) {
        // 成功便获取 JSON
        AllProductInfo info = JsonUtils.fromJson2(result,
                AllProductInfo.class);
        List<AppSearchKey> searchKeys = info
                .getAppSearchKey();
        adapter.setItems(searchKeys);
        listView.setAdapter(adapter);
    }
	public void search(String url) {
		loader.getWithToken("SearchSuccess", url, getActivity(), true,
				getString(R.string.xlistview_header_hint_loading));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		SearchDetaiActivity_.intentBuilder(getActivity())
				.extra("keyword", adapter.getItem(position).getTitle()).start();
	}

}
