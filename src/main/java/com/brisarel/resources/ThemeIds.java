package com.brisarel.resources;

/**
 * Theme ids: BaseSherlockActivity uses defaultTheme and skips its navigation bar for both
 * noNaviBar themes.
 */
public final class ThemeIds {

	public static final int defaultTheme = 0x7f070054;
	public static final int noNaviBarTheme = 0x7f07005a;
	public static final int noNaviBarThemeAlt = 0x7f070059;
	public static final int theme_7f07005b = 0x7f07005b;
}
