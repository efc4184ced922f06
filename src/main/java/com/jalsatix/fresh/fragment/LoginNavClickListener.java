/*
 * Click handler on the login screen that asks the hosting UserInfoActivity_ to show the register
 * page; any other host type makes the cast throw.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ClickHandler;
import com.jalsatix.fresh.activity.UserInfoActivity_;

class LoginNavClickListener implements ClickHandler {
    final LoginFragment fragment;

    LoginNavClickListener(LoginFragment loginfragment) {
        fragment = loginfragment;
    }

    @Override
    public void onClick(View view) {
        ((UserInfoActivity_)fragment.getActivity()).showRegisterPage();
    }
}
