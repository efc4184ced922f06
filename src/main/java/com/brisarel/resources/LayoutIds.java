package com.brisarel.resources;

import com.jalsatix.webapp.R;

/**
 * Dialog layouts: the loading dialog and the message dialog.
 */
public final class LayoutIds {

	/**
	 * The loading dialog's layout. layoutItem is the message dialog's.
	 */
	public static final int layoutMain = R.layout.dialog_loading;
	public static final int layoutItem = R.layout.dialog_message;
}
