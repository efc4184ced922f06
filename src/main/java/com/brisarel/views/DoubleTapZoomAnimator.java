/*
 * Animates a double-tap zoom on a TouchImageView over 500 ms, reposting itself each animation
 * frame until progress reaches 1. The constructor marks the view ANIMATE_ZOOM, records the
 * starting scale and turns the tapped point into bitmap coordinates. Each frame interpolates an
 * absolute scale, applies it as a relative factor about that bitmap point, then shifts the image
 * so the point travels from its tapped screen position toward the view center. The view's shared
 * matrix is clamped, applied and reported every frame, and the state returns to NONE at the end.
 */
package com.brisarel.views;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

class DoubleTapZoomAnimator implements Runnable {

    private AccelerateDecelerateInterpolator interpolator;

    // 动画开始时间与起止缩放比例
    private long startTime;

    private float startScale;

    private float targetScale;

    private PointF endTouch;

    private PointF startTouch;

    private float focusX;

    private float focusY;

    private boolean useFocus;

    final TouchImageView imageView;

    DoubleTapZoomAnimator(TouchImageView imageView, float targetZoom, float focusX,
                          float focusY, boolean stretchImageToSuper) {
        this.imageView = imageView;
        interpolator = new AccelerateDecelerateInterpolator();
        imageView.setState(TouchImageView.State.ANIMATE_ZOOM);
        startTime = System.currentTimeMillis();
        startScale = imageView.normalizedScale;
        targetScale = targetZoom;
        useFocus = stretchImageToSuper;
        // Keeping the focus in bitmap coordinates pins it to the same image pixel while the scale
        // changes.
        PointF bitmapPoint = imageView.transformCoordTouchToBitmap(focusX, focusY, false);
        this.focusX = bitmapPoint.x;
        this.focusY = bitmapPoint.y;
        startTouch = imageView.transformCoordBitmapToTouch(this.focusX, this.focusY);
        // viewWidth is an int, so this is integer division; a width of 1081 gives 540.
        endTouch = new PointF(imageView.viewWidth / 2, imageView.viewHeight / 2);
    }

    /**
     * 返回经插值器处理后的动画进度（0 到 1，时长 500 毫秒）。
     */
    private float getInterpolatedProgress() {

        long currentTime = System.currentTimeMillis();
        // Clamped so that after 500 ms progress stays at 1; 250 ms gives 0.5, which the
        // interpolator maps to 0.5.
        float elapsed = Math.min(1f, (currentTime - startTime) / 500.0F);
        float translation = interpolator.getInterpolation(elapsed);
        return translation;
    }

    /**
     * 按进度将焦点从起始触摸位置平移到视图中心
     *
     * @param t 插值后的动画进度
     */
    private void applyTranslation(float t) {

        float distanceX = startTouch.x + (endTouch.x - startTouch.x) * t;
        float distanceY = startTouch.y
                + (endTouch.y - startTouch.y) * t;
        PointF curTouch = imageView.transformCoordBitmapToTouch(focusX,
                focusY);
        // Moves the image by the gap between where the focus should be and where it now is.
        imageView.matrix.postTranslate(distanceX - curTouch.x, distanceY
                - curTouch.y);
    }

    /**
     * 按进度插值缩放比例
     *
     * @param t 插值后的动画进度
     * @return 相对当前缩放比例需要再应用的缩放倍数
     * @see TouchImageView#matrix
     */
    private double interpolateScale(float t) {

        double distanceScale = startScale + (targetScale - startScale) * t;
        // scaleImage takes a factor relative to the current scale; from 1 to 3 at t 0.5 the target
        // is 2, and with a current scale of 1.5 the factor is about 1.33.
        double appliedScale = distanceScale / imageView.normalizedScale;
        return appliedScale;
    }

    @Override
    public void run() {
        // interpolate
        float t = getInterpolatedProgress();
        // perform changes
        double appliedScale = interpolateScale(t);
        imageView.scaleImage(appliedScale, focusX, focusY, useFocus);
        applyTranslation(t);
        // Clamping runs after both scaling and translation, before the matrix is applied.
        imageView.fixScaleTrans();
        imageView.setImageMatrix(imageView.matrix);
        if (imageView.touchImageViewListener != null) {
            imageView.touchImageViewListener.onMatrixChanged();
        }
        // 继续动画
        if (t < 1f) {
            imageView.compatPostOnAnimation(this);// 一直执行
        } else {
            imageView.setState(TouchImageView.State.NONE);
        }
    }
}
