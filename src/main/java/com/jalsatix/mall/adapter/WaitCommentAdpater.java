/*
 * Lists order lines still waiting for a comment, showing product name, order number and purchase
 * time. Each row also has a button whose new listener receives the adapter and that row's entry.
 * setList stores the caller's list, and DeleteDataOfList empties that same list in place. getView
 * recycles rows through a CommentHolder kept as the view's tag.
 */
package com.jalsatix.mall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.brisarel.util.CommonUtils;
import com.jalsatix.mall.commentinfo.entity.CommentingList;
import com.jalsatix.mall.helper.CommonUtil;
import com.jalsatix.webapp.R;

import java.util.Date;
import java.util.List;

public class WaitCommentAdpater extends BaseAdapter {
    Context context;
    private List<CommentingList> comments;

    public WaitCommentAdpater(Context context) {
        this.context = context;
    }

    /**
     * Clears the shared list object, so the caller's list empties as well; a list never set is
     * skipped.
     */
    public void DeleteDataOfList() {
        if (comments!= null){
            comments.clear();
        }
    }
    
    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public CommentingList getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.mall_lv_item_mycomment, null);

            viewHolder = new CommentHolder();
            viewHolder.name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.time = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.num = (TextView) convertView.findViewById(R.id.tv_num);
            viewHolder.commentButton = (Button) convertView.findViewById(R.id.bt_comment);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CommentHolder) convertView.getTag();
        }

        CommentingList comment = comments.get(position);

        String timestamp = comment.getOrderDate();
        if (timestamp != null && timestamp.contains("(")) {
            // the milliseconds sit between the parentheses of the date string
            String ret = timestamp.substring(timestamp.indexOf("(") + 1, timestamp.lastIndexOf(")"));
            // A trailing time-zone offset, for example the "+0800" in "123+0800", is dropped
            // before the milliseconds are parsed.
            int sign = Math.max(ret.lastIndexOf('+'), ret.lastIndexOf('-'));
            // A value such as "-5000" keeps its leading minus, because only a sign after index 0
            // is cut. A "(" with no ")" makes lastIndexOf return -1 and substring throw, and text
            // that is not digits makes parseLong throw NumberFormatException.
            if (sign > 0) {
                ret = ret.substring(0, sign);
            }
            long millis = Long.parseLong(ret);
            Date date = new Date(millis);
            String formatteddate = CommonUtils.formatDate(date, null);
            viewHolder.name.setText(formatteddate);
        }

        viewHolder.commentButton.setOnClickListener(new WriteCommentListener(this,comment));
        // Set after the date branch, so the product name is what the name view ends up showing.
        viewHolder.name.setText(comment.getProductName());
        viewHolder.num.setText("订单编号：" + String.valueOf(comment.getOrderId()));
        // The same order date goes through CommonUtil.formatTimestamp again for the time view,
        // whether or not it contains "(".
        viewHolder.time.setText("购买时间：" + CommonUtil.formatTimestamp(comment.getOrderDate()));

        return convertView;
    }
    
    public void setList(List<CommentingList> comments){
        this.comments=comments;
    }

}
