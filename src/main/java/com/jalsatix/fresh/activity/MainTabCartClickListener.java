/*
 * Sends any click on the attached view to the activity's goToShoppingCart, whichever view was
 * clicked.
 */
package com.jalsatix.fresh.activity;

import android.view.View;

class MainTabCartClickListener
    implements android.view.View.OnClickListener
{

    final MainTabActivity_ activity;

    MainTabCartClickListener(MainTabActivity_ maintabactivity_)
    {
        activity = maintabactivity_;
    }

    @Override
    public void onClick(View view)
    {
        activity.goToShoppingCart();
    }
}
