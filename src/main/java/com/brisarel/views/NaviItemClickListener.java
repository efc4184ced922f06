/*
 * Routes a click on a CustomNaviN item to that navigation's listeners, chosen by the tag fixed at
 * construction. A plain center, left or right tag fires only that group's listener. A tag naming a
 * sub-item fires the group listener first, then the sub-item's own listener. Each listener is
 * skipped when null, and an unrecognised tag fires nothing.
 */
package com.brisarel.views;

import android.view.View;

/**导航栏项点击监听器
 */
class NaviItemClickListener implements View.OnClickListener {


    final CustomNaviN navi;

    /**
     * A null tag throws NullPointerException at the first equals.
     */
    private final String tag;


    NaviItemClickListener(CustomNaviN navi, String tag) {
        this.navi = navi;
        this.tag = tag;
    }


    @Override
    public void onClick(View v) {

        if (tag.equals("TAG_CENTER")) {


            // Only the group listener runs for this tag.
            if (navi.mOnCustomNaviCenterItemClickListener != null)
                navi.mOnCustomNaviCenterItemClickListener.onClick(v);
        }


        //左侧
        else if (tag.equals("TAG_CENTER_LEFT")) {

            // The group listener always runs before the sub-item listener.
            if (navi.mOnCustomNaviCenterItemClickListener != null)
                navi.mOnCustomNaviCenterItemClickListener.onClick(v);
            // Skipped when unset, while the group listener above still runs.
            if (navi.mOnCustomNaviCenterToLeftItemClickListener != null)
                navi.mOnCustomNaviCenterToLeftItemClickListener.onClick(v);

        }

        //右侧
        else if (tag.equals("TAG_CENTER_RIGHT")) {

            if (navi.mOnCustomNaviCenterItemClickListener != null)
                navi.mOnCustomNaviCenterItemClickListener.onClick(v);
            // Fires after the center group listener.
            if (navi.mOnCustomNaviCenterToRightItemClickListener != null)
                navi.mOnCustomNaviCenterToRightItemClickListener.onClick(v);

        }


        else if (tag.equals("TAG_LEFT")) {

            // Only the left group listener runs for this tag.
            if (navi.mOnCustomNaviLeftItemClickListener != null)
                navi.mOnCustomNaviLeftItemClickListener.onClick(v);

        } else if (tag.equals("TAG_LEFT_LEFT")) {

            if (navi.mOnCustomNaviLeftItemClickListener != null)
                navi.mOnCustomNaviLeftItemClickListener.onClick(v);
            // Fires after the left group listener.
            if (navi.mOnCustomNaviLeftToLeftItemClickListener != null)
                navi.mOnCustomNaviLeftToLeftItemClickListener.onClick(v);

        } else if (tag.equals("TAG_LEFT_RIGHT")) {

            if (navi.mOnCustomNaviLeftItemClickListener != null)
                navi.mOnCustomNaviLeftItemClickListener.onClick(v);
            // Fires after the left group listener.
            if (navi.mOnCustomNaviLeftToRightItemClickListener != null)
                navi.mOnCustomNaviLeftToRightItemClickListener.onClick(v);

        }

        else if (tag.equals("TAG_RIGHT")) {

            // Only the right group listener runs for this tag.
            if (navi.mOnCustomNaviRightItemClickListener != null)
                navi.mOnCustomNaviRightItemClickListener.onClick(v);

        } else if (tag.equals("TAG_RIGHT_LEFT")) {

            if (navi.mOnCustomNaviRightItemClickListener != null)
                navi.mOnCustomNaviRightItemClickListener.onClick(v);
            // Fires after the right group listener.
            if (navi.mOnCustomNaviRightToLeftItemClickListener != null)
                navi.mOnCustomNaviRightToLeftItemClickListener.onClick(v);

        } else if (tag.equals("TAG_RIGHT_TIGHT")) {

            // Matches the string TAG_RIGHT_TIGHT exactly; the group listener runs first.
            if (navi.mOnCustomNaviRightItemClickListener != null)
                navi.mOnCustomNaviRightItemClickListener.onClick(v);
            // Fires after the right group listener.
            if (navi.mOnCustomNaviRightToRightItemClickListener != null)
                navi.mOnCustomNaviRightToRightItemClickListener.onClick(v);

        }
    }
}
