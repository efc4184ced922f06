/*
 * Search results list for a keyword, with three sort tabs, paging and a cart badge. initViews
 * reads the saved site. It, onLoadMore and reloadProducts build the same query URL from sortField,
 * sortAscending, pageIndex, pageSize, keyword and city, and request it under the getProductList
 * tag. getData receives the reply, copies the server's paging values back and appends the items.
 * Tapping a tab changes the sort state and reloads from page 1 with an empty list, and
 * changeCarCount updates the badge.
 */
package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.util.JsonUtils;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.software.shell.fab.ActionBadgeButton;
import com.jalsatix.client.AppConfig;
import com.jalsatix.mall.adapter.SearchListAdpater;
import com.jalsatix.mall.callback.ImageReadyListener;
import com.jalsatix.mall.entity.ClassifyProduct;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.mallactivity.ShopCityTabActivity_;
import com.jalsatix.mall.view.LoadMoreListener;
import com.jalsatix.mall.view.XListView;
import com.jalsatix.webapp.R;

import org.simple.eventbus.Subscriber;

public class SearchDetailFragment extends BaseSherlockFragment implements ImageReadyListener, LoadMoreListener {
	XListView listView;
	
	SearchListAdpater adapter;
	/**
	 * Sale and new always sort ascending. Price flips sortAscending on each tap and uses
	 * priceDescending to pick the arrow. From the start state (sortAscending false,
	 * priceDescending false), the first price tap sends asc=true, shows the up arrow and sets
	 * priceDescending true. The second tap sends asc=false with the down arrow. highlightTab then
	 * greys the other two tabs.
	 */
	@SuppressLint("NewApi")
	void onSortClick(View view) {
		switch (view.getId()) {
		case R.id.tv_sale:
			saleButton.setTextColor(Color.parseColor("#80a32c"));
			saleButton.setCompoundDrawablesWithIntrinsicBounds(null, null,
					getResources().getDrawable(R.drawable.up_press), null);
		
			this.sortField = saleSortField;
			sortAscending = true;
			reloadProducts();
			highlightTab(0);
			break;
		case R.id.tv_price:
			this.sortField = priceSortField;
			sortAscending = !sortAscending;
			if (priceDescending) {
				priceButton.setCompoundDrawablePadding(0);
				reloadProducts();
				priceButton.setCompoundDrawablesWithIntrinsicBounds(null, null,
						getResources().getDrawable(R.drawable.down_press),
						null);
				priceDescending = false;
			} else {
				priceButton.setCompoundDrawablesWithIntrinsicBounds(null, null,
						getResources().getDrawable(R.drawable.up_press),
						null);
				priceButton.setCompoundDrawablePadding(0);
				priceDescending = true;
				reloadProducts();
			}
		
			highlightTab(1);
			priceButton.setTextColor(Color.parseColor("#80a32c"));
			break;
		case R.id.tv_new:
			this.sortField = newSortField;
			sortAscending = true;
			newButton.setTextColor(Color.parseColor("#80a32c"));
			newButton
					.setCompoundDrawablesWithIntrinsicBounds(null, null,
							getResources().getDrawable(R.drawable.up_press),
							null);
			reloadProducts();
			highlightTab(2);
			break;
		}
	}
	Button priceButton;
	Button newButton;
	Button saleButton;

	HttpHelper requestHelper;
	ActionBadgeButton cartButton;
	private TextView titleView;

	/**
	 * pageIndex, pageSize and totalPages are overwritten by each getData reply, so the next
	 * onLoadMore continues from what the server reports.
	 */
	private int pageIndex = 1;
	private int pageSize = 20;
	/**
	 * Starts as sale, matching the sale tab that initViews colours.
	 */
	private String sortField = "sale";
	private boolean sortAscending = false;
	private boolean priceDescending;

	private String saleSortField = "sale";
	private String priceSortField = "price";
	private String newSortField = "new";
	String keyword;
	/**
	 * Set once in initViews from preferences and sent as Site in every request.
	 */
	private String city;
	
	private int totalPages;

	/**
	 * Greys the two tabs other than tabIndex (0 sale, 1 price, 2 new) and clears their arrows. The
	 * chosen tab's colour and arrow are set by onSortClick. Any other index changes nothing.
	 */
	private void highlightTab(int tabIndex) {
		switch (tabIndex) {
		case 0:
			newButton.setTextColor(Color.parseColor("#333333"));
			priceButton.setTextColor(Color.parseColor("#333333"));
			priceButton.setCompoundDrawablesWithIntrinsicBounds(null, null,
					null, null);
			newButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
					null);
			break;
		case 1:
			newButton.setTextColor(Color.parseColor("#333333"));
			saleButton.setTextColor(Color.parseColor("#333333"));
			saleButton.setCompoundDrawablesWithIntrinsicBounds(null, null,
					null, null);
			newButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
					null);
			break;
		case 2:

