/*
 * A banner that builds one item view per image path in its source list. Each path is prefixed with
 * the image_path string resource and bound into a BaseBannerView created through that view's build
 * factory.
 */
package com.jalsatix.client.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.flyco.banner.widget.Banner.BaseIndicaorBanner;
import com.jalsatix.mall.view.BaseBannerView;
import com.jalsatix.mall.view.BaseBannerView_;
import com.jalsatix.webapp.R;

public class FadingHeadImageBanner extends BaseIndicaorBanner<String, FadingHeadImageBanner> {
	
	public FadingHeadImageBanner(Context context) {
		super(context);
	}
	
	public FadingHeadImageBanner(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public FadingHeadImageBanner(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	
	@Override
	public View onCreateItemView(int position) {
		String imageUrl = list.get(position);
		BaseBannerView view = BaseBannerView_.build(getContext());
		// The resource text is prepended, so a prefix P and the path "a.jpg" bind P + "a.jpg".
		view.bind(getContext().getString(R.string.image_path) + imageUrl);
		return view;
	}
}
