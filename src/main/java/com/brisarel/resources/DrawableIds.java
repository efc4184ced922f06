package com.brisarel.resources;

/**
 * Drawable resource id constants; each name repeats its own hex value.
 */
public final class DrawableIds {

	public static final int drawable_7f020089 = 0x7f020089;
	public static final int drawable_7f020123 = 0x7f020123;
	public static final int drawable_7f0201ae = 0x7f0201ae;
	public static final int drawable_7f0201d9 = 0x7f0201d9;
}
