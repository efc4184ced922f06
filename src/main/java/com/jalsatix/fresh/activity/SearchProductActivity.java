/*
 * Searches products by name, showing a saved search history while the input is empty and a paged,
 * pull-to-refresh result list once text is entered. A refresh or load-more callback sends the
 * current text and pageIndex to searchPresenter, and the response arrives through the event-bus
 * method getData, which fills productAdapter and advances pageIndex. The loadingMore flag set by
 * those callbacks tells onDialogEnd which indicator of refreshLayout to stop. initNaviBar needs
 * the view fields bound first, and opening a result records its name in the history store before
 * the detail screen starts.
 */
package com.jalsatix.fresh.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.brisarel.base.BaseRequestCallBack;
import com.brisarel.base.BaseSherlockNormalActivity;
import com.brisarel.base.DialogMessage;
import com.brisarel.util.CommonUtils;
import com.brisarel.views.MessageDialog;
import com.jalsatix.client.ImageDisplayOptions;
import com.jalsatix.client.MyApplication;
import com.jalsatix.client.activity.FadingActionBarActivity_;
import com.jalsatix.fresh.db.entity.SearchHistory;
import com.jalsatix.fresh.presenter.SearchManager;
import com.jalsatix.fresh.rpc.data.CommodityQueryProductDetailDataPo;
import com.jalsatix.fresh.rpc.load.LoadSearchSearchPo;
import com.jalsatix.fresh.rpc.load.entity.ReSearchSearchItemPo;
import com.jalsatix.webapp.R;

import java.util.Date;
import java.util.List;

import org.simple.eventbus.Subscriber;

import ru.noties.storm.exc.StormException;

