package com.jalsatix.mall.mallfragment;

class MoreCancelDialogListener implements com.flyco.b.b.a {

	/** The more fragment. */
	final MoreFragment moreFragment;
	
	/** The dialog. */
	private final com.flyco.b.d.f dialog;
	
	/**
	 * Instantiates a new more cancel dialog listener.
	 *
	 * @param moreFragment the more fragment
	 * @param dialog the dialog
	 */
	MoreCancelDialogListener(MoreFragment moreFragment, com.flyco.b.d.f dialog) {
        this.moreFragment = moreFragment;
		this.dialog = dialog;
	}
	
	/**
	 * Only dismisses the dialog passed in. The fragment reference is kept but this button never
	 * reads it.
	 */
	@Override
	public void a() {
		dialog.dismiss();
	}
}
