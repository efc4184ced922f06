package com.jalsatix.fresh.fragment;

import android.view.View;

/**
 * Forwards clicks to the login fragment's init handler.
 */
class LoginFragmentInitClickListener implements View.OnClickListener {
    final LoginFragment_ fragment;

    LoginFragmentInitClickListener(LoginFragment_ loginfragment_) {
        fragment = loginfragment_;
    }

    @Override
    public void onClick(View view) {
        // The forgot link opens the reset password page.
        fragment.goBack();
    }
}
