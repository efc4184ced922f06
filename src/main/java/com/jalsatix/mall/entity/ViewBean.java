/*
 * Keeps a title View and its matching layout View together, so callers can pass or store them as
 * one pair.
 */
package com.jalsatix.mall.entity;

import android.view.View;

public class ViewBean {
	private View viewTitle;
	private View viewLayout;

	public View getViewLayout() {
		return viewLayout;
	}

	public View getViewTitle() {
		return viewTitle;
	}

	public void setViewLayout(View viewLayout) {
		this.viewLayout = viewLayout;
	}

	public void setViewTitle(View viewTitle) {
		this.viewTitle = viewTitle;
	}

}
