/*
 * Lists CommentedList entries with the display name, comment time, content and points, each text
 * placed after a fixed Chinese label. Rows reuse a ButtonRowViewHolder stored in the view tag.
 * setList must supply a list before getCount is called, since a null list makes getCount throw.
 */
package com.jalsatix.mall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.jalsatix.mall.helper.CommonUtil;
import com.jalsatix.mall.oldcomment.entity.CommentedList;
import com.jalsatix.webapp.R;

import java.util.List;

public class OldCommentAdpater extends BaseAdapter {
	private Context context;
	private List<CommentedList> comments;

	public OldCommentAdpater(Context context) {
		this.context = context;
	}

	public void setList(List<CommentedList> comments) {
		this.comments = comments;
	}

	@Override
	public int getCount() {
		return comments.size();
	}

	@Override
	public CommentedList getItem(int position) {
		return comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ButtonRowViewHolder holder = null;
		if (convertView == null) {
			convertView = View.inflate(context,
					R.layout.mall_lv_item_mycomment, null);
			holder = new ButtonRowViewHolder();
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
			// The holder fields hold other data than their names say: priceView shows the time,
			// countView the content and dateView the points.
			holder.priceView = (TextView) convertView
					.findViewById(R.id.tv_time);
			holder.countView = (TextView) convertView.findViewById(R.id.tv_num);
			holder.dateView = (TextView) convertView
					.findViewById(R.id.tv_point);
			holder.actionButton = (Button) convertView
					.findViewById(R.id.bt_comment);
			convertView.setTag(holder);
		} else {
			holder = (ButtonRowViewHolder) convertView.getTag();
		}
		CommentedList comment = comments.get(position);
		String date = comment.getCreateTime();
		// Only a non-null time containing "(" is formatted by CommonUtil.formatTimestamp. Any
		// other value leaves priceView with the text from the row last shown in this view.
		if(date!=null&&date.contains("(")){
			String shoppingDate = CommonUtil.formatTimestamp(date);
			holder.priceView.setText("评论时间：" + shoppingDate);
		}	
		holder.nameView.setText(comment.getDisplayName());
		// The labels read "comment content:" and, on the next line, "points earned:".
		holder.countView.setText("评论内容：" + comment.getContent());
		holder.dateView.setText("获得积分：" + comment.getPoint());
		// Hidden on every bind, so no row shows the comment button.
		holder.actionButton.setVisibility(View.GONE);
		return convertView;
	}
}
