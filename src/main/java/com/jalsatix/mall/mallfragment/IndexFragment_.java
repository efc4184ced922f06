/*
 * Wires the home fragment's views and adapters at runtime, in the AndroidAnnotations style. In
 * onCreate it makes its own OnViewChangedNotifier current, creates the two adapters and registers
 * itself, then restores the previous notifier. onCreateView keeps the root view, inflating
 * mall_fragment_index when the parent returns none. onViewCreated then fires the notifier, so
 * onViewChanged looks up every view by id, attaches click listeners and calls setupContent. View
 * fields therefore stay null until onViewCreated has run.
 */
package com.jalsatix.mall.mallfragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalsatix.mall.adapter.IndexAdpater_;
import com.jalsatix.mall.adapter.IndexFruitAdpater_;
import com.jalsatix.mall.view.ListViewForScrollView;
import com.jalsatix.mall.view.MallImageBanner;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class IndexFragment_ extends IndexFragment implements  HasViews, OnViewChangedListener {

	/**
	 * Root returned by onCreateView, which internalFindViewById reads from. It is cleared in
	 * onDestroyView, so lookups after the view is gone return null rather than stale views.
	 */
	private View rootView;
	
	private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
	
	/**
	 * Registration goes to whichever notifier is current. This must run while onCreate has this
	 * fragment's notifier swapped in, otherwise onViewChanged would not be called by
	 * notifyViewChanged below.
	 */
	private void initAdapters(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		
		this.moreAdapter = IndexAdpater_.getInstance_(getActivity());
		this.categoryAdapter = IndexFruitAdpater_.getInstance_(getActivity());
	}
	
	@Override
	public <T extends View> T internalFindViewById(int id) {
		return (this.rootView == null) ? null : this.rootView.findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Swap in this fragment's notifier only for the duration of setup, then put the previous
        // one back so the swap does not outlast this call.
        OnViewChangedNotifier oldNotifier = OnViewChangedNotifier.replaceNotifier(this.viewChangedNotifier);
        initAdapters(savedInstanceState);
		super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(oldNotifier);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
		this.rootView = super.onCreateView(inflater, viewGroup, savedInstanceState);
		if (this.rootView == null) {
			this.rootView = inflater.inflate(R.layout.mall_fragment_index, viewGroup, false);
		}
		return this.rootView;
	}

	@Override
	public void onDestroyView() {
		this.rootView = null;
		super.onDestroyView();
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		// Several ids do not match field names (tv_eat feeds discountText, tv_discount feeds
		// ecText); the mapping is by id, not by name.
		this.refreshLayout = (SwipeRefreshLayout) hasViews.internalFindViewById(R.id.mall_index_refreshlayout);
		this.hotProductsContainer = (LinearLayout) hasViews.internalFindViewById(R.id.ll_hs);
		this.eatText = (TextView) hasViews.internalFindViewById(R.id.tv_rob);
		this.discountText = (TextView) hasViews.internalFindViewById(R.id.tv_eat);
		this.banner = (MallImageBanner) hasViews.internalFindViewById(R.id.viewPager_menu);
		this.ecText = (TextView) hasViews.internalFindViewById(R.id.tv_discount);
		this.contentLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.rl_all_to);
		this.emptyLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.net_error);
		this.robText = (TextView) hasViews.internalFindViewById(R.id.tv_delision);
		this.hotList = (ListViewForScrollView) hasViews.internalFindViewById(R.id.mall_index_lv);
		this.categoryList = (ListViewForScrollView) hasViews.internalFindViewById(R.id.mall_index_fruit);
		if (this.ecText != null) {
			this.ecText.setOnClickListener(new IndexClickListener1(this));
		}
		if (this.discountText != null) {
			this.discountText.setOnClickListener(new IndexClickListener2(this));
		}
		if (this.eatText != null) {
			this.eatText.setOnClickListener(new IndexClickListener3(this));
		}
		if (this.robText != null) {
			this.robText.setOnClickListener(new IndexClickListener4(this));
		}
		// Called only after every field above is assigned, so it sees the bound views; any id
		// absent from the layout leaves its field null.
		setupContent();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		this.viewChangedNotifier.notifyViewChanged(this);
	}

}
