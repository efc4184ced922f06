/*
 * Sends any click on the attached view to the activity's showUserCenterTab, whichever view was
 * clicked.
 */
package com.jalsatix.fresh.activity;

import android.view.View;

class MainTabUserCenterClickListener
    implements android.view.View.OnClickListener
{

    final MainTabActivity_ activity;

    MainTabUserCenterClickListener(MainTabActivity_ maintabactivity_)
    {
        activity = maintabactivity_;
    }

    @Override
    public void onClick(View view)
    {
        activity.showUserCenterTab();
    }
}
