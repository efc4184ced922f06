/*
 * Forwards each click, with its view unchanged, to the onClick method of the ShopCityTabActivity_
 * it holds.
 */
package com.jalsatix.mall.mallactivity;

import android.view.View;

class ShopCityTabClickListener implements android.view.View.OnClickListener {
    final ShopCityTabActivity_ activity;

    ShopCityTabClickListener(ShopCityTabActivity_ activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        activity.onClick(view);
    }
}
