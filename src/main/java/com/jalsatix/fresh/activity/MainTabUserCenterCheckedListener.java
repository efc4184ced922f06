/*
 * Forwards each check-state change of the attached button into setUserCenterSelected, passing only
 * the new checked flag along.
 */
package com.jalsatix.fresh.activity;

import android.widget.CompoundButton;

class MainTabUserCenterCheckedListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{

    final MainTabActivity_ activity;

    MainTabUserCenterCheckedListener(MainTabActivity_ maintabactivity_)
    {
        activity = maintabactivity_;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        activity.setUserCenterSelected(flag);
    }
}
