/*
 * A paging banner of AppBannerAds entries with an indicator, built on BaseIndicaorBanner. For each
 * position it builds a fresh MallBannerView and binds the entry at that position in the inherited
 * list.
 */
package com.jalsatix.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.flyco.banner.widget.Banner.BaseIndicaorBanner;
import com.jalsatix.mall.entity.AppBannerAds;

public class MallImageBanner extends BaseIndicaorBanner<AppBannerAds, MallImageBanner> {

	public MallImageBanner(Context context) {
		this(context, null);
	}

	public MallImageBanner(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MallImageBanner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public View onCreateItemView(int position) {
		// build inflates and wires the view before bind runs, because bind needs rimg_banner set.
		MallBannerView bannerView = MallBannerView_.build(getContext());
		AppBannerAds banner = list.get(position);
		bannerView.bind(banner);
		return bannerView;
	}

	@Override
	public void onTitleSlect(TextView tv, int position) {
		// just do nothing
	}

}
