/*
 * Shows one category's products in an XListView, fetched page by page from a URL built from
 * categoryId, the sort field, the shared ascending flag, the page index and the page size.
 * initView and refreshProducts start from page 1, onLoadMore asks for the next page, and getData
 * appends each reply to products and copies the server's paging numbers back into the fields the
 * next request uses. handleSortClick changes the sort field and flag, restyles the three sort
 * buttons and restarts from page 1. A floating cart button shows the cart count badge, receives
 * the add-to-cart animation and opens the cart tab.
 */
package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.util.JsonUtils;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.software.shell.fab.ActionBadgeButton;
import com.jalsatix.client.AppConfig;
import com.jalsatix.mall.adapter.ClassifyProductListAdpater;
import com.jalsatix.mall.callback.ImageLoadListener;
import com.jalsatix.mall.entity.ClassifyProduct;
import com.jalsatix.mall.entity.Product;
import com.jalsatix.mall.mallactivity.ShopCityTabActivity_;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.view.LoadMoreListener;
import com.jalsatix.mall.view.XListView;
import com.jalsatix.webapp.R;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

/**
 * Lists the products of one category with paging and three sort buttons; AppConfig.sortAscending carries
 * the ascending flag and is shared across the app.
 */
@SuppressLint("ResourceAsColor")
public class ClassfyDetailFragment extends BaseSherlockFragment implements
		ImageLoadListener, LoadMoreListener {

	String categoryId;
	XListView lvDetial;
	// 按商品销量排序按钮
	Button tvSale;
	// 按商品价格排序按钮
	Button tvPrice;
	// 按商品新旧排序按钮
	Button tvNew;
	RelativeLayout rgClassif;
	HttpHelper networkLoader;
	ClassifyProductListAdpater productAdapter;
	ActionBadgeButton btFloat;

	private String emptyMessage = "没有找到该商品";
	/**
	 * One-based page counter; overwritten from each successful reply, so the server's numbering
	 * decides the next page requested.
	 */
	private int pageIndex = 1;
	/**
	 * 15 for the first load, but refreshProducts switches it to 20, and later replies overwrite
	 * it.
	 */
	private int pageSize = 15;
	private int totalPages;
	private ArrayList<Product> products;
	private String sortField = "sale";
	private String saleSort = "sale";
	private String priceSort = "price";
	private String newSort = "new";
	private boolean ascending = true;
	private String requestUrl;

	@Override
	protected void setupNavi(CustomNaviN customNavi) {

		Button back = (Button) customNavi.addLeftView(R.drawable.city_shape,
				R.drawable.back_selector, 0, true, Mode.IcoButton);
		customNavi.setOnCustomNaviLeftItemClickListener(new ClassfyBackListener(this));
		TextView title = (TextView) customNavi.addCenterView(0, 0,
				R.string.classify, Mode.Title);
		title.setText(AppConfig.cityName);
		back.setBackgroundResource(R.color.white);
		customNavi.setBackgroundResource(R.color.white);
		back.setPadding(0, 0, 18, 0);
		title.setTextColor(Color.parseColor("#80a32c"));
	}

	@Override
	public boolean usesDialogLoading() {
		return false;
	}

	/**
	 * 更新购物车数量显示
	 */
	@Subscriber(tag = "changeCarCount")
	void changeCarCount(String number) {
		btFloat.showTextBadge(number);
	}

	void initView() {
		// The badge starts from the cart count saved in preferences under AppConfig.carInNumKey.
		btFloat.showTextBadge(CommonUtils.getStringPref(getActivity(),
				AppConfig.carInNumKey));
		lvDetial.setPullLoadEnable(true);
		// This fragment is registered as the list's LoadMoreListener, so its onLoadMore drives
		// paging.
		lvDetial.setXListViewListener(this);
		products = new ArrayList<Product>();
		productAdapter.setProducts(products);
		lvDetial.setAdapter(productAdapter);
		// 加载该分类下的商品
		requestUrl = getString(R.string.CLASSIFY_HEAD_URL) + this.categoryId
				+ "&sortfield=" + sortField + "&asc=" + AppConfig.sortAscending
				+ "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
		// With categoryId 12 and the shared flag true, the initial URL ends in
		// 12&sortfield=sale&asc=true&pageIndex=1&pageSize=15; categoryId is appended directly to
		// CLASSIFY_HEAD_URL.
		loadProducts(requestUrl);
	}

	private void loadProducts(String requestUrl) {
		// Every load uses the tag getAllClassfyDetail, the same tag getData subscribes to.
		networkLoader.getWithToken("getAllClassfyDetail",
				requestUrl, getActivity(), true,
				getString(R.string.xlistview_header_hint_loading));
	}

	void handleSortClick(View v) {
		switch (v.getId()) {
		// 按商品销量排序
		case R.id.tv_sale:
			tvSale.setTextColor(Color.parseColor("#bcd541"));
			tvSale.setCompoundDrawablesWithIntrinsicBounds(null, null,
					this.getResources().getDrawable(R.drawable.down_press), null);
			this.sortField = saleSort;
			// Sale and newest sorts always reset the shared flag to ascending; only the price sort
			// toggles it.
			AppConfig.sortAscending = true;
			refreshProducts();
			updateTabColors(0);
			break;
		// 按商品价格排序
		case R.id.tv_price:
			this.sortField = priceSort;
			// The arrow is chosen from the flag before it is inverted, and the request uses the
			// inverted value: starting from true, the first click shows up_press and asks
			// asc=false, the second shows down_press and asks asc=true.
			if (AppConfig.sortAscending) {
				tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null,
						this.getResources().getDrawable(R.drawable.up_press),
						null);
			} else {
				tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null,
						this.getResources().getDrawable(R.drawable.down_press),
						null);
			}
			AppConfig.sortAscending = !AppConfig.sortAscending;
			refreshProducts();
			updateTabColors(1);
			tvPrice.setTextColor(Color.parseColor("#bcd541"));
			break;
		// 按商品新旧排序
		case R.id.tv_new:
			this.sortField = newSort;
			AppConfig.sortAscending = true;
			tvNew.setTextColor(Color.parseColor("#bcd541"));
			tvNew.setCompoundDrawablesWithIntrinsicBounds(null, null, this
					.getResources().getDrawable(R.drawable.down_press), null);
			refreshProducts();
			updateTabColors(2);
			break;
		}
	}

	// 更新textview状态
	private void updateTabColors(int index) {
		// Each case resets the other two buttons to black_two text and removes their arrows; the
		// chosen button is styled by handleSortClick itself, and any index outside 0..2 does
		// nothing.
		switch (index) {
		case 0:
			// setTextColor receives the colour resolved from the resource id.
			tvNew.setTextColor(this.getResources().getColor(R.color.black_two));
			tvPrice.setTextColor(this.getResources().getColor(R.color.black_two));
			tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
					null);
			tvNew.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
					null);
			break;
		case 1:
			tvNew.setTextColor(this.getResources().getColor(R.color.black_two));
			tvSale.setTextColor(this.getResources().getColor(R.color.black_two));
			tvSale.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
					null);
			tvNew.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
					null);
			break;
		case 2:
			tvSale.setTextColor(this.getResources().getColor(R.color.black_two));
			tvPrice.setTextColor(this.getResources().getColor(R.color.black_two));
			tvSale.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
					null);
			tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
					null);
			break;
		default:
			break;
		}
	}

	@Subscriber(tag = "getAllClassfyDetail")
	void getData(String jsonData) {
		ClassifyProduct classifyProduct = JsonUtils.fromJson2(jsonData,ClassifyProduct.class);
		// A null parse result is skipped before the success flag is read.
		if (classifyProduct != null && classifyProduct .isIsSuccess()) {
			// A successful reply without products puts emptyMessage in the footer instead of
			// appending; the paging fields below are still copied.
			if ( classifyProduct  != null && classifyProduct .getProducts() != null && classifyProduct .getProducts().size()> 0) {
				products.addAll( classifyProduct .getProducts());
			}else{
			lvDetial.getmFooterView().setText(emptyMessage);
			}
			pageIndex = classifyProduct .getPageIndex();
			pageSize = classifyProduct .getPageSize();
			totalPages = classifyProduct .getTotalPage();
			productAdapter.notifyDataSetChanged();
			lvDetial.stopLoadMore();
		}
	}

	private void refreshProducts() {
		btFloat.showTextBadge(CommonUtils.getStringPref(getActivity(),
				AppConfig.carInNumKey));
		// Resetting to page 1 and clearing products before notifying empties the visible list
		// until the new first page arrives; later pages use 20 rows each unless a reply says
		// otherwise.
		this.pageIndex = 1;
		this.pageSize = 20;
		products.clear();
		productAdapter.notifyDataSetChanged();
		requestUrl = getString(R.string.CLASSIFY_HEAD_URL) + this.categoryId
				+ "&sortfield=" + sortField + "&asc=" + AppConfig.sortAscending
				+ "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
		loadProducts(requestUrl);
	}

	@Override
	public void onLoadMore() {
		// Paging stops when the page index from the last reply equals its total page count: with
		// totalPages 3, pageIndex 1 requests page 2, 2 requests page 3, and at 3 the footer shows
		// the R.string.seven text.
		if (pageIndex == totalPages) {
			lvDetial.stopLoadMore();
			lvDetial.getmFooterView().setText(getString(R.string.seven));
		} else {
			pageIndex = pageIndex + 1;
			requestUrl = getString(R.string.CLASSIFY_HEAD_URL) + this.categoryId
					+ "&sortfield=" + sortField + "&asc=" + AppConfig.sortAscending
					+ "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
			loadProducts(requestUrl);
		}
	}

	@Override
	public void display(ImageView imageView) {
		// Implements ImageLoadListener for a product image, animating a #c8c8c8 circle from that
		// image to the cart button with 500 ms of movement and 500 ms of scaling.
		new com.dk.animation.circle.CircleAnimationBuilder().attachActivity(getActivity()).setSourceView(imageView).setTargetView(btFloat)
				.setMoveDuration(500).setScaleDuration(500).setColor(Color.parseColor("#c8c8c8")).start();
	}

	void openCart() {
		// Passes the shopping-cart tab's label string to ShopCityTabActivity_ under the key "arg".
		ShopCityTabActivity_.createIntentBuilder(getActivity())
				.extra("arg", getString(R.string.tabhost_radio_shoppingcart))
				.start();
	}
}
