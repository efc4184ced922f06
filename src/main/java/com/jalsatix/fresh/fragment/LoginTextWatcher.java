/*
 * Each completed edit of the watched field is handed to the owner's updateClearButton. The other
 * two TextWatcher callbacks do nothing.
 */
package com.jalsatix.fresh.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows the password clear button while the password field has text.
 */
class LoginTextWatcher implements TextWatcher {
    final LoginFragment_ owner;

    LoginTextWatcher(LoginFragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs after every change, so clearing the field from code updates the owner just as
        // typing does.
        owner.updateClearButton(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
