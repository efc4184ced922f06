/*
 * Opens UserInfoActivity_ to write a comment on the product of one pending comment entry. The
 * intent carries the extra "flag" set to "writecomment", and a Bundle with the product id under
 * "productId". The id is also logged as a warning with xUtils' LogUtils.
 */
package com.jalsatix.mall.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lidroid.xutils.util.LogUtils;
import com.jalsatix.mall.commentinfo.entity.CommentingList;
import com.jalsatix.mall.mallactivity.UserInfoActivity_;

class WriteCommentListener implements View.OnClickListener {
	final WaitCommentAdpater adapter;
	
	private final CommentingList comment;

	WriteCommentListener(WaitCommentAdpater adapter, CommentingList comment) {
		this.adapter = adapter;
		this.comment = comment;
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		String productId = comment.getProductId();
		Intent intent = new Intent(adapter.context, UserInfoActivity_.class);
		LogUtils.w("productId :" + productId);
		Bundle bundle = new Bundle();
		intent.putExtra("flag", "writecomment");
		bundle.putString("productId", productId);
		intent.putExtras(bundle);
		// This uses plain startActivity, so no result comes back to this list.
		adapter.context.startActivity(intent);
	}
}
