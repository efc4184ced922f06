/*
 * Drives a fling of a TouchImageView's image with a FlingScroller, reposting itself each animation
 * frame. The constructor puts the view in FLING, reads the current translation from the shared
 * matrix and limits the scroll to the range where the image still covers the view. Each run turns
 * the scroller's absolute position into a delta from the previous frame, posts it to the matrix
 * and clamps it. When the scroller finishes, it is dropped and the chain stops; cancel stops it
 * early and resets the state to NONE.
 */
package com.brisarel.views;

import android.graphics.Matrix;

class FlingRunnable implements Runnable {

    FlingScroller scroller;

    // 上一次的位置，用于计算每次迭代需要平移的距离
    int lastX, lastY;

    final TouchImageView imageView;

    FlingRunnable(TouchImageView imageView, int velocityX, int velocityY) {

        this.imageView = imageView;
        imageView.setState(TouchImageView.State.FLING);
        scroller = new FlingScroller(imageView, imageView.context);
        imageView.matrix.getValues(imageView.m);

        // The fling works in matrix translation units, starting from the current offset.
        int startX = (int) imageView.m[Matrix.MTRANS_X];
        int startY = (int) imageView.m[Matrix.MTRANS_Y];

        // 滑动范围：图片比视图大时可在范围内滑动，否则固定在当前位置

        int minX;
        int maxX;
        int minY;
        int maxY;

        if (imageView.getImageWidth() > imageView.viewWidth) {

            // For a view 1000 wide and an image 1500 wide, x may range from -500 to 0.
            minX = imageView.viewWidth
                    - (int) imageView.getImageWidth();
            maxX = 0;

        } else {
            // An image no wider than the view gets an empty range, so it cannot move sideways.
            minX = maxX = startX;
        }

        if (imageView.getImageHeight() > imageView.viewHeight) {

            minY = imageView.viewHeight
                    - (int) imageView.getImageHeight();
            maxY = 0;

        } else {

            minY = maxY = startY;
        }

        scroller.fling(startX, startY, velocityX, velocityY, minX,
                maxX, minY, maxY);

        lastX = startX;
        lastY = startY;
    }

    public void cancel() {

        // Guarded because run sets scroller to null once the fling has finished.
        if (scroller != null) {
            imageView.setState(TouchImageView.State.NONE);
            scroller.forceFinished(true);
        }
    }

    @Override
    public void run() {

        if (imageView.touchImageViewListener != null) {
            imageView.touchImageViewListener.onMatrixChanged();
        }

        // Not reposting here ends the frame chain.
        if (scroller.isFinished()) {
            scroller = null;
            return;
        }

        if (scroller.computeScrollOffset()) {

            int newX = scroller.getCurrX();
            int newY = scroller.getCurrY();
            // The scroller reports absolute positions, but the matrix needs the step since the
            // last frame.
            int transX = newX - lastX;
            int transY = newY - lastY;

            lastX = newX;
            lastY = newY;
            imageView.matrix.postTranslate(transX, transY);
            imageView.fixTrans();
            imageView.setImageMatrix(imageView.matrix);
            imageView.compatPostOnAnimation(this);
        }
    }
}
