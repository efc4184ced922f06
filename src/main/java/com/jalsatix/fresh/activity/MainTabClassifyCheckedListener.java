/*
 * Forwards each check-state change of the attached button into setClassifySelected, passing only
 * the new checked flag.
 */
package com.jalsatix.fresh.activity;

import android.widget.CompoundButton;

class MainTabClassifyCheckedListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{

    final MainTabActivity_ activity;

    MainTabClassifyCheckedListener(MainTabActivity_ maintabactivity_)
    {
        activity = maintabactivity_;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        activity.setClassifySelected(flag);
    }
}
