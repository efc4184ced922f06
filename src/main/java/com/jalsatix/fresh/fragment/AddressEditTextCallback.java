/*
 * OptionalTextListener that writes each text it receives into the fragment's district field;
 * onClear does nothing, so that field keeps its last text.
 */
package com.jalsatix.fresh.fragment;

import com.jalsatix.fresh.callback.OptionalTextListener;

class AddressEditTextCallback implements OptionalTextListener {
    final AddressEditFragment fragment;

    AddressEditTextCallback(AddressEditFragment addresseditfragment) {
        fragment = addresseditfragment;
    }

    @Override
    public void onClear() {
    }

    @Override
    public void onTextSet(String s) {
        fragment.districtText.setText(s);
    }
}
