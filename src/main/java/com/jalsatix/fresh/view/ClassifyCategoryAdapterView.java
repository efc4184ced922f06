/*
 * Category list row with one icon and two titles; every setter passes its value straight to one of
 * those views with no check of its own.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ClassifyCategoryAdapterView extends LinearLayout {

	public ClassifyCategoryAdapterView(Context context) {
		super(context);
	}

	/**
	 * The setters read these three view fields, but nothing in this class assigns them, so they
	 * must be filled before any setter runs.
	 */
	ImageView img_lv_item_classication_category;
	
	TextView tv_lv_item_classication_cate_title, tv_lv_item_classication_gory_title;

	public void setImageRes(int resId) {
		img_lv_item_classication_category.setImageResource(resId);
	}

	/**
	 * Takes an android.view.View visibility constant such as VISIBLE or GONE.
	 */
	public void setImageVisible(int visibility) {
		img_lv_item_classication_category.setVisibility(visibility);
	}

	public void setCateTitleText(String title) {
		tv_lv_item_classication_cate_title.setText(title);
	}

	public void setCateTitleColor(int color) {
		tv_lv_item_classication_cate_title.setTextColor(color);
	}

	public void setCateVisible(int visibility) {
		tv_lv_item_classication_cate_title.setVisibility(visibility);
	}

	public void setGoryTitleText(String title) {
		tv_lv_item_classication_gory_title.setText(title);
	}

	public void setGoryTitleColor(int color) {
		tv_lv_item_classication_gory_title.setTextColor(color);
	}

	public void setGoryVisible(int visibility) {
		tv_lv_item_classication_gory_title.setVisibility(visibility);
	}
}
