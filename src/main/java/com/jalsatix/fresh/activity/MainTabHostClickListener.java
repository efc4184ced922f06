/*
 * Sends any click on the attached view to the activity's showHostTab, whichever view was clicked.
 */
package com.jalsatix.fresh.activity;

import android.view.View;

class MainTabHostClickListener
    implements android.view.View.OnClickListener
{

    final MainTabActivity_ activity;

    MainTabHostClickListener(MainTabActivity_ maintabactivity_)
    {
        activity = maintabactivity_;
    }

    @Override
    public void onClick(View view)
    {
        activity.showHostTab();
    }
}
