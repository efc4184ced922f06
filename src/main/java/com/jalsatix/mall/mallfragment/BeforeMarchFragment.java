/*
 * Shows a paged list of orders placed between six and three months ago, loading one page per
 * request and appending it to a shared list. onResume and the cancel_order event both go back to
 * page 1, clear the list and request again. The scroll listener asks for the next page when the
 * list comes to rest with its last row visible. Requests go through requester under the tag
 * getThreeMonthOrderRecord, and the reply arrives through the event bus in getData, which appends
 * orders and records totalPages. setupList must run before onResume, since it creates the orders
 * list that every other method uses.
 */
package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.JsonUtils;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.jalsatix.mall.adapter.OrderAdpater;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.order.entity.Order;
import com.jalsatix.mall.order.entity.OrderInfo;
import com.jalsatix.webapp.R;

import java.util.ArrayList;
import java.util.Calendar;

import org.simple.eventbus.Subscriber;

public class BeforeMarchFragment extends BaseSherlockFragment implements
							OnScrollListener{
	
	ListView orderList;
	HttpHelper requester;
	OrderAdpater orderAdapter;
	private ArrayList<Order> orders;
	/**
	 * Sent as orderType in every request and never changed here.
	 */
	private int orderType = 1;
	/**
	 * 1-based page index, reset to 1 on each reload and compared with totalPages to stop paging.
	 */
	private int currentPage = 1;
	private int pageSize = 10;
	private String orderUrl;
	/**
	 * Page count from the last successful reply; zero until one arrives.
	 */
	private int totalPages;
	
	/**
	 * The date window is recomputed from the current time on every call. Calendar months are
	 * 0-based, hence the +1, and no zero padding is added: run on a day in June, endTime falls in
	 * March and beginTime in the previous December.
	 */
	private void buildOrderUrl(int currentPage){
		
		// the requested range runs from six months ago to three months ago
		Calendar c = Calendar.getInstance();
		c.add(Calendar.MONTH, -3);
		String endData = "";
		String startData = "";
		endData = c.get(Calendar.YEAR)+"-"+(c.get(Calendar.MONTH)+1)+"-"+c.get(Calendar.DAY_OF_MONTH);
		c.add(Calendar.MONTH, -3);
		startData = c.get(Calendar.YEAR)+"-"+(c.get(Calendar.MONTH)+1)+"-"+c.get(Calendar.DAY_OF_MONTH);
		orderUrl = getString(R.string.ORDER_URL)+"orderType="+orderType+"&pageIndex="+currentPage+"&pageSize="+pageSize+"&beginTime="+startData+"&endTime="+endData.trim();
	}
	void requestOrders(String url){
		// The tag string must match the @Subscriber tag on getData, or the reply is not delivered
		// there.
		requester.getWithToken("getThreeMonthOrderRecord", url, getActivity(), true, getString(R.string.xlistview_header_hint_loading));
		}
	 @Override
	 @SuppressLint("ResourceAsColor")
	 protected void setupNavi(CustomNaviN mCustomNavi) {//导航处的控制
			  if(mCustomNavi!=null){
				  mCustomNavi.setBackgroundResource(R.color.newbg);
				 TextView center= (TextView) mCustomNavi.addCenterView(0,0, R.string.usercenter_order_text, Mode.Title);
				 Button left =  (Button) mCustomNavi.addLeftView(R.drawable.city_shape, R.drawable.back_selector, 0, true, Mode.IcoButton);
				 mCustomNavi.setBackgroundResource(R.color.white);
				 left.setBackgroundResource(R.color.white);
				 left.setPadding(0, 0, 18, 0);
				 center.setTextColor(Color.parseColor("#80a32c"));
				 mCustomNavi.setOnCustomNaviLeftItemClickListener(new BeforeMarchClickListener(this));
			  }
		}
	@Subscriber(tag = "cancel_order")
	void cancel_order(String mag){
		// Reloads from page 1; getData appends, so the rows shown are dropped first.
		currentPage = 1;
		buildOrderUrl(currentPage);
		orders.clear();
		requestOrders(orderUrl);
	}
	void setupList(){
		
	    orders = new ArrayList<Order>();
		orderAdapter.setOrders(orders);
		orderList.setAdapter(orderAdapter);
		orderList.setOnScrollListener(this);
	}
	@Subscriber(tag = "getThreeMonthOrderRecord")
	void getData(String respList){
		OrderInfo orderList = JsonUtils.fromJson2(respList, OrderInfo.class);
		if (orderList.isIsSuccess()) {
			totalPages = orderList.getTotalPage();/**总页数*/
			orders.addAll(orderList.getOrders());
			if (orders != null) {
				orderAdapter.notifyDataSetChanged();
			}
	    }
	}
	@Override
	public void onResume() {
		super.onResume();
		orders.clear();
		currentPage = 1;
		buildOrderUrl(currentPage);
		requestOrders(orderUrl);
	}
	 @Override//list滑动监听事件
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			
		switch(scrollState){
			
			case AbsListView.OnScrollListener.SCROLL_STATE_IDLE://闲置状态
				
				  // Requests more only when scrolling stops with the last loaded row visible; with
				  // 10 rows loaded, position 9 must be on screen. On the last page a toast is
				  // shown instead.
				  if(orderList.getLastVisiblePosition()==(orders.size()-1)){
					  if(currentPage==totalPages){
					      Toast.makeText(getActivity(), getString(R.string.seven), Toast.LENGTH_SHORT).show();		  
					  }else{
						  currentPage++;
						  buildOrderUrl(currentPage);
						  requestOrders(orderUrl);
					  }
			    }
				break;
				case AbsListView.OnScrollListener.SCROLL_STATE_FLING://滑动状态
				break;
				case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL://触动滚动
				  break;
			}
		}
		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			
		}
}
