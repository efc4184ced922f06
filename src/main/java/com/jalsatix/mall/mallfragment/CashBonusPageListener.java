/*
 * Keeps the cash bonus fragment's tabs in step with its pager. Every page selection highlights the
 * matching tab, and selecting page 1 also requests cash bonus history with IsExpired set.
 */
package com.jalsatix.mall.mallfragment;

import android.support.v4.view.ViewPager;

import com.jalsatix.webapp.R;

class CashBonusPageListener implements ViewPager.OnPageChangeListener {

    final CashBonusFragment fragment;

    CashBonusPageListener(CashBonusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int index) {
        fragment.highlightTab(index);

        if (index == 1) {
            // Concatenating the boolean produces the text "true", so the URL ends in
            // "&id=1&IsExpired=true".
            String apiUrl = fragment.getString(R.string.CASH_URL)
                    + "&id=1&IsExpired=" + true;
            // The request is sent again each time page 1 is selected, with the loading hint text.
            fragment.networkLoader.getWithToken("getHistoryCashBonus",
                    apiUrl, fragment.getActivity(), false,
                    fragment.getString(R.string.xlistview_header_hint_loading));
        }
    }

}
