/*
 * A paging banner over a list of image names held as strings. Each page is a new
 * MallLookBannerView bound to the name at that position, and no title is shown.
 */
package com.jalsatix.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.flyco.banner.widget.Banner.BaseIndicaorBanner;

public class MallLookBanner extends BaseIndicaorBanner<String, MallLookBanner> {

	public MallLookBanner(Context context) {
		this(context, null);
	}

	public MallLookBanner(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MallLookBanner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public View onCreateItemView(int position) {
		MallLookBannerView bannerView = MallLookBannerView_.build(getContext());
		// A null or empty name leaves its page without an image, because bind skips it.
		String banenerImg = list.get(position);
		bannerView.bind(banenerImg);
		return bannerView;
	}

	@Override
	public void onTitleSlect(TextView tv, int position) {
		// no title shown
	}

}
