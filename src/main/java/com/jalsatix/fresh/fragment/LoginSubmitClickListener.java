/*
 * Action-click handler on the login screen that calls goBack on the hosting activity, which must
 * be a UserInfoActivity_ for the cast to succeed.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;
import com.jalsatix.fresh.activity.UserInfoActivity_;

class LoginSubmitClickListener implements ActionClickListener {
    final LoginFragment fragment;

    LoginSubmitClickListener(LoginFragment loginfragment) {
        fragment = loginfragment;
    }

    @Override
    public void onClick(View view) {
        ((UserInfoActivity_)fragment.getActivity()).goBack();
    }
}
