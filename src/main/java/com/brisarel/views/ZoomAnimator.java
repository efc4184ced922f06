/*
 * Animates a stretched pull-to-zoom header of a PullToZoomScrollView back to its normal size. The
 * start method measures the current stretch as the zoom container's bottom over its normal height
 * and posts the runnable. Each run shrinks that scale toward 1 through the view's shared
 * interpolator, resizes the zoom container and header, and reposts itself. It stops once the scale
 * is no longer above 1, or when cancel sets finished.
 */
package com.brisarel.views;

import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

class ZoomAnimator implements Runnable {

    long duration;// 缩放动画持续时间
    float startScale;// 动画开始时的缩放比例
    long startTime;// 动画开始时间
    boolean finished;
    final PullToZoomScrollView scrollView;

    ZoomAnimator(PullToZoomScrollView scrollView) {
        this.scrollView = scrollView;
        // It starts out finished, so run does nothing until start is called.
        finished = true;
    }

    public void cancel() {
        finished = true;
    }

    public void start(long animDuration) {
        startTime = SystemClock.uptimeMillis();
        duration = animDuration;
        // A container bottom of 600 with a zoom height of 400 gives a start scale of 1.5.
        startScale = ((float) scrollView.mZoomContainer.getBottom() / scrollView.mZoomHeight);
        finished = false;
        scrollView.post(this);
    }

    public boolean isFinished() {
        return finished;
    }

    @Override
    public void run() {
        // A header that is not stretched beyond 1 needs no animation.
        if ((finished) || (startScale <= 1.0D))
            return;
        float progress = ((float) SystemClock.uptimeMillis() - (float) startTime) / (float) duration;
        // From a start scale of 1.5, an interpolated value of 0.5 gives 1.25.
        float scale = startScale - PullToZoomScrollView.sInterpolator.getInterpolation(progress) * (startScale - 1.0F);
        FrameLayout.LayoutParams zoomParams = (FrameLayout.LayoutParams) scrollView.mZoomContainer
                .getLayoutParams();
        ViewGroup.LayoutParams headerParams = scrollView.mHeaderContainer.getLayoutParams();
        // The last frame at or below 1 is not applied; the sizes set by the previous frame remain.
        if (scale > 1.0F) {
            Log.d(PullToZoomScrollView.TAG, "f2 > 1.0");
            zoomParams.height = ((int) (scrollView.mZoomHeight * scale));
            zoomParams.width = ((int) (scrollView.mZoomWidth * scale));
            zoomParams.gravity = Gravity.CENTER;
            scrollView.mZoomContainer.setLayoutParams(zoomParams);
            // The header height follows the zoom height so the layout below moves with it.
            headerParams.height = ((int) (scrollView.mZoomHeight * scale));
            scrollView.mHeaderContainer.setLayoutParams(headerParams);
            scrollView.post(this);
            return;
        }
        finished = true;
    }
}
