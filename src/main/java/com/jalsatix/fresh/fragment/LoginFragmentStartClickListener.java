/*
 * Click listener holding a LoginFragment_ that forwards each click to its clearPassword method;
 * the clicked view is not used.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class LoginFragmentStartClickListener implements View.OnClickListener {
    final LoginFragment_ fragment;

    LoginFragmentStartClickListener(LoginFragment_ loginfragment_) {
        fragment = loginfragment_;
    }

    @Override
    public void onClick(View view) {
        // The clear button empties the password.
        fragment.clearPassword();
    }
}
