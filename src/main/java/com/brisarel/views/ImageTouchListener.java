/*
 * Handles raw touches on a TouchImageView. Each event first passes through the scale and gesture
 * detectors, which may change the shared state. In the NONE, DRAG and FLING states, a down press
 * stops any fling and starts dragging, a move shifts the matrix by the finger's step, and an up
 * press returns to NONE. The matrix is applied on every event, then the user touch listener and
 * the matrix listener are told.
 */
package com.brisarel.views;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

/**
 * <p>
 * 触摸界面操作
 */
class ImageTouchListener implements View.OnTouchListener {

    final TouchImageView imageView;

    // 记住上一次的触摸点，用于计算偏移量。
    private PointF lastTouch;

    ImageTouchListener(TouchImageView imageView) {
        this.imageView = imageView;
        lastTouch = new PointF();
    }

    @Override
    public boolean onTouch(View v, MotionEvent rawEvent) {
        // 先交给缩放和手势检测器处理
        imageView.mScaleDetector.onTouchEvent(rawEvent);
        // The detectors run before the state check, so a gesture they start, such as a double-tap
        // zoom, already blocks dragging for this event.
        imageView.mGestureDetector.onTouchEvent(rawEvent);
        PointF curr = new PointF(rawEvent.getX(), rawEvent.getY());

        // In any other state, such as ANIMATE_ZOOM, this listener leaves the matrix alone.
        if (imageView.state == TouchImageView.State.NONE
                || imageView.state == TouchImageView.State.DRAG
                || imageView.state == TouchImageView.State.FLING) {

            switch (rawEvent.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    lastTouch.set(curr);
                    // A touch during a fling stops it and takes over as a drag.
                    if (imageView.fling != null) {
                        imageView.fling.cancel();
                    }
                    imageView.setState(TouchImageView.State.DRAG);
                    break;

                case MotionEvent.ACTION_MOVE:

                    if (imageView.state == TouchImageView.State.DRAG) {

                        float deltaX = curr.x - lastTouch.x;
                        float deltaY = curr.y - lastTouch.y;

                        // The raw step is passed with the view and image sizes to getFixDragTrans
                        // before it is applied.
                        float getFixDragTransX = imageView.getFixDragTrans(deltaX, imageView.viewWidth,
                                imageView.getImageWidth());

                        float getFixDragTransY = imageView.getFixDragTrans(deltaY, imageView.viewHeight,
                                imageView.getImageHeight());

                        imageView.matrix.postTranslate(getFixDragTransX,
                                getFixDragTransY);
                        imageView.fixTrans();
                        // Updating the last point each move keeps later deltas incremental.
                        lastTouch.set(curr.x, curr.y);
                    }
                    break;

                case MotionEvent.ACTION_UP:
                // Lifting any pointer also ends the drag.
                case MotionEvent.ACTION_POINTER_UP:
                    imageView.setState(TouchImageView.State.NONE);
                    break;
            }
        }
        // Applied on every event, including those outside the drag states.
        imageView.setImageMatrix(imageView.matrix);

        // 通知用户设置的触摸监听器
        if (imageView.userTouchListener != null) {
            imageView.userTouchListener.onTouch(v, rawEvent);
        }

        // 通知矩阵已发生变化
        if (imageView.touchImageViewListener != null) {

            imageView.touchImageViewListener.onMatrixChanged();
        }
        // 这里返回true,表示你处理了这个事件
        return true;
    }
}
