/*
 * Click listener holding a LoginFragment_ that forwards each click to its attemptLogin method; the
 * clicked view is not used.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class LoginFragmentStopClickListener implements View.OnClickListener {
    final LoginFragment_ fragment;

    LoginFragmentStopClickListener(LoginFragment_ loginfragment_) {
        fragment = loginfragment_;
    }

    @Override
    public void onClick(View view) {
        // The login button validates and logs in.
        fragment.attemptLogin();
    }
}
