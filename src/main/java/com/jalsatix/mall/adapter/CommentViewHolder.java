/*
 * Caches a comment row's name, rating bar, content and date views.
 */
package com.jalsatix.mall.adapter;

import android.widget.RatingBar;
import android.widget.TextView;

class CommentViewHolder {
	TextView nameView;
	RatingBar ratingBar;
	TextView contentView;
	TextView dateView;
}
