/*
 * Each completed edit of the watched field goes to the owner's updateClearButton. The
 * before-change and on-change callbacks are empty.
 */
package com.jalsatix.fresh.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Asks for address suggestions as the typed address changes.
 */
class LocationTextWatcher implements TextWatcher {
    final LocationFragment_ owner;

    LocationTextWatcher(LocationFragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The owner receives the Editable after the change, so an empty result can be seen once
        // the last character is removed.
        owner.updateClearButton(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
