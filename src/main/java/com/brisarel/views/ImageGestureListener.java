/*
 * Turns gestures on a TouchImageView into zoom, fling and click actions. A double tap first goes
 * to the user's double-tap listener, then starts a DoubleTapZoomAnimator if the view is idle. A
 * fling cancels any running FlingRunnable and starts a new one. Single taps and long presses go to
 * the view's own click handling or to the user listener.
 */
package com.brisarel.views;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * <p>
 * 图片手势监听器
 */
class ImageGestureListener extends GestureDetector.SimpleOnGestureListener {

    final TouchImageView imageView;

    ImageGestureListener(TouchImageView imageView) {
        this.imageView = imageView;
    }

    /*
     * 双击事件
     */
    public boolean onDoubleTap(MotionEvent e) {

        boolean consumed = false;
        if (imageView.doubleTapListener != null) {

            consumed = imageView.doubleTapListener.onDoubleTap(e);
        }

        // The zoom toggles: at minScale it targets maxScale, otherwise minScale. With min 1 and
        // max 3, a scale of 1 goes to 3, and 2.2 goes back to 1.
        if (imageView.state == TouchImageView.State.NONE) {
            float targetZoom = (imageView.normalizedScale
                    == imageView.minScale)
                    ? imageView.maxScale : imageView.minScale;
            DoubleTapZoomAnimator doubleTap = new DoubleTapZoomAnimator(imageView, targetZoom, e.getX(), e.getY(), false);
            imageView.compatPostOnAnimation(doubleTap);
            // A started zoom marks the tap consumed, whatever the user listener returned.
            consumed = true;
        }

        return consumed;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {

        if (imageView.doubleTapListener != null) {

            return imageView.doubleTapListener.onDoubleTapEvent(e);
        }

        return false;
    }

    // 速度以像素/秒为单位
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {

        // Stops the old fling so two runnables never move the matrix at once.
        if (imageView.fling != null) {
            // 结束上一个滑动
            imageView.fling.cancel();
        }

        // 新手势滑行
        imageView.fling = new FlingRunnable(imageView,
                (int) velocityX, (int) velocityY);

        imageView.compatPostOnAnimation(imageView.fling);
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public void onLongPress(MotionEvent e) {

        imageView.performLongClick();
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {

        // With a user listener set, performClick is not called.
        return (imageView.doubleTapListener != null)
                ? imageView.doubleTapListener.onSingleTapConfirmed(e) :
                imageView.performClick();
    }
}
