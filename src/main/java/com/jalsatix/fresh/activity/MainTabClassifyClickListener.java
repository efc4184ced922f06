/*
 * Sends any click on the attached view to the activity's showClassifyTab, whichever view was
 * clicked.
 */
package com.jalsatix.fresh.activity;

import android.view.View;

class MainTabClassifyClickListener
    implements android.view.View.OnClickListener
{

    final MainTabActivity_ activity;

    MainTabClassifyClickListener(MainTabActivity_ maintabactivity_)
    {
        activity = maintabactivity_;
    }

    @Override
    public void onClick(View view)
    {
        activity.showClassifyTab();
    }
}
