/*
 * Builds Universal Image Loader display options that sample images down, round their corners, and
 * cache in memory and on disk. The class also holds two unrelated static values, a WeChat app id
 * and the last searched store.
 */
package com.jalsatix.client;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.jalsatix.fresh.rpc.load.entity.ReAddressLocationSearchStorePo;
import com.jalsatix.webapp.R;

public class ImageDisplayOptions {
	public static String wechatAppId;
	public static ReAddressLocationSearchStorePo lastSearchedStore;
	public static DisplayImageOptions buildDisplayOptions(boolean isLoadDefaultImage, Bitmap.Config config, int margin) {
		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
		builder.imageScaleType(ImageScaleType.IN_SAMPLE_INT);
		// When false, no loading or empty-URI placeholder is set, so those cases get the builder's
		// defaults.
		if (isLoadDefaultImage) {
			builder.showImageOnLoading(R.drawable.blank);
			builder.showImageForEmptyUri(R.drawable.blank);
		}
		// Universal Image Loader treats this argument as the corner radius in pixels, despite the
		// parameter name.
		builder.displayer(new com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer(margin));
		builder.cacheInMemory(true);
		builder.cacheOnDisk(true);
		builder.bitmapConfig(config);
		return builder.build();
	}
}
