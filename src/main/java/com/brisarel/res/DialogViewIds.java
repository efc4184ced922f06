package com.brisarel.res;

import com.jalsatix.webapp.R;

/**
 * View ids in the message-dialog layout (LayoutIds.layoutItem).
 */
public final class DialogViewIds {

	/**
	 * Each id must be present in dialog_message, or findViewById gives null.
	 */
	public static final int message = R.id.message;
	public static final int positiveButton = R.id.positiveButton;
	public static final int negativeButton = R.id.negativeButton;
	public static final int icon = R.id.icon;
}
