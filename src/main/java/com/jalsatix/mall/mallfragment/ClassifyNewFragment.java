/*
 * Shows a category's products with three sort buttons, pull-to-refresh and paged loading, and
 * loads the category tree for the current site. initView runs once the views are bound: it hands
 * the product list to the adapter and calls loadTitles, whose reply reaches getData through the
 * "getClassifyTitle" tag and feeds ClassifyHandler. Sorting, refresh and load-more each reset or
 * advance pageIndex, then call onResult with the host ShopCityTabActivity's categoryKeyword, which
 * posts under "initClassifyListData". initClassifyListData appends the returned products and
 * copies the server's paging values back. The sort field and direction live in AppConfig, so they
 * are shared with any other code that reads AppConfig.
 */
package com.jalsatix.mall.mallfragment;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.util.JsonUtils;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.lidroid.xutils.http.RequestParams;
import com.jalsatix.client.AppConfig;
import com.jalsatix.mall.adapter.ClassifyProductListAdpater;
import com.jalsatix.mall.callback.StringListener;
import com.jalsatix.mall.entity.ClassifyProduct;
import com.jalsatix.mall.entity.Product;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.mallactivity.ClassifyHandler;
import com.jalsatix.mall.mallactivity.ShopCityTabActivity;
import com.jalsatix.mall.view.LoadMoreListener;
import com.jalsatix.mall.view.XListView;
import com.jalsatix.webapp.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.simple.eventbus.Subscriber;

/**
 * 分类子窗口
 */
public class ClassifyNewFragment extends BaseSherlockFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, StringListener,LoadMoreListener {
	ClassifyProductListAdpater adapter;
	public XListView listView;
	BGARefreshLayout refreshLayout;
	ScrollView scrollView;
	LinearLayout filterLayout;
	
	Button priceButton;
	Button saleButton;
	Button timeButton;
	View lineView;
	

	/**
	 * Highlights the tapped sort button, sets AppConfig's sort field and direction, and greys out
	 * the other two through updateSortButtons. Price toggles the direction, and its arrow shows
	 * the new direction: with sortAscending true it shows down_press and flips sortAscending to
	 * false. Sale and time always sort descending.
	 */
	void onSortClick(View v) {
		switch (v.getId()) {
		case R.id.mall_bt_price:
			priceButton.setTextColor(Color.parseColor("#80a32c"));
			if (AppConfig.sortAscending) {
				priceButton.setCompoundDrawablesWithIntrinsicBounds(null, null,
						getResources().getDrawable(R.drawable.down_press), null);
			} else {
				priceButton.setCompoundDrawablesWithIntrinsicBounds(null, null,
						getResources().getDrawable(R.drawable.up_press), null);
			}
			AppConfig.sortField = "price";
			AppConfig.sortAscending = !AppConfig.sortAscending;
			updateSortButtons(1);
			break;
		case R.id.mall_bt_sale:
			AppConfig.sortField = "sale";
			AppConfig.sortAscending = false;
			saleButton.setTextColor(Color.parseColor("#80a32c"));
			saleButton.setCompoundDrawablesWithIntrinsicBounds(null, null,
					getResources().getDrawable(R.drawable.down_press), null);
			updateSortButtons(0);
			break;
		case R.id.mall_bt_time:
			AppConfig.sortField = "new";
			AppConfig.sortAscending = false;
			timeButton.setTextColor(Color.parseColor("#80a32c"));
			timeButton.setCompoundDrawablesWithIntrinsicBounds(null, null,
					getResources().getDrawable(R.drawable.down_press), null);
			updateSortButtons(2);
			break;
		}
		// The list reloads from page 1 only when a category is selected; otherwise only the
		// buttons and AppConfig change, and the next request uses them.
		if (!TextUtils.isEmpty(((ShopCityTabActivity)getActivity()).categoryKeyword)) {
			// Clearing first matters because initClassifyListData appends to products rather than
			// replacing them.
			products.clear();
			pageIndex = 1;
			pageSize = 20;
	        onResult(((ShopCityTabActivity)getActivity()).categoryKeyword);
        }
	}
	
