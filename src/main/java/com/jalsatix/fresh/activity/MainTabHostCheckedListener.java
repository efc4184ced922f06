/*
 * Forwards each check-state change of the attached button into setHostSelected, passing only the
 * new checked flag.
 */
package com.jalsatix.fresh.activity;

import android.widget.CompoundButton;

class MainTabHostCheckedListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{

    final MainTabActivity_ activity;

    MainTabHostCheckedListener(MainTabActivity_ maintabactivity_)
    {
        activity = maintabactivity_;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        activity.setHostSelected(flag);
    }
}
