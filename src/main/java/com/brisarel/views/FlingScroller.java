/*
 * Gives one fling interface over two platform scrollers. The constructor picks a Scroller below
 * API 9 and an OverScroller otherwise, and records the choice in usesLegacyScroller. Every other
 * method branches on that flag and forwards to whichever scroller was made, so only one of the two
 * fields is ever non-null. FlingRunnable calls fling once, then polls computeScrollOffset and the
 * current position each frame.
 */
package com.brisarel.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;
import android.widget.Scroller;

@TargetApi(9)
class FlingScroller {

    final TouchImageView view;

    boolean usesLegacyScroller;

    OverScroller overScroller;

    Scroller scroller; // 如果API < gingerbread

    public FlingScroller(TouchImageView view, Context context) {
        this.view = view;
        int version = Build.VERSION.SDK_INT;
        // SDK_INT is read once here, so the choice holds for the lifetime of the object.
        if (version < 9) {
            usesLegacyScroller = true;
            scroller = new Scroller(context);
        } else {
            usesLegacyScroller = false;
            overScroller = new OverScroller(context);
        }
    }

    /**
     * The bounds are limits on the matrix translation, supplied by FlingRunnable.
     */
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {

        if (usesLegacyScroller) {
            scroller.fling(startX, startY, velocityX,
                    velocityY, minX, maxX, minY, maxY);
        } else {
            overScroller.fling(startX, startY, velocityX, velocityY,
                    minX, maxX, minY, maxY);
        }
    }

    public void forceFinished(boolean finished) {

        if (usesLegacyScroller) {
            scroller.forceFinished(finished);
        } else {
            overScroller.forceFinished(finished);
        }
    }

    /**
     * FlingRunnable checks this first each frame to decide whether to stop.
     */
    public boolean isFinished() {

        if (usesLegacyScroller) {

            return scroller.isFinished();
        } else {

            return overScroller.isFinished();
        }
    }

    public boolean computeScrollOffset() {

        if (usesLegacyScroller) {

            return scroller.computeScrollOffset();
        } else {
            overScroller.computeScrollOffset();
            return overScroller.computeScrollOffset();
        }
    }

    public int getCurrX() {

        if (usesLegacyScroller) {
            return scroller.getCurrX();
        } else {
            return overScroller.getCurrX();
        }
    }

    public int getCurrY() {

        if (usesLegacyScroller) {
            return scroller.getCurrY();
        } else {
            return overScroller.getCurrY();
        }
    }
}
