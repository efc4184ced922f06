/*
 * Shows paged product search results for a typed keyword. A submitted keyword resets paging and
 * starts the refresh layout, whose delegate callbacks call loadSearchResults to ask searchLoader
 * for the current page. Results arrive as a LoadSearchSearchPo event in getData, which fills the
 * adapter and moves the page forward. onLoadingEnd closes whichever indicator is open. Tapping a
 * result may store a SearchHistory row, then opens the product detail screen.
 */
package com.jalsatix.fresh.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.MessageDialog;
import com.jalsatix.client.ImageDisplayOptions;
import com.jalsatix.client.MyApplication;
import com.jalsatix.client.activity.FadingActionBarActivity_;
import com.jalsatix.fresh.adapter.ProductSearchAdapter;
import com.jalsatix.fresh.callback.TextSubmitListener;
import com.jalsatix.fresh.db.entity.SearchHistory;
import com.jalsatix.fresh.presenter.SearchManager;
import com.jalsatix.fresh.rpc.data.CommodityQueryProductDetailDataPo;
import com.jalsatix.fresh.rpc.load.LoadSearchSearchPo;
import com.jalsatix.fresh.rpc.load.entity.ReSearchSearchItemPo;
import com.jalsatix.fresh.view.ProductSearchButtomClearView;
import com.jalsatix.fresh.view.ProductSearchButtomClearView_;
import com.jalsatix.webapp.R;

import java.util.List;

import org.simple.eventbus.Subscriber;

import ru.noties.storm.exc.StormException;

public class ProductSearchFragment extends BaseSherlockFragment implements BGARefreshLayout.BGARefreshLayoutDelegate,
		TextSubmitListener {

	ListView listView;

	BGARefreshLayout refreshLayout;
	
	ProductSearchAdapter adapter;

	SearchManager searchLoader;

	MessageDialog dialog;

	/**
	 * Set on every submit, even an empty one, and sent with each page request.
	 */
	String keyword;
	/**
	 * Cleared when a request returns no items and restored by a new submit or refresh.
	 */
	boolean hasMore = true;
	/**
	 * Tells onLoadingEnd whether to close the load-more indicator or the refresh indicator.
	 */
	boolean loadingMore = false;

	/**
	 * Next page to request, counted from 1; only getData advances it, and only when a page holds
	 * items.
	 */
	int page = 1;

	void openProductDetail(int position) {
		// The position comes from the list's click listener, which skips the footer, so it indexes
		// into the adapter's items.
		ReSearchSearchItemPo item = adapter.getItem(position);

		CommodityQueryProductDetailDataPo productDetailDataPo = new CommodityQueryProductDetailDataPo(
				item.getProductSort(), ImageDisplayOptions.lastSearchedStore.getId(),
				item.getId(), item.getDepotGoodsId(), item.getName());

		// save search history
		if (!MyApplication.getStorm().a(SearchHistory.class,
				ru.noties.storm.query.a.a("searchContent", item.getName()))) {
			// A StormException is only printed, so the detail screen still opens when storing
			// history fails.
			try {
				// The same timestamp feeds both the formatted text and the raw value, so they
				// always match.
				long ts = System.currentTimeMillis();
				ru.noties.storm.s.a(MyApplication.getStorm()).a_(
						new SearchHistory(item.getName(), CommonUtils.formatTimestamp(ts), ts,
								item.getProductSort(), item.getId(), item.getDepotGoodsId(), item
										.getProductSort()));
			} catch (StormException e) {
				e.printStackTrace();
			}

		}

		// The depot goods id travels as "data" and the whole detail object as "dataSerializable".
		FadingActionBarActivity_.intent(getActivity()).extra("arg", R.id.CATE_ARG_FRESH)
				.extra("cate", R.id.CATE_PRODUCT_DETAIL).extra("data", productDetailDataPo.getDepotGoodsId())
				.extra("dataSerializable", productDetailDataPo).start();
	}

	@Override
	public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout layout) {
		// A pull-to-refresh always starts again from the first page.
		this.loadingMore = false;
		this.page = 1;
		this.hasMore = true;
		loadSearchResults();
	}

	@Override
	protected void setupNavi(CustomNaviN naviN) {
	}

	@Override
	public boolean usesDialogLoading() {
		return false;
	}

	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout layout) {
		this.loadingMore = true;
		loadSearchResults();
		// Reports hasMore as it stands before this request's result arrives. An empty page only
		// clears it later in getData.
		return hasMore;
	}

	@Override
	public void onSubmit(String keyword) {
		// load search results
		this.keyword = keyword;
		// An empty keyword starts no search and leaves the current results shown.
		if (!TextUtils.isEmpty(keyword)) {
			adapter.clearItems();
			this.hasMore = true;
			this.page = 1;
			// Starting the refresh calls the delegate method above, which sends the page 1
			// request.
			refreshLayout.beginRefreshing();
		}
	}

	@Override
	public void onLoadingEnd() {
		if (this.loadingMore) {
			this.loadingMore = false;
			refreshLayout.endLoadingMore();
		} else {
			refreshLayout.endRefreshing();
		}
	}

	void initViews() {
		// setup refresh layout
		cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(
				getActivity(), true); // true: scrolling to the end loads the next page
		refreshLayout.setRefreshViewHolder(refreshViewHolder);
		refreshLayout.setDelegate(this);

		// setup listview
		ProductSearchButtomClearView buttomView = ProductSearchButtomClearView_.build(getActivity());
		buttomView.setOnButtonClick(new ProductSearchClearCallback(this));
		listView.addFooterView(buttomView);
		listView.setAdapter(adapter);
	}

	@Subscriber()
	void getData(LoadSearchSearchPo loadSearchSearchPo) {
		List<ReSearchSearchItemPo> searchResults = loadSearchSearchPo.getResult().getSuccess();
		if (searchResults == null || searchResults.size() == 0) {
			// show dialog
			if (page == 1) {
				// Skips the dialog when one is already showing, so repeated empty results don't
				// stack dialogs.
				if (dialog == null || !dialog.isShowing()) {
					dialog = new MessageDialog(getActivity(), "未搜索到该商品，请重新输入");
					dialog.setButtonVisibility(View.GONE);
					dialog.setPositiveListener(new ProductSearchBackClickListener(this));
					dialog.show();
				}
			} else {
				// An empty page after the first means paging has reached the end.
				CommonUtils.showToast(MyApplication.getInstance(), "已加载全部");
			}
			hasMore = false;
			return;
		}

		// On page 1 the old results are cleared first, so a refresh replaces the list instead of
		// adding to it.
		if (this.page == 1) {
			// refresh
			adapter.clearItems();
		}

		// Example: three pages have loaded, so page is 4. A non-empty result for page 4 is
		// appended and page becomes 5.
		this.page++;
		adapter.addItems(searchResults);
	}

	void loadSearchResults() {
		searchLoader.searchProducts(keyword, page, this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Redraws rows that are already loaded when the fragment comes back into view.
		if (adapter != null && adapter.getCount() != 0) {
			adapter.notifyDataSetChanged();
		}
	}
}
