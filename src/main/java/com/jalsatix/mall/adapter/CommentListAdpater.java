/*
 * Shows CommentList entries as rows holding the author's display name, the comment text, a
 * formatted creation date and a star rating. Rows are inflated once and reused through a
 * CommentViewHolder kept in the view tag. setList must supply the list before the adapter is asked
 * for getCount.
 */
package com.jalsatix.mall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.brisarel.util.CommonUtils;
import com.jalsatix.mall.commentinfo.entity.CommentList;
import com.jalsatix.webapp.R;

import java.util.Date;
import java.util.List;

public class CommentListAdpater extends BaseAdapter {

	private Context context;
	private List<CommentList> comments;

	public CommentListAdpater(Context context) {
		this.context = context;
	}

	public void setList(List<CommentList> comments) {
		this.comments = comments;
	}

	@Override
	public int getCount() {
		// Throws NullPointerException until setList has been called with a non-null list.
		return comments.size();
	}

	@Override
	public CommentList getItem(int position) {
		return comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CommentViewHolder holder = null;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.mall_lv_item_comment,
					null);
			holder = new CommentViewHolder();
			// contentView is bound to tv_username and receives the display name, while nameView is
			// bound to tv_comment and receives the comment text.
			holder.contentView = (TextView) convertView
					.findViewById(R.id.tv_username);
			holder.dateView = (TextView) convertView.findViewById(R.id.tv_time);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.tv_comment);
			holder.ratingBar = (RatingBar) convertView
					.findViewById(R.id.rb_star);
			convertView.setTag(holder);
		} else {
			holder = (CommentViewHolder) convertView.getTag();
		}
		CommentList comment = comments.get(position);
		holder.contentView.setText(comment.getDisplayName());

		holder.nameView.setText(comment.getContent());
		String createDate = comment.getCreateTime();
		// A null create time leaves dateView untouched, so a reused row keeps the previous date.
		if (createDate != null) {
			// Reads the millisecond value between the first "(" and the last ")", for example
			// "/Date(1400000000000)/" gives 1400000000000. Text with no digits there shows an
			// empty date. A date without "(" leaves the previous row's date on screen.
			if(createDate.contains("(")){
				try {
					long dateNum = Long.parseLong(createDate.substring(
							createDate.indexOf("(") + 1, createDate.lastIndexOf(")")));
					String date = CommonUtils.formatDate(new Date(dateNum), null);
					holder.dateView.setText(date);
				} catch (NumberFormatException | IndexOutOfBoundsException e) {
					holder.dateView.setText("");
				}
			}
		}
		int ratingBar = comment.getRater();
		// The integer rater value is passed to setRating, widened to a float.
		holder.ratingBar.setRating(ratingBar);
		return convertView;
	}
}
