/*
 * Saves true under the isAddAddress preference, then asks the host activity to hide the addaddress
 * fragment.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

import com.brisarel.util.CommonUtils;
import com.jalsatix.mall.mallactivity.UserInfoActivity_;

class AddAddressClickListener2 implements android.view.View.OnClickListener {
    final AddressManangerFragment fragment;

    AddAddressClickListener2(AddressManangerFragment addressmanangerfragment) {
        super();
        fragment = addressmanangerfragment;
    }

    @Override
    public void onClick(View view) {
        // getActivity is cast to UserInfoActivity_, so this listener works only while the fragment
        // sits in that activity.
        CommonUtils.putBooleanPref(fragment.getActivity(), "isAddAddress", true);
        ((UserInfoActivity_)fragment.getActivity()).hideFragment("addaddress", true);
    }
}
