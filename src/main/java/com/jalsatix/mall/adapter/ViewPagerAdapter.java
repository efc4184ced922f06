/*
 * Shows a fixed list of prebuilt Views as pager pages. instantiateItem adds the View at a position
 * to the pager and returns the View itself as the page key, and destroyItem removes it again.
 */
package com.jalsatix.mall.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter{
	private List<View> pages;
	
	public ViewPagerAdapter(){
		super();
	}
	
	public ViewPagerAdapter(List<View> pages){
		this.pages = pages;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager)container).removeView(pages.get(position));
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ViewPager pager = (ViewPager)container;
		View page = pages.get(position);
		pager.addView(page);
		return page;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The identity check works because instantiateItem returns the page View as its own key.
		return view == object;
	}

}
