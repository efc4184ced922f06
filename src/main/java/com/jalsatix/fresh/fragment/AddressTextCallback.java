/*
 * Shows the text chosen in an optional-text picker in the save fragment's district field. Clearing
 * the choice leaves the field as it was.
 */
package com.jalsatix.fresh.fragment;

import com.jalsatix.fresh.callback.OptionalTextListener;

class AddressTextCallback implements OptionalTextListener {
    final AddressSaveFragment fragment;

    AddressTextCallback(AddressSaveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClear() {
    }

    @Override
    public void onTextSet(String selectedText) {
        // The district view must already be bound, or this throws NullPointerException.
        this.fragment.districtText.setText(selectedText);
    }
}
