/*
 * Forwards a tapped list row to AddressSelectFragment_.selectAddress using the adapter position i;
 * the clicked view and the row id are ignored.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;
import android.widget.AdapterView;

class AddressSelectItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final AddressSelectFragment_ fragment;

    AddressSelectItemClickListener(AddressSelectFragment_ addressselectfragment_) {
        super();
        fragment = addressselectfragment_;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        fragment.selectAddress(i);
    }
}
