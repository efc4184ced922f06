/*
 * Builds the login screen as a LoginFragment_ instance carrying the builder's args bundle as its
 * arguments.
 */
package com.jalsatix.fresh.fragment;

import org.androidannotations.api.builder.FragmentBuilder;

public class LoginFragmentBuilder extends FragmentBuilder<LoginFragmentBuilder, LoginFragment> {

    public LoginFragment build() {
        LoginFragment_ fragment = new LoginFragment_();
        fragment.setArguments(args);
        return fragment;
    }
}
