/*
 * Image banner over ReHomePageQueryPo items. For each page position it builds a new BannerView
 * with BannerView_.build and binds the item at that position from the inherited list. Page titles
 * are not shown, because onTitleSlect leaves the text view untouched.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.flyco.banner.widget.Banner.BaseIndicaorBanner;
import com.jalsatix.fresh.rpc.load.entity.ReHomePageQueryPo;

public class SimpleImageBanner extends BaseIndicaorBanner<ReHomePageQueryPo, SimpleImageBanner> {

    public SimpleImageBanner(Context context) {
        // The shorter constructors chain to the three-argument one with null attributes and a
        // default style of 0.
        this(context, null, 0);
    }

    public SimpleImageBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View onCreateItemView(int position) {
    	// A new view is built for each requested position, so list must hold an item at that index
    	// or the get call throws.
    	BannerView view = BannerView_.build(getContext());
    	view.bind(list.get(position));
        return view;
    }

    @Override
    public void onTitleSlect(TextView tv, int position) {

    }
}
