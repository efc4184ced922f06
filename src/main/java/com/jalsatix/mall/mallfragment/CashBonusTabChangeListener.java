/*
 * Moves the fragment's pager to the page for the newly checked radio button.
 */
package com.jalsatix.mall.mallfragment;

import android.widget.RadioGroup;

class CashBonusTabChangeListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    final CashBonusFragment fragment;

    CashBonusTabChangeListener(CashBonusFragment cashbonusfragment) {
        super();
        fragment = cashbonusfragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radiogroup, int i) {
        // The page is the checked id minus one, so a checked id of 3 shows page 2.
        fragment.vp.setCurrentItem(i - 1);
    }
}
