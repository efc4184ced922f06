package com.jalsatix.mall.mallfragment;

class MoreLogoutDialogListener implements com.flyco.b.b.a {

	/** The more fragment. */
	final MoreFragment moreFragment;
	
	/** The dialog. */
	private final com.flyco.b.d.f dialog;
	
	/**
	 * Instantiates a new more logout dialog listener.
	 *
	 * @param moreFragment the more fragment
	 * @param dialog the dialog
	 */
	MoreLogoutDialogListener(MoreFragment moreFragment, com.flyco.b.d.f dialog) {
        this.moreFragment = moreFragment;
		this.dialog = dialog;
	}
	
	/**
	 * Starts the sign-out request tagged cancel_Login first and then calls c() on the dialog, so
	 * the request goes out before the dialog changes.
	 */
	@Override
	public void a() {
		moreFragment.requestClient.getWithToken("cancel_Login", "/wapapi/adwapsignout?", moreFragment.getActivity(), false, null);
		dialog.c();
	}
}
