/*
 * Adds the JSON item given at construction to the cart through the host ShopCityTabActivity, with
 * a quantity of one sent as the string 1.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

import com.jalsatix.mall.mallactivity.ShopCityTabActivity;

import org.json.JSONException;
import org.json.JSONObject;

class CarShowShopClickListener implements android.view.View.OnClickListener {
    private final JSONObject item;
    final CarShowFragment fragment;

    CarShowShopClickListener(CarShowFragment carshowfragment, JSONObject jsonobject) {
        super();
        fragment = carshowfragment;
        item = jsonobject;
    }

    @Override
    public void onClick(View view) {
        // If the item has no Id key, getString throws, the error is only printed, and nothing is
        // added.
        try {
            ((ShopCityTabActivity)fragment.getActivity()).addToCart(item.getString("Id"), String.valueOf(1));
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        }
    }
}
