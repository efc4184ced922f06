/*
 * Shows the user's orders as a ViewPager under a row of radio-button tabs, keeping the page and
 * the checked, white-text tab in sync in both directions. initTabs needs pager, orderGroup and
 * both buttons bound first. It installs the adapter, labels the buttons, renumbers each tab's id
 * to its index plus one, and attaches the tab-click and page-change listeners. The navigation bar
 * gets a green title and a back button that defers to the host activity. startShoppingCart opens
 * the tab activity on the shopping cart tab.
 */
package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.views.ActionClickListener;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.jalsatix.mall.adapter.MarchPagerAdapter;
import com.jalsatix.mall.mallactivity.ShopCityTabActivity_;
import com.jalsatix.webapp.R;

/**
 * @title UserOrdersFragment
 * @package com.jalsatix.mall.mallfragment
 */
public class UserOrdersFragment extends BaseSherlockFragment {

    ViewPager pager;

    RadioGroup orderGroup;

    RadioButton recentOrdersButton;

    RadioButton oldOrdersButton;

    @Override
    @SuppressLint("ResourceAsColor")
    protected void setupNavi(CustomNaviN actionBar) {
        if (actionBar != null) {
            TextView title = (TextView) actionBar.addCenterView(0, 0,
                    R.string.usercenter_order_text, Mode.Title);

            //左边
            Button leftBtn = (Button) actionBar.addLeftView(R.drawable.city_shape,
                    R.drawable.back_selector, 0, true, Mode.IcoButton);
            // The left navigation item behaves like the system back key for the host activity.
            actionBar.setOnCustomNaviLeftItemClickListener(new ActionClickListener() {

                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }

            });


            leftBtn.setBackgroundResource(R.color.white);
            actionBar.setBackgroundResource(R.color.white);
            leftBtn.setPadding(0, 0, 18, 0);

            title.setTextColor(Color.parseColor("#80a32c"));
        }

    }

    @Override
    public boolean usesDialogLoading() {
        return false;
    }

    /**
     * The shopping cart tab label is passed as the "arg" extra of the tab activity.
     */
    void startShoppingCart() {
        ShopCityTabActivity_.createIntentBuilder(getActivity()).extra("arg",
                getString(R.string.tabhost_radio_shoppingcart)).start();
    }

    /**
     * Only the child at tabIndex is checked and painted white; every other child is unchecked and
     * black. Every child of orderGroup must be a RadioButton, or the cast fails. An index past the
     * last child leaves all tabs unchecked.
     */
    private void highlightTab(int tabIndex) {
        for (int i = 0; i < orderGroup.getChildCount(); i++) {
            RadioButton btn = (RadioButton) orderGroup.getChildAt(i);
            if (tabIndex == i) {
                btn.setChecked(true);
                btn.setTextColor(Color.WHITE);
            } else {
                btn.setChecked(false);
                btn.setTextColor(Color.BLACK);
            }
        }
    }

    void initTabs() {

        FragmentManager fm = getActivity()
                .getSupportFragmentManager();

        MarchPagerAdapter adapter = new MarchPagerAdapter(fm);
        pager.setPageTransformer(true, new UserOrdersPageTransformer(this));
        pager.setAdapter(adapter);
        oldOrdersButton.setText("三月前订单");
        recentOrdersButton.setText("近三月订单");
        // Ids become 1, 2, … so that tabClickListener can recover the page as id minus one. The
        // first tab starts checked and white, and the pager starts on page 0.
        for (int i = 0; i < orderGroup.getChildCount(); i++) {
            if (i == 0) {
                ((RadioButton) orderGroup.getChildAt(i)).setChecked(true);
                ((RadioButton) orderGroup.getChildAt(i)).setId(i + 1);
                ((RadioButton) orderGroup.getChildAt(i)).setTextColor(Color.WHITE);
                ((RadioButton) orderGroup.getChildAt(i)).setOnClickListener(tabClickListener);
                pager.setCurrentItem(i);
            } else {
                ((RadioButton) orderGroup.getChildAt(i)).setOnClickListener(tabClickListener);
                ((RadioButton) orderGroup.getChildAt(i)).setId(i + 1);
            }
        }
        // The page listener is attached last. From then on, swipes re-highlight the tabs through
        // highlightTab.
        pager.setOnPageChangeListener(pageListener);
    }

    private View.OnClickListener tabClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // This depends on the ids set in initTabs. For example, the second tab has id 2, so
            // the pager moves to page 1 and that tab is highlighted.
            int clickIndex = v.getId() - 1;
            pager.setCurrentItem(clickIndex);
            highlightTab(clickIndex);

        }
    };

    private ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int pageIndex) {

        }

        @Override
        public void onPageScrolled(int pageIndex, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int pageIndex) {

            // Keeps the tab row matched when the user swipes instead of tapping.
            highlightTab(pageIndex);
        }
    };
}
