/*
 * A layout that wraps a FadingHeadImageBanner; bind hands the URL list to the banner and starts
 * its scrolling.
 */
package com.jalsatix.client.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class FadingHeadImageBannerView extends AutoLinearLayout {
	
	/**
	 * Assigned by the subclass after inflation and null before that, so bind must come later.
	 */
	FadingHeadImageBanner banner_view_fading_head;
	
	public FadingHeadImageBannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public void bind(List<String> urls) {
		banner_view_fading_head.setSource(urls).startScroll();
	}
}
