/*
 * Reacts to share outcomes. Every callback dismisses the share popup, and start and success first
 * pass shareInfo to localData.openShare with share type 3 or 2.
 */
package com.jalsatix.fresh.fragment;

class UserCenterShareListener implements com.jalsatix.fresh.view.ShareCallback {
	final UserCenterFragment fragment;

	UserCenterShareListener(UserCenterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFailure() {
		fragment.sharePopup.dismiss();
	}

	@Override
	public void onStart() {
		// The type is set before openShare so the call sees the value for this outcome.
		fragment.shareInfo.setShareType(3);
		fragment.localData.openShare(fragment.shareInfo);
		fragment.sharePopup.dismiss();
	}

	@Override
	public void onSuccess() {
		fragment.shareInfo.setShareType(2);
		fragment.localData.openShare(fragment.shareInfo);
		fragment.sharePopup.dismiss();
	}
}
