/*
 * Binds a list of orders to order rows in a list view. setOrders must supply the list before the
 * view asks for rows, because getCount, getItem and getView read it without a null check. getView
 * inflates a row once, caches its child views in a holder stored as the view's tag, and refills
 * them on every call. It shows labels, a colored amount and status, the formatted order time, up
 * to three item thumbnails and an item count. The count view is tagged with the row position and
 * given a click listener built from this adapter.
 */
package com.jalsatix.mall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brisarel.views.RecycleImageView;
import com.jalsatix.client.AppConfig;
import com.jalsatix.mall.helper.CommonUtil;
import com.jalsatix.mall.order.entity.Item;
import com.jalsatix.mall.order.entity.Order;
import com.jalsatix.webapp.R;

import java.util.List;

public class OrderAdpater extends BaseAdapter {
    /**
     * Context used to inflate rows; the subclass's rebind does not replace it.
     */
    Context context;
    /**
     * Caller's list kept by reference, not copied; getProducts returns this same object.
     */
    List<Order> orders;

    public OrderAdpater(Context context) {
        this.context = context;
    }   

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Order getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change if the list is reordered.
        return position;
    }

    public List<Order> getProducts() {
        return orders;
    }

    /**
     * Label prefixes joined to the order values in getView; TOTAL and TOTAL_COUNT wrap the item
     * count.
     */
    private final String ORDER_NUM = "订单编号：";
    private final String ORDER_MONEY = "订单金额：";
    private final String ORDER_TIME = "下单时间：";
    private final String ORDER_STATE ="订单状态：";
    private final String  TOTAL = "共";
    private final String TOTAL_COUNT = "件商品";
    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderRowViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.mall_lv_item_order, null);
            viewHolder = new OrderRowViewHolder(this);
            viewHolder.orderNoView = (TextView) convertView.findViewById(R.id.tv_ordernum);
            // Note the pairing: statusView holds the amount view, priceView the status view and
            // nameView the time view, and the binding code below relies on it.
            viewHolder.statusView = (TextView) convertView.findViewById(R.id.tv_ordermoney);
            viewHolder.priceView = (TextView) convertView.findViewById(R.id.tv_orderstate);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_ordertime);
            viewHolder.countView = (TextView) convertView.findViewById(R.id.tv_lookup);
            viewHolder.badgeImage = (RecycleImageView) convertView.findViewById(R.id.iv_one);
            viewHolder.thumbImage = (RecycleImageView) convertView.findViewById(R.id.iv_two);
            viewHolder.imageView = (RecycleImageView) convertView.findViewById(R.id.iv_three);

            // Storing the holder as the tag lets recycled rows skip the findViewById lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (OrderRowViewHolder) convertView.getTag();
        }
        
        Order o = orders.get(position);
        viewHolder.orderNoView.setText(String.valueOf(ORDER_NUM + o.getOrderId()));
        // Html.fromHtml turns the font and bold tags into spans, so only the value after the label
        // is colored and bold.
        Spanned orderMoneyText =Html.fromHtml(ORDER_MONEY + "<font color='#80a32c'><b>"
                + "￥" + o.getTotalAmount() + "</b></font>");
        viewHolder.statusView.setText(orderMoneyText);
        
        Spanned orderstatus = Html.fromHtml(ORDER_STATE + "<font color='#80a32c'><b>"
                + AppConfig.orderStatusMap.get(o.getStatus())+ "</b></font>");
        viewHolder.priceView.setText(orderstatus);
        String timestamp = o.getOrderDate();
        
        // Only dates containing "(" are formatted and shown; otherwise the time view keeps
        // whatever text the recycled row last held.
        if (timestamp != null && timestamp.contains("(")) {
            timestamp = CommonUtil.formatTimestamp(timestamp);
            viewHolder.nameView.setText(ORDER_TIME + timestamp);
        }
        
        List<Item> orderImgs = o.getItems();
        if(orderImgs != null && orderImgs.size() >0){
            // Slots two and three start hidden and are shown only when an item fills them, so an
            // order with one item shows one image.
            viewHolder.thumbImage.setVisibility(View.INVISIBLE);
            viewHolder.imageView.setVisibility(View.INVISIBLE);
            // only the first three item images are shown
            for (int i = 0; i < orderImgs.size(); i++) {
                // Items past the third still pass through the loop but match no branch, while the
                // count below still includes them: five items show three images and the text
                // 共5件商品.
                String imagesUri = orderImgs.get(i).getImage100();
                if (i == 0) {
                    viewHolder.badgeImage.setImageUri(imagesUri);
                    viewHolder.badgeImage.loadImage();
                    viewHolder.badgeImage.setVisibility(View.VISIBLE);
                } else if (i == 1) {
                    viewHolder.thumbImage.setImageUri(imagesUri);
                    viewHolder.thumbImage.loadImage();
                    viewHolder.thumbImage.setVisibility(View.VISIBLE);
                } else if (i == 2) {
                    viewHolder.imageView.setImageUri(imagesUri);
                    viewHolder.imageView.loadImage();
                    viewHolder.imageView.setVisibility(View.VISIBLE);
                }
            }
            viewHolder.countView.setText(TOTAL + o.getItems().size() + TOTAL_COUNT);
        }
        // The position is stored on the count view before its listener is set; a new listener
        // object is made on every bind.
        viewHolder.countView.setTag(position);
        viewHolder.countView.setOnClickListener(new OrderDetailClickListener(this));
        return convertView;
    }

    public void setOrders(List<Order> orders) {
        // Stores the caller's list by reference; the list view is not refreshed here.
        this.orders = orders;
    }
}
