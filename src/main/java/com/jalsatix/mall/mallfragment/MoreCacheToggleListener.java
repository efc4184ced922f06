/*
 * Reacts to the more fragment's toggle: turning it on clears the image loader's disk and memory
 * caches and shows a short toast, and either way the new state is saved.
 */
package com.jalsatix.mall.mallfragment;

import android.widget.Toast;

import com.brisarel.util.CommonUtils;

class MoreCacheToggleListener implements com.zcw.togglebutton.e {

	/** The more fragment. */
	final MoreFragment moreFragment;

	/**
	 * Instantiates a new more cache toggle listener.
	 *
	 * @param moreFragment the more fragment
	 */
	MoreCacheToggleListener(MoreFragment moreFragment) {
        this.moreFragment = moreFragment;
    }

	@Override
	public void onToggle(boolean isOn) {
		if (isOn) {
			com.nostra13.universalimageloader.core.ImageLoader.getInstance().clearDiskCache();
			com.nostra13.universalimageloader.core.ImageLoader.getInstance().clearMemoryCache();
			Toast.makeText(moreFragment.getActivity(), "清理成功", Toast.LENGTH_SHORT).show();
		}
		// Saved for both on and off, so "isLiu" always holds the last toggle state.
		CommonUtils.putBooleanPref(moreFragment.getActivity(), "isLiu", isOn);
	}
}
