/*
 * Shows one category's products for the last searched store as a paged, pull-to-refresh list.
 * initList wires the list and refresh layout and starts the first load when the adapter is empty;
 * loadProducts sends a query whose reply goes to ProductQueryCallback, which calls appendProducts
 * and then finishRefresh. pageIndex, hasMore and loadingMore are shared between the refresh
 * callbacks and reply handling, and resetPaging must run before any reload from the first page.
 */
package com.jalsatix.fresh.fragment;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.ListView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.brisarel.util.CommonUtils;
import com.jalsatix.client.ImageDisplayOptions;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.activity.MainTabActivity_;
import com.jalsatix.fresh.adapter.ClassifyAdapter;
import com.jalsatix.fresh.api.CommodityApi;
import com.jalsatix.fresh.rpc.HttpCommodityQueryByCategoryPo;
import com.jalsatix.fresh.rpc.data.CommodityQueryDetailPo;
import com.jalsatix.fresh.rpc.load.LoadCommodityQueryByCategoryPo;
import com.jalsatix.fresh.rpc.load.entity.ReCommodityQueryProductDetailPo;
import com.brisarel.util.JsonUtils;

import java.util.List;

public class CategoryProductFragment extends Fragment implements
		BGARefreshLayout.BGARefreshLayoutDelegate {
	BGARefreshLayout refreshLayout;

	ListView productList;

	String categoryId;

	ClassifyAdapter adapter;

	CommodityApi rpcClient;

	/**
	 * loadingMore tells finishRefresh which indicator to stop; hasMore is what the load-more
	 * callback reports back to the layout.
	 */
	boolean loadingMore = false;
	boolean hasMore = true;

	/**
	 * Page to request next; starts at 1 and advances only when a reply carries products.
	 */
	int pageIndex = 1;

	void initList() {
		productList.setAdapter(adapter);
		cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getActivity(), true);
		refreshLayout.setRefreshViewHolder(refreshViewHolder);
		refreshLayout.setDelegate(this);
		// Only an empty adapter triggers a load, so a recreated view over an already filled
		// adapter keeps its items.
		if (adapter.getCount() <= 0) {
			resetPaging();
			loadProducts();
		}
	}
	
	// Needs a selected store; otherwise asks the user to pick a location.
	void loadProducts() {
		// toString returns categoryId, so this local is the category id, and it is also sent as
		// the request tag.
		String categoryId = this.toString();
		if(ImageDisplayOptions.lastSearchedStore != null &&
				!TextUtils.isEmpty(ImageDisplayOptions.lastSearchedStore.getId()))
			requestProducts(categoryId,ImageDisplayOptions.lastSearchedStore.getId(), pageIndex, categoryId, this);
		else
		{
			CommonUtils.showToast(MyApplication.getInstance(), "未获取到定位信息，请手动输入");
			// Ends the active indicator before opening the picker, since no request is made and no
			// callback will call finishRefresh; the cast requires a MainTabActivity_ host.
			finishRefresh();
			((MainTabActivity_)this.getActivity()).openLocationPicker();
		}
			
	}

	void requestProducts(String categoryId, String storeId, int pageIndex,
			String tag, Object objectTag) {
		CommodityQueryDetailPo commodityQueryDetailPo = new CommodityQueryDetailPo(
				categoryId, storeId, pageIndex);
		HttpCommodityQueryByCategoryPo httpCommodityQueryByCategoryPo = new HttpCommodityQueryByCategoryPo(
				commodityQueryDetailPo);
		String jsonStr = JsonUtils.toJson2(httpCommodityQueryByCategoryPo);
		rpcClient.queryByCategory(LoadCommodityQueryByCategoryPo.class,
				jsonStr, new ProductQueryCallback(this, objectTag));
	}

	@Override
	public String toString() {
		return categoryId;
	}

	@Override
	public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
		// Pull-to-refresh starts again from page 1.
		resetPaging();
		loadingMore = false;
		loadProducts();
	}

	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
		loadingMore = true;
		loadProducts();
		// Returns hasMore as it stands before this load replies, so the layout learns about the
		// last page only on the following attempt.
		return hasMore;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Redraws existing rows on return to the screen without reloading them.
		if (adapter != null && adapter.getCount() > 0)
			adapter.notifyDataSetChanged();
	}

	void resetPaging() {
		pageIndex = 1;
		hasMore = true;
		adapter.clearItems();
	}

	void finishRefresh() {
		// Load-more and pull-down refresh have separate end calls; loadingMore picks which one,
		// then clears itself.
		if (loadingMore) {
			loadingMore = false;
			refreshLayout.endLoadingMore();
		} else {
			refreshLayout.endRefreshing();
		}
	}

	void appendProducts(LoadCommodityQueryByCategoryPo response) {
		List<ReCommodityQueryProductDetailPo> products = response.getResult()
				.getSuccesses();
		// A null or empty page marks the end: after pages 1 and 2 return items pageIndex is 3; an
		// empty page 3 leaves it at 3 and sets hasMore to false.
		if (products != null && products.size() != 0) {
			pageIndex++;
			adapter.addItems(products);

		} else {
			CommonUtils.showToast(MyApplication.getInstance(), "已加载全部");
			hasMore = false;
		}
	}
}