			priceButton.setTextColor(Color.parseColor("#333333"));
			saleButton.setTextColor(Color.parseColor("#333333"));
			saleButton.setCompoundDrawablesWithIntrinsicBounds(null, null,
					null, null);
			priceButton.setCompoundDrawablesWithIntrinsicBounds(null, null,
					null, null);
			break;
		}
	}

	private void requestProducts(String url) {
		requestHelper.getWithToken("getProductList", url, getActivity(), true,
				getString(R.string.xlistview_header_hint_loading));
	}

	/**
	 * Starts again from page 1 with an emptied list, keeping the Site chosen in initViews.
	 */
	private void reloadProducts() {
		// Clearing first keeps items from the old sort out of the new page 1. For example, price
		// ascending gives
		// ...&sortfield=price&asc=true&pageIndex=1&pageSize=20&keyword=<encoded>&Site=<city>; only
		// keyword is URL-encoded.
		adapter.clearItems();
		pageIndex = 1;
		pageSize = 20;
		String url = getString(R.string.HEAD_URL) + "&sortfield="
				+ sortField + "&asc=" + sortAscending + "&pageIndex="
				+ pageIndex + "&pageSize=" + pageSize + "&keyword=" + Uri.encode(keyword)
				+ "&Site=" + city;
		requestProducts(url);
	}

	@Override
	public void showImage(ImageView iv) {
		new com.dk.animation.circle.CircleAnimationBuilder().attachActivity(getActivity()).setSourceView(iv).setTargetView(cartButton)
				.setMoveDuration(500).setScaleDuration(500).setColor(Color.parseColor("#c8c8c8")).start();
	}

	@SuppressLint("ResourceAsColor")
	@Override
	protected void setupNavi(CustomNaviN navi) {
		titleView = (TextView) navi.addCenterView(0, 0, R.string.product_detail, Mode.Title);
		titleView.setTextColor(R.color.myblack);
		// The title ends up showing the search keyword rather than the string resource passed to
		// addCenterView.
		titleView.setText(keyword);
		Button leftButton = (Button) navi.addLeftView(R.drawable.city_shape, R.drawable.back_selector, 0, true, Mode.IcoButton);
		leftButton.setTextSize(16);
		leftButton.setBackgroundResource(R.color.white);
		navi.setBackgroundResource(R.color.white);
		leftButton.setPadding(0, 0, 18, 0);

		titleView.setTextColor(Color.parseColor("#80a32c"));
		navi.setOnCustomNaviLeftItemClickListener(new SearchDetailUserInfoClickListener(this));
	}

	
	@Override
	public boolean usesDialogLoading() {
		return false;
	}
    
	@Subscriber(tag = "changeCarCount")
	void changeCarCount(String count) {
		cartButton.showTextBadge(count);
	}

	void openShoppingCart() {
		ShopCityTabActivity_
				.createIntentBuilder(getActivity())
				.extra("arg", getString(R.string.tabhost_radio_shoppingcart))
				.start();
	}

	@Subscriber(tag = "getProductList")
	void getData(String json) {
		ClassifyProduct products = JsonUtils.fromJson2(json, ClassifyProduct.class);
		if (products == null || products.getProducts() == null || products.getProducts().size() <= 0) {
			listView.getmFooterView().setText("没有找到该商品");
		}
		if (products == null) {
			listView.stopLoadMore();
			return;
		}
		pageIndex=products.getPageIndex();
		pageSize=products.getPageSize();
		totalPages=products.getTotalPage();
		adapter.addItems(products.getProducts());
		listView.stopLoadMore();
	}

	void initViews() {
		listView.setAdapter(adapter);
		// 显示购物车商品数量气泡
		cartButton.showTextBadge(CommonUtils.getStringPref(getActivity(),
				AppConfig.carInNumKey));
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(this);
		// The stored site is kept only when the default value starts with it; any other value
		// becomes the fixed alternative site string.
		city=getActivity().getSharedPreferences("site", Context.MODE_PRIVATE).getString("site", "上海");
		if(!"上海".startsWith(city)){
			city="江浙站";
		}
		saleButton.setTextColor(Color.parseColor("#80a32c"));
		// The first request uses the initial state: sort by sale, asc=false, page 1 with 20 items.
		String url = getString(R.string.HEAD_URL) + "&sortfield="
				+ sortField + "&asc=" + sortAscending + "&pageIndex="
				+ pageIndex + "&pageSize=" + pageSize + "&keyword="
				+ Uri.encode(keyword)+"&Site="+city;
		requestProducts(url);
	}

	@Override
	public void onLoadMore() {
		// With totalPages 3, a pull on page 3 stops and shows the end text, while a pull on page 2
		// requests page 3. The test is equality, so it depends on pageIndex having been updated by
		// getData.
		if(pageIndex==totalPages){
			listView.stopLoadMore();
			listView.getmFooterView().setText(getString(R.string.seven));
			return;
		}
		pageIndex++;
		String url = getString(R.string.HEAD_URL) + "&sortfield="
				+ sortField + "&asc=" + sortAscending + "&pageIndex="
				+ pageIndex + "&pageSize=" + pageSize + "&keyword=" + Uri.encode(keyword)
				+ "&Site=" + city;
		requestProducts(url);
	}
}
