/*
 * Forwards page swipes of the comment ViewPager to CommentFragment so its tabs follow the page.
 * Scroll state and scroll offsets are ignored.
 */
package com.jalsatix.mall.mallfragment;

import android.support.v4.view.ViewPager;

/**
 * Checks the tab of the page swiped to.
 */
class CommentPageChangeListener implements ViewPager.OnPageChangeListener {

    final CommentFragment fragment;

    CommentPageChangeListener(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The page index is used as the tab index, so pages and tabs must be in the same order.
        fragment.selectTab(position);
    }

}