	/**
	 * 设置按钮的背景色以及图片
	 * @param type
	 */
	private void updateSortButtons(int type){
		// type names the selected button: 0 is sale, 1 is price and 2 is time. The other two get
		// grey text and the down_normal arrow, while the caller styles the selected one. Any other
		// value changes nothing.
		switch (type) {
		case 0:
			timeButton.setTextColor(Color.parseColor("#333333"));
			priceButton.setTextColor(Color.parseColor("#333333"));
			priceButton.setCompoundDrawablesWithIntrinsicBounds(null, null,
						getResources().getDrawable(R.drawable.down_normal), null);
			timeButton.setCompoundDrawablesWithIntrinsicBounds(null, null,
						getResources().getDrawable(R.drawable.down_normal), null);
			break;
		case 1:
			timeButton.setTextColor(Color.parseColor("#333333"));
			saleButton.setTextColor(Color.parseColor("#333333"));
			saleButton.setCompoundDrawablesWithIntrinsicBounds(null, null,
						getResources().getDrawable(R.drawable.down_normal), null);
			timeButton.setCompoundDrawablesWithIntrinsicBounds(null, null,
						getResources().getDrawable(R.drawable.down_normal), null);
			break;
		case 2:
			priceButton.setTextColor(Color.parseColor("#333333"));
			saleButton.setTextColor(Color.parseColor("#333333"));
			saleButton.setCompoundDrawablesWithIntrinsicBounds(null, null,
						getResources().getDrawable(R.drawable.down_normal), null);
			priceButton.setCompoundDrawablesWithIntrinsicBounds(null, null,
						getResources().getDrawable(R.drawable.down_normal), null);
			break;
		}
	}
	
