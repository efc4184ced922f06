/*
 * Records each spinner selection as the add-address fragment's city name. For entries that are
 * non-empty and do not start with "--", it also shows the name in a toast and asks the fragment to
 * load that city's areas.
 */
package com.jalsatix.mall.mallfragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.jalsatix.mall.view.ToastUtil;

// 城市选择监听
class AddressSpinnerListener implements AdapterView.OnItemSelectedListener {

    final AddAddressFragment fragment;

    AddressSpinnerListener(AddAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
            long id) {

        // The name is stored even for placeholder entries, so cityName may hold a "--" entry. The
        // adapter's items must be Strings or this cast fails.
        fragment.cityName = (String) parent.getItemAtPosition(position);
        if (!TextUtils.isEmpty(fragment.cityName)
                && !fragment.cityName.startsWith("--")) {
            ToastUtil.showToast(fragment.cityName);

            // The last character is dropped before loading; for example, a five-character name is
            // passed as its first four characters. The emptiness check above keeps substring from
            // getting an end index of -1.
            fragment.loadAreas(fragment.cityName.substring(0,
                    fragment.cityName.length() - 1));
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
}
