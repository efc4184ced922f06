package com.brisarel.resources;

/**
 * Dialog theme of the loading and message dialogs: the pinned style no other holder uses.
 */
public final class ViewIds {

	/**
	 * Taken from ThemeIds; changing it restyles both dialogs.
	 */
	public static final int viewFooter = ThemeIds.theme_7f07005b;
}
