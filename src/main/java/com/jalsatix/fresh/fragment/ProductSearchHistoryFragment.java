/*
 * Lists the user's past product searches with a clear-history footer, and opens a product detail
 * screen when a row is tapped. initViews attaches the footer and then the adapter to the list.
 * onResume refills the adapter each time the fragment comes back to the foreground.
 * openHistoryItem turns the tapped SearchHistory entry into a detail request and starts
 * FadingActionBarActivity_ with it.
 */
package com.jalsatix.fresh.fragment;

import android.widget.ListView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.views.CustomNaviN;
import com.jalsatix.client.ImageDisplayOptions;
import com.jalsatix.client.MyApplication;
import com.jalsatix.client.activity.FadingActionBarActivity_;
import com.jalsatix.fresh.adapter.ProductSearchHsitoryAdapter;
import com.jalsatix.fresh.db.entity.SearchHistory;
import com.jalsatix.fresh.rpc.data.CommodityQueryProductDetailDataPo;
import com.jalsatix.fresh.view.ProductSearchButtomClearView;
import com.jalsatix.fresh.view.ProductSearchButtomClearView_;
import com.jalsatix.webapp.R;

import java.util.List;

public class ProductSearchHistoryFragment extends BaseSherlockFragment {

	ListView listView;

	ProductSearchHsitoryAdapter adapter;

	void openHistoryItem(int position) {
		SearchHistory item = adapter.getItem(position);
		// The store id comes from the static ImageDisplayOptions.lastSearchedStore, not from the
		// history entry, so that static must already be set before any row is tapped.
		CommodityQueryProductDetailDataPo productDetailDataPo = new CommodityQueryProductDetailDataPo(
				item.getCategory(), ImageDisplayOptions.lastSearchedStore.getId(),
				item.getProductId(), item.getDepotGoodsId(), item.getSearchContent());

		// The depot goods id travels twice: once alone as "data" and once inside the serialized
		// request as "dataSerializable".
		FadingActionBarActivity_.intent(getActivity()).extra("arg", R.id.CATE_ARG_FRESH)
				.extra("cate", R.id.CATE_PRODUCT_DETAIL).extra("data", productDetailDataPo.getDepotGoodsId())
				.extra("dataSerializable", productDetailDataPo).start();

	}

	@Override
	protected void setupNavi(CustomNaviN naviN) {
	}

	void initViews() {
		ProductSearchButtomClearView buttomView = ProductSearchButtomClearView_.build(getActivity());
		buttomView.setOnButtonClick(new ProductSearchHistoryClearCallback(this));
		// The footer is added before setAdapter because ListView on older Android versions refuses
		// addFooterView once an adapter is set.
		listView.addFooterView(buttomView);
		listView.setAdapter(adapter);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The list is fetched again on every resume, keyed on SearchHistory.class, so entries
		// added or cleared while away show up on return.
		List<SearchHistory> histories = ru.noties.storm.s.d(MyApplication.getStorm()).a(SearchHistory.class);
		adapter.setItems(histories);
	}
}