	/**
	 * 下来刷新
	 *
	 * @param refreshLayout
	 */
	@Override
	public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
		// Without a network no request is made. Otherwise the list restarts at page 1 in
		// descending order and keeps the current sort field. Unlike onSortClick, it calls onResult
		// even when categoryKeyword is empty.
		if (CommonUtils.isNetworkAvailable(getActivity())) {
			pageIndex = 1;
			pageSize = 20;
			AppConfig.sortAscending=false;
			products.clear();
			onResult(((ShopCityTabActivity)getActivity()).categoryKeyword);
		}

	}

	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
		// Returns true without making any request; further pages come through onLoadMore.
		return true;
	}

	@Override
	protected void setupNavi(CustomNaviN navi) {
		if (navi != null) {
			((TextView) navi.addCenterView(0, 0, R.string.classify, Mode.Title))
					.setTextColor(Color.parseColor("#80a32c"));
		}
		navi.setBackgroundResource(R.color.white);
	}

	// 请求分类的最新，原价，销量信息
	@Override
	public void onResult(String keyword) {
		// Builds the list query from the shared sort settings, the current paging fields and the
		// site chosen in loadTitles; callback and keyword are sent empty. The tag
		// "initClassifyListData" matches the subscriber that consumes the reply.
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("categoryid", keyword);
		params.addQueryStringParameter("sortfield", AppConfig.sortField);
		params.addQueryStringParameter("asc", String.valueOf(AppConfig.sortAscending));
		params.addQueryStringParameter("pageIndex", String.valueOf(pageIndex));
		params.addQueryStringParameter("pageSize", String.valueOf(pageSize));
		params.addQueryStringParameter("callback", "");
		params.addQueryStringParameter("keyword", "");
		params.addQueryStringParameter("Site", site);
		String url = getString(R.string.CLASSIFY_HEAD_URL);
		requestHelper.postWithTokenAndCheck("initClassifyListData", url,getActivity(), false,
				getString(R.string.xlistview_header_hint_loading), params);
	}

	/**
	 * Each list reply overwrites these fields; onLoadMore compares pageIndex with totalPage to
	 * decide whether another page exists.
	 */
	public int pageIndex = 1;
	public int pageSize = 20;
	private int totalPage;
	public ArrayList<Product> products;
	HttpHelper requestHelper;
	private String site;

	void initView() {
		// products is created here and passed to the adapter, so it must exist before any list
		// request. Code that changes it afterwards calls notifyDataSetChanged.
		products = new ArrayList<Product>();
		adapter.setProducts(products);
		listView.setAdapter(adapter);
	    listView.setXListViewListener(this);				//设置这个属性后对上拉刷新
	    listView.setPullLoadEnable(true);
		// setDelegate makes the refresh layout report a pull-down to
		// onBGARefreshLayoutBeginRefreshing.
		cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getActivity(), false);
		refreshLayout.setRefreshViewHolder(refreshViewHolder);
		refreshLayout.setDelegate(this);
		loadTitles();
	}

	/**
	 * Becomes non-null once the first category reply is handled; after that, onResume no longer
	 * starts a refresh.
	 */
	private ClassifyHandler titleBinder;


	// 获得分类目录，绑定并显示。
	@Subscriber(tag = "getClassifyTitle")
	void getData(String content) {
		try {
			JSONArray jsonArray = new JSONArray(content);
			// endRefreshing is reached only after the content parses; on a JSONException the trace
			// is printed and this call is skipped.
			refreshLayout.endRefreshing();
			// The first reply builds ClassifyHandler over the fragment's view; later replies only
			// replace its categories.
			if (titleBinder == null) {
				titleBinder = new ClassifyHandler(getActivity(),getView(),jsonArray);
			} else {
				titleBinder.setCategories(jsonArray);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/***
	 * 1、加载分类的一级目录
	 *
	 */
	void loadTitles() {
		// The stored site defaults to 上海. A value that is not a prefix of 上海 is replaced by 江浙站,
		// so 上海 stays and any other full name becomes 江浙站. The result is kept in site for onResult
		// and appended to the category URL.
		site = getActivity().getSharedPreferences("site",Context.MODE_PRIVATE).getString("site","上海");
		if (!"上海".startsWith(site)) {
			site = "江浙站";
		}
		String url = new StringBuilder(getString(R.string.CLASSIFY_URL)).append(site).toString();
		requestHelper.getWithToken("getClassifyTitle", url, getActivity(), true, getString(R.string.xlistview_header_hint_loading));
	}

	@Override
	public void onLoadMore() {
		// Example: with totalPage 3 and page 1 loaded, two pulls request pages 2 and 3. At page 3
		// the footer shows the seven string and pull-to-load is turned off, and only initView
		// turns it back on.
		if(pageIndex==totalPage){
			listView.stopLoadMore();
			listView.getmFooterView().setText(getString(R.string.seven));
			listView.setPullLoadEnable(false);
		}else{
			pageIndex++;
			if (!TextUtils.isEmpty(((ShopCityTabActivity)getActivity()).categoryKeyword)) {
				onResult(((ShopCityTabActivity)getActivity()).categoryKeyword);
	        }
		}
		
	}
	@Subscriber(tag = "initClassifyListData")
	void initClassifyListData(String html) {
		ClassifyProduct classifyProduct = JsonUtils.fromJson2(html, ClassifyProduct.class);
		refreshLayout.endRefreshing();
		// Both branches end the footer's loading state; an empty page sets the footer to the
		// mydetail_more text instead of the normal hint.
		if(classifyProduct.getProducts()!=null && classifyProduct.getProducts().size()>0){
			products.addAll(classifyProduct.getProducts());
			adapter.notifyDataSetChanged();
			listView.stopLoadMore();
			listView.getmFooterView().setText(getString(R.string.xlistview_footer_hint_normal));
		}else{
			adapter.notifyDataSetChanged();
			listView.stopLoadMore();
			listView.getmFooterView().setText(getString(R.string.mydetail_more));
		}
		
		// Paging is taken from the reply, so pageIndex follows the page the server actually
		// returned.
		pageIndex = classifyProduct.getPageIndex();
		pageSize = classifyProduct.getPageSize();
		totalPage = classifyProduct.getTotalPage();
	}
	@Override
	public void onResume() {
		super.onResume();
		// Only before the first category reply, and with a network, does resuming start a refresh,
		// which reaches onBGARefreshLayoutBeginRefreshing through the delegate and makes the views
		// visible. Otherwise it closes the host activity's dialog and stops both loading
		// indicators.
		if (titleBinder == null && CommonUtils.isNetworkAvailable(getActivity())) {
			refreshLayout.beginRefreshing();
			listView.setVisibility(View.VISIBLE);
			scrollView.setVisibility(View.VISIBLE);
			filterLayout.setVisibility(View.VISIBLE);
			lineView.setVisibility(View.VISIBLE);
		} else {
			((ShopCityTabActivity) getActivity()).dismissCarDialog();
			listView.stopLoadMore();
			refreshLayout.endRefreshing();
		}
	}
	@Subscriber(tag ="stopLoad")
	void stopLoad(String content){
		// A "stopLoad" event from elsewhere ends both of the list's loading states.
		listView.stopLoadMore();
		listView.stopRefresh();
	}

}