public class SearchProductActivity extends BaseSherlockNormalActivity implements
		BGARefreshLayout.BGARefreshLayoutDelegate {

	EditText searchInput;

	BGARefreshLayout refreshLayout;

	ImageView clearButton;

	ListView historyList;

	ListView productList;

	Button cancelButton;

	SearchManager searchPresenter;

	@Override
	protected int getThemeRes() {
		return R.style.Theme_Sherlock_Light_NoActionBar;
	}

	@Override
	protected String getActivityKey() {
		return "SearchProductActivity";
	}

	/**
	 * Makes this activity the refresh layout's delegate and gives both lists an ArrayAdapter on
	 * the same item layout; the adapters start empty and are filled by onResume and getData.
	 */
	void initNaviBar() {
		cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(
				this, true);
		refreshLayout.setRefreshViewHolder(refreshViewHolder);
		refreshLayout.setDelegate(this);

		historyAdapter = new ArrayAdapter<SearchHistory>(this,
				R.layout.fresh_lv_item_search);
		historyList.setAdapter(historyAdapter);
		productAdapter = new ArrayAdapter<ReSearchSearchItemPo>(this,
				R.layout.fresh_lv_item_search);
		productList.setAdapter(productAdapter);
	}

	/**
	 * The button shows the cancel label while the input is empty and the search label otherwise
	 * (see updateViewVisibility), so the same tap either closes the screen or searches.
	 */
	void onSearchOrBack() {
		if (TextUtils.isEmpty(searchInput.getText().toString())) {
			finish();
		} else {
			restartSearch();
		}
	}

	/**
	 * The adapter is cleared only when the storm call completes without a StormException;
	 * otherwise the trace is printed and the list keeps its rows.
	 */
	void clearHistory() {
		try {
			ru.noties.storm.s.b(MyApplication.getStorm()).a(
					SearchHistory.class);
			historyAdapter.clear();
		} catch (StormException e) {
			e.printStackTrace();
		}
	}

	void clearInput() {
		searchInput.setText("");
	}

	/**
	 * Empty text shows the history and hides the results and the clear button; any other text does
	 * the reverse. Each visibility change is applied only when isShown differs from the wanted
	 * state.
	 */
	void updateViewVisibility(CharSequence text) {
		if (TextUtils.isEmpty(text.toString())) {
			if (clearButton.isShown()) {
				clearButton.setVisibility(View.INVISIBLE);
			}
			if (refreshLayout.isShown()) {
				refreshLayout.setVisibility(View.GONE);
			}
			if (!historyList.isShown()) {
				historyList.setVisibility(View.VISIBLE);
			}

			cancelButton.setText(R.string.search_product_cannel_text);
		} else {
			if (!clearButton.isShown())
				clearButton.setVisibility(View.VISIBLE);
			if (historyList.isShown())
				historyList.setVisibility(View.GONE);
			if (!refreshLayout.isShown())
				refreshLayout.setVisibility(View.VISIBLE);

			cancelButton.setText(R.string.search_product_search_text);
		}
	}

	void fillSearchText(int pos) {
		searchInput.setText(historyAdapter.getItem(pos).getSearchContent());
	}

	/**
	 * The detail loader takes the product sort, the id of ImageDisplayOptions.lastSearchedStore,
	 * the product id and the product name twice; its depot goods id and the loader itself are
	 * passed as extras.
	 */
	void openProductDetail(int position) {
		ReSearchSearchItemPo result = productAdapter.getItem(position);

		CommodityQueryProductDetailDataPo productDetailLoader = new CommodityQueryProductDetailDataPo(
				result.getProductSort(), ImageDisplayOptions.lastSearchedStore
						.getId(), result.getId(), result.getName(),
				result.getName());

		// save into db
		if (!MyApplication.getStorm().a(SearchHistory.class,
				ru.noties.storm.query.a.a("searchContent", result.getName()))) {
			// The history entry is written only when the preceding check on searchContent for this
			// name returns false, and a failed save is only printed, so the detail screen still
			// opens.
			try {
				ru.noties.storm.s.a(MyApplication.getStorm())
						.a_(
								new SearchHistory(result.getName(), CommonUtils
										.formatDate(new Date())));
			} catch (StormException e) {
				e.printStackTrace();
			}
		}

		FadingActionBarActivity_
				.intent(this)
				.extra("arg", R.id.CATE_ARG_FRESH)
				.extra("cate", R.id.CATE_PRODUCT_DETAIL)
				.extra("data", productDetailLoader.getDepotGoodsId())
				.extra("dataSerializable", productDetailLoader).start();
	}

	/**
	 * The refresh callback repeats these resets, so a search started here always asks for page 1.
	 */
	void restartSearch() {

		hasMore = true;
		pageIndex = 1;
		refreshLayout.beginRefreshing();
	}

	/**
	 * Next page to request; starts at 1 and is raised by getData after each non-empty page.
	 */
	int pageIndex = 1;
	/**
	 * Cleared when a page comes back empty; the load-more callback reports it to the layout.
	 */
	boolean hasMore = true;

	ArrayAdapter<SearchHistory> historyAdapter;
	ArrayAdapter<ReSearchSearchItemPo> productAdapter;

	@Override
	protected void onDialogEnd(BaseRequestCallBack.ErrorMode mode) {
		if (loadingMore) {
			loadingMore = false;
			refreshLayout.endLoadingMore();
		} else {
			refreshLayout.endRefreshing();

		}
	}

	@Override
	protected void onDialogEnd(DialogMessage dialogMessage) {
		// Stops the active indicator first, then shows a toast only for CodeError or ResponseError
		// that carry a non-null message.
		onDialogEnd(dialogMessage.mode);

		if ((dialogMessage.mode
				.equals(BaseRequestCallBack.ErrorMode.CodeError) || dialogMessage.mode
				.equals(BaseRequestCallBack.ErrorMode.ResponseError))
				&& dialogMessage.message != null) {
			CommonUtils.showToast(MyApplication.getInstance(),
					dialogMessage.message);
		}
	}

	@Override
	protected void onResume() {
		// Reloads history on every resume so entries saved by openProductDetail appear on return;
		// a null list leaves the adapter as it was.
		super.onResume();
		List<SearchHistory> result = ru.noties.storm.s.d(
				MyApplication.getStorm()).a(SearchHistory.class);
		if (result != null) {
			historyAdapter.clear();
			historyAdapter.addAll(result);
		}
	}

	/**
	 * Set by the load-more callback and cleared by the refresh callback and by onDialogEnd.
	 */
	boolean loadingMore = false;

	/**
	 * Pull-to-refresh callback; it resets paging and searches from page 1.
	 */
	@Override
	public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
		loadingMore = false;
		hasMore = true;
		pageIndex = 1;

		searchPresenter.searchProducts(searchInput.getText().toString(), pageIndex,
				SearchProductActivity.this);
	}

	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
		// pageIndex is not changed here because getData already advanced it after the last page.
		// The request is sent whatever hasMore is, and hasMore is returned to the layout.
		loadingMore = true;
		searchPresenter.searchProducts(searchInput.getText().toString(), pageIndex,
				SearchProductActivity.this);
		return hasMore;
	}

	@Subscriber
	void getData(LoadSearchSearchPo result) {
		List<ReSearchSearchItemPo> data = result.getResult().getSuccess();

		// An empty first page shows a dialog with its buttons hidden and a
		// SearchProductFocusListener as positive listener, while an empty later page shows a
		// toast; pageIndex stays unchanged in both cases.
		if (data == null || data.size() == 0) {

			// show not found
			if (pageIndex == 1) {
				MessageDialog md = new MessageDialog(this, "未搜索到该商品，请重新输入");
				md.setButtonVisibility(View.GONE);
				md.setPositiveListener(new SearchProductFocusListener(this));
				md.show();
			} else {
				CommonUtils.showToast(MyApplication.getInstance(), "已加载全部");
			}

			hasMore = false;
			return;
		}

		// show
		if (pageIndex == 1)
			productAdapter.clear();

		// Page 1 replaces the list and later pages append; the index moves on only after a
		// non-empty page.
		pageIndex++;
		productAdapter.addAll(data);
	}
}
