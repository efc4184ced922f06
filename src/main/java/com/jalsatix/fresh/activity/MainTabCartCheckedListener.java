/*
 * Forwards each check-state change of the button it is attached to into setCartSelected, passing
 * only the new checked flag.
 */
package com.jalsatix.fresh.activity;

import android.widget.CompoundButton;

class MainTabCartCheckedListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{

    final MainTabActivity_ activity;

    MainTabCartCheckedListener(MainTabActivity_ maintabactivity_)
    {
        activity = maintabactivity_;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        activity.setCartSelected(flag);
    }
}
