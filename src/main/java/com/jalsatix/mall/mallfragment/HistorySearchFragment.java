/*
 * Shows stored search keywords in a swipe-to-delete list and opens the search results screen for a
 * chosen or typed keyword. loadHistory fills the injected adapter with the HistorySearchInfo
 * records obtained through MyApplication.getStorm(). create builds the single red delete item
 * shown on a swiped row, and onMenuItemClick passes that row's keyword to a Storm query on the
 * "keyWord" column, then drops the row from the adapter. onClick is handed to the search bar in
 * setupNavi as its click listener. It reads the typed text from the static AppConfig.searchKeyword
 * rather than from a parameter.
 */
package com.jalsatix.mall.mallfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.views.CustomNaviN;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.MyApplication;
import com.jalsatix.mall.adapter.SearchRecordAdpater;
import com.jalsatix.mall.db.entity.HistorySearchInfo;
import com.jalsatix.mall.helper.CommonUtil;
import com.jalsatix.mall.mallactivity.SearchDetaiActivity_;
import com.jalsatix.mall.view.ToastUtil;
import com.jalsatix.webapp.R;

import java.util.List;

import ru.noties.storm.exc.StormException;

public class HistorySearchFragment
extends BaseSherlockFragment
implements View.OnClickListener, AdapterView.OnItemClickListener, SwipeMenuCreator,
		SwipeMenuListView.OnMenuItemClickListener {

	SwipeMenuListView listView;
	SearchRecordAdpater adapter;

	private List<HistorySearchInfo> records;
	/**
	 * The watcher is created with this fragment and given to the search bar together with this
	 * class as its click listener.
	 */
	private TextWatcher searchWatcher = new SearchTextWatcher(this);

	@Override
	protected void setupNavi(CustomNaviN naviN) {
		CommonUtil.setupSearchNavi(naviN, getActivity(), searchWatcher, this);
	}

	@Override
	public void create(SwipeMenu menu) {
		SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity());
		int width = CommonUtils.dpToPx(MyApplication.getInstance(), 90);
		deleteItem.a(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));
		deleteItem.d(width);
		deleteItem.setTitle("删除");
		deleteItem.b(Color.WHITE);
		deleteItem.a(20);
		menu.a(deleteItem);
	}

	@Override
	public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
		// Index 0 is the only item that create adds, so every other index falls through and does
		// nothing.
		switch (index) {
		case 0:
			HistorySearchInfo record;
			try {
				// The keyword is read before removeItem shifts later positions. If the Storm call
				// throws, the exception is only printed and the row stays in the list.
				record = adapter.getItem(position);
				ru.noties.storm.s.b(MyApplication.getStorm())
						.a(HistorySearchInfo.class,
								ru.noties.storm.query.a.a("keyWord", record.getKeyWord()));
				adapter.removeItem(position);
			} catch (StormException e) {
				e.printStackTrace();
			}
			break;
		}
		return false;
	}

	void loadHistory() {
		records = ru.noties.storm.s.d(MyApplication.getStorm()).a(HistorySearchInfo.class);
		// When null or an empty list comes back, nothing is replaced or attached, so the list
		// keeps whatever it showed before.
		if (records != null && records.size() > 0) {
			adapter.setItems(records);
			listView.setAdapter(adapter);
			listView.setMenuCreator(this);
			listView.setOnMenuItemClickListener(this);
			listView.setOnItemClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		// A non-empty keyword is saved before the search starts. A failed save is only printed,
		// and the search goes ahead anyway.
		if (!TextUtils.isEmpty(AppConfig.searchKeyword)) {
			HistorySearchInfo info = new HistorySearchInfo();
			info.setKeyWord(AppConfig.searchKeyword);
			try {
				ru.noties.storm.s.a(MyApplication.getStorm()).a_(
						info);
			} catch (StormException e) {
				e.printStackTrace();
			}
		}
		// An empty or null keyword is neither stored nor searched; a toast asks for one instead.
		if (TextUtils.isEmpty(AppConfig.searchKeyword)) {
			ToastUtil.show(getString(R.string.keyword));
		} else {
			SearchDetaiActivity_.intentBuilder(getActivity())
					.extra("keyword", AppConfig.searchKeyword).start();
		}
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Tapping a history row repeats that search with its stored keyword, without storing it
		// again.
		SearchDetaiActivity_.intentBuilder(getActivity())
				.extra("keyword", adapter.getItem(position).getKeyWord()).start();
	}
}
