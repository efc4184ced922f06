package com.jalsatix.client;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.d_2;
import com.nostra13.universalimageloader.core.e_2;
import com.jalsatix.fresh.rpc.load.entity.ReAddressLocationSearchStorePo;
import com.jalsatix.webapp.R;

public class ImageDisplayOptions {
	/**
	 * These are static fields shared across the whole process.
	 */
	public static String selectedAddress;
	public static ReAddressLocationSearchStorePo lastSearchedStore;
	/**
	 * The margin goes to the display wrapper; when isLoadDefaultImage is false, no placeholder or
	 * fallback drawable is set.
	 */
	public static d_2 buildDisplayOptions(boolean isLoadDefaultImage, Bitmap.Config config, int margin) {
		e_2 builder = new e_2();
		builder.a(ImageScaleType.IN_SAMPLE_INT);
		if (isLoadDefaultImage) {
			builder.a(R.drawable.blank);
			builder.c(R.drawable.blank);
		}
		builder.a(new com.nostra13.universalimageloader.core.b.b(margin));
		builder.a();
		builder.b();
		builder.a(config);
		return builder.c();
	}
}
