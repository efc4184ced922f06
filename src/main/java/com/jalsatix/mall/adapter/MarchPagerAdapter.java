/*
 * Supplies a ViewPager with two fragment pages: position 0 gets a new ApproachMarchFragment_ and
 * position 1 a new BeforeMarchFragment_. FragmentPagerAdapter calls getItem only when the
 * FragmentManager does not already hold the fragment for a position. The destroyItem and
 * instantiateItem overrides only call the superclass.
 */
package com.jalsatix.mall.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.brisarel.base.BaseSherlockFragment;
import com.jalsatix.mall.mallfragment.ApproachMarchFragment_;
import com.jalsatix.mall.mallfragment.BeforeMarchFragment_;

public class MarchPagerAdapter extends FragmentPagerAdapter{

	public MarchPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
	}

	@Override
	public int getCount() {
		return 2;
	}

	@Override
	public Fragment getItem(int position) {
		// Any position other than 0 or 1 returns null; getCount keeps requests within that range.
		BaseSherlockFragment fragment = null;
		if(position == 0){
			fragment = new ApproachMarchFragment_();
		}else if(position == 1){
			fragment = new BeforeMarchFragment_();
		}
		return fragment;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return super.instantiateItem(container, position);
	}

}
