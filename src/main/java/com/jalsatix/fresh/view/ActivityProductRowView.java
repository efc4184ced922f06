/*
 * Row of two network images that shows product entries side by side and routes taps to one
 * callback. bind puts an entry into the left or right image by position parity and tags that image
 * with a CommodityQueryProductDetailDataPo, and onItemClick hands the tapped view on so the
 * receiver can read its tag.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.android.volley.ui.NetworkImageViewPlus;
import com.jalsatix.client.ImageDisplayOptions;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.rpc.data.CommodityQueryProductDetailDataPo;
import com.jalsatix.fresh.rpc.load.entity.ReActivityProductQueryPicListPo;

public class ActivityProductRowView extends LinearLayout {

	/**
	 * Both images are assigned in ActivityProductRowView_.onViewChanged; calling bind before that
	 * runs dereferences null.
	 */
	NetworkImageViewPlus rimg_left, rimg_right;

	OnItemClickCallback mOnActivityProductRowItemClickListrner;

	public ActivityProductRowView(Context context) {
		super(context);
	}

	public void bind(int position, ReActivityProductQueryPicListPo po) {
		// The detail object joins the entry's fields with the id of
		// ImageDisplayOptions.lastSearchedStore as it is at bind time.
		CommodityQueryProductDetailDataPo cPo = new CommodityQueryProductDetailDataPo(po.getProductSort(), ImageDisplayOptions.lastSearchedStore.getId(), po.getId(), po.getDepotGoodsId(), po.getName());
		// even positions fill the left image, odd ones the right
		if (position % 2 == 0) {
			rimg_left.setTag(cPo);
			rimg_left.setImageUrl(po.getShowRegionName(), new com.android.volley.cache.a.m(MyApplication.getInstance()
					.getRequestQueue()));
		} else {
			rimg_right.setTag(cPo);
			rimg_right.setImageUrl(po.getShowRegionName(), new com.android.volley.cache.a.m(MyApplication
					.getInstance().getRequestQueue()));
		}
	}

	/**
	 * Taps that arrive before a callback is set are dropped.
	 */
	void onItemClick(View v) {
		if (mOnActivityProductRowItemClickListrner != null)
			mOnActivityProductRowItemClickListrner.onItemClick(v);
	}

	public void setOnActivityProductRowItemClickListrner(
			OnItemClickCallback onActivityProductRowItemClickListrner) {
		this.mOnActivityProductRowItemClickListrner = onActivityProductRowItemClickListrner;
	}
}
