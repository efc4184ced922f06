/*
 * Shows the user's orders of one type (orderType 0) from the last three months, as a paged list
 * fetched ten at a time. onResume and cancel_order both go back to page 1, clear the shared orders
 * list and request again. onScrollStateChanged asks for the next page when the list stops with its
 * last row visible. Every request passes the tag that getData subscribes to, and getData appends
 * the parsed orders to the list the adapter holds and then refreshes it. initList must run before
 * onResume, because it creates that list.
 */
package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.JsonUtils;
import com.brisarel.views.CustomNaviN;
import com.jalsatix.mall.adapter.OrderAdpater;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.order.entity.Order;
import com.jalsatix.mall.order.entity.OrderInfo;
import com.jalsatix.webapp.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ApproachMarchFragment extends BaseSherlockFragment implements AbsListView.OnScrollListener {

    ListView orderList;

    OrderAdpater orderAdapter;

    HttpHelper requestClient;

    /**
     * 列表
     */
    private List<Order> orders;

    /**
     * 1-based index of the last page requested. It is compared with totalPage to decide whether
     * another page exists.
     */
    private int pageIndex = 1;

    private int pageSize = 10;

    /**
     * Page count from the last successful response. It stays 0 until a response arrives.
     */
    private int totalPage;

    /**
     * buildOrderUrl writes this and the request methods read it right after, so each request must
     * be preceded by a build.
     */
    private String orderUrl;

    @Override
    @SuppressLint("ResourceAsColor")
    protected void setupNavi(CustomNaviN naviView) {
        if (naviView != null) {
            TextView title = (TextView) naviView.addCenterView(0, 0, R.string.usercenter_order_text, CustomNaviN.Mode.Title);

            Button button = (Button) naviView.addLeftView(R.drawable.city_shape, R.drawable.back_selector, 0, true, CustomNaviN.Mode.IcoButton);
            button.setBackgroundResource(R.color.white);
            naviView.setBackgroundResource(R.color.white);

            button.setPadding(0, 0, 18, 0);

            title.setTextColor(Color.parseColor("#bcd541"));

            naviView.setOnCustomNaviLeftItemClickListener(new ApproachMarchClickListener(this));
        }
    }

    /**
     * Reloads from page 1 after a cancel, dropping the loaded orders.
     */
    @SuppressWarnings("unused")
    @Subscriber(tag = "cancel_order")
    void cancel_order(String result) {
        pageIndex = 1;
        buildOrderUrl(pageIndex);
        // getData only appends, so clearing here keeps page 1 from being added after rows already
        // on screen.
        orders.clear();
        requestOrders(orderUrl);
    }

    /**
     * 订单类型
     */
    private int orderType = 0;

    void initList() {
        // The adapter and getData share this one list instance. A new list assigned elsewhere
        // would not reach the adapter.
        orders = new ArrayList<Order>();
        orderList.setOnScrollListener(this);
        orderAdapter.setOrders(orders);
        orderList.setAdapter(orderAdapter);
    }

    @SuppressWarnings("unused")
    @Subscriber(tag = "getApproachMarchOfOrder")
    void getData(String result) {
        // When isIsSuccess is false, both the list and totalPage stay as they were.
        OrderInfo oinfo = JsonUtils.fromJson2(result, OrderInfo.class);
        if (oinfo.isIsSuccess()) {
            // Pages pile up in the order their responses arrive. Page 1 starts fresh only because
            // the caller cleared the list first.
            orders.addAll(oinfo.getOrders());
            totalPage = oinfo.getTotalPage();
            if (orders != null) {
                orderAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        pageIndex = 1;
        buildOrderUrl(pageIndex);
        orders.clear();
        requestOrders(orderUrl);
    }

    private void requestOrders(String url) {
        // The tag string is the one getData subscribes to. This call and requestNextPage are
        // identical apart from the URL they are given.
        requestClient.getWithToken("getApproachMarchOfOrder", url, getActivity(), true, getString(R.string.xlistview_header_hint_loading));
    }

    private void requestNextPage(String url) {
        requestClient.getWithToken("getApproachMarchOfOrder", url, getActivity(), true, getString(R.string.xlistview_header_hint_loading));
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // 判断滚动到底部
                if (orderList.getLastVisiblePosition() == (orders.size() - 1)) {
                    // Example: with totalPage 3, reaching the bottom on pages 1 and 2 requests
                    // pages 2 and 3. At page 3 only the toast is shown.
                    if (pageIndex == totalPage) {
                        Toast.makeText(getActivity(), getString(R.string.seven), Toast.LENGTH_SHORT).show();
                    } else {
                        // pageIndex moves forward as soon as the request is sent, not when its
                        // response arrives.
                        pageIndex = pageIndex + 1;
                        buildOrderUrl(pageIndex);
                        requestNextPage(orderUrl);
                    }
                }
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /**
     * 构造订单的请求URL
     */
    private void buildOrderUrl(int pageIndex) {
        Calendar calendar = Calendar.getInstance();

        // Calendar.MONTH is zero-based, hence the +1, and no part is zero-padded. This string
        // holds today's date and is sent as endTime.
        String earlistDate = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DATE);
        // Going back three months gives the beginTime, so the query runs from three months ago up
        // to today.
        calendar.add(Calendar.MONTH, -3);
        String latelyDate = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DATE);

        // The parameters are appended straight after ORDER_URL; no separator is added here.
        orderUrl = new StringBuilder(getString(R.string.ORDER_URL)).append("orderType=").append(orderType).append("&pageIndex=")
                .append(pageIndex).append("&pageSize=").append(pageSize).append("&beginTime=").append(latelyDate)
                .append("&endTime=").append(earlistDate.trim()).toString();
    }
}
