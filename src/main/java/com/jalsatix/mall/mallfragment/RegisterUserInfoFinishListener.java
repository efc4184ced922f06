package com.jalsatix.mall.mallfragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;
import com.jalsatix.mall.mallactivity.UserInfoActivity_;

class RegisterUserInfoFinishListener implements ActionClickListener {
	
	/** The register fragment. */
	final RegisterMallFragment registerFragment;

	/**
	 * Instantiates a new register user info finish listener.
	 *
	 * @param registerFragment the register fragment
	 */
	RegisterUserInfoFinishListener(RegisterMallFragment registerFragment) {
        this.registerFragment = registerFragment;
    }

	/**
	 * Finishes the host activity rather than navigating. The cast throws if the fragment sits in
	 * any activity other than UserInfoActivity_.
	 */
	@Override
	public void onClick(View view) {
		((UserInfoActivity_)registerFragment.getActivity()).finish();
	}

}
