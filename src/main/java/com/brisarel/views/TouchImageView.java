package com.brisarel.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Image view that can be zoomed by pinch or double tap and moved by drag or fling. At scale 1 the
 * image fits the view, centred; the matrix is kept so the image never leaves the view's edges.
 */
public class TouchImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener {

	enum State {
		NONE, DRAG, ZOOM, FLING, ANIMATE_ZOOM
	}

	Context context;
	Matrix matrix = new Matrix();
	/**
	 * Scratch array for matrix values, reused by every transform.
	 */
	float[] m = new float[9];
	State state = State.NONE;
	/**
	 * Zoom relative to the fitted size: 1 is the fit, held within minScale..maxScale while
	 * pinching.
	 */
	float normalizedScale = 1f;
	float minScale = 1f;
	float maxScale = 3f;
	int viewWidth, viewHeight;
	/**
	 * Image size in view pixels at scale 1.
	 */
	private float matchViewWidth, matchViewHeight;

	FlingRunnable fling;
	ScaleGestureDetector mScaleDetector;
	GestureDetector mGestureDetector;
	GestureDetector.OnDoubleTapListener doubleTapListener;
	OnTouchListener userTouchListener;
	OnMatrixChangedListener touchImageViewListener;

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setClickable(true);
		mScaleDetector = new ScaleGestureDetector(context, this);
		mGestureDetector = new GestureDetector(context, new ImageGestureListener(this));
		setScaleType(ScaleType.MATRIX);
		// This goes to super because this class's setOnTouchListener only stores a caller's
		// listener in userTouchListener.
		super.setOnTouchListener(new ImageTouchListener(this));
	}

	@Override
	public void setOnTouchListener(OnTouchListener listener) {
		userTouchListener = listener;
	}

	void setState(State state) {
		this.state = state;
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		// A new drawable resets zoom and position to the fit.
		fitImageToView();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		viewWidth = getMeasuredWidth();
		viewHeight = getMeasuredHeight();
		// Every measure pass refits, so a size change also drops the current zoom.
		fitImageToView();
	}

	/**
	 * Back to scale 1: the whole image shown, centred.
	 */
	private void fitImageToView() {
		Drawable drawable = getDrawable();
		// Nothing is fitted without a drawable, without an intrinsic size (a colour has none), or
		// before the view is measured.
		if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
				|| viewWidth == 0 || viewHeight == 0)
			return;
		// Example: a 1000x500 image in a 400x400 view gives scale 0.4, a fitted size of 400x200,
		// and offset (0, 100).
		float scale = Math.min((float) viewWidth / drawable.getIntrinsicWidth(),
				(float) viewHeight / drawable.getIntrinsicHeight());
		matchViewWidth = drawable.getIntrinsicWidth() * scale;
		matchViewHeight = drawable.getIntrinsicHeight() * scale;
		normalizedScale = 1f;
		matrix.setScale(scale, scale);
		matrix.postTranslate((viewWidth - matchViewWidth) / 2, (viewHeight - matchViewHeight) / 2);
		setImageMatrix(matrix);
	}

	float getImageWidth() {
		return matchViewWidth * normalizedScale;
	}

	float getImageHeight() {
		return matchViewHeight * normalizedScale;
	}

	/**
	 * Moves the image back so that it covers the view where it is larger, or stays inside it where
	 * it is smaller.
	 */
	void fixTrans() {
		matrix.getValues(m);
		float fixX = getFixTrans(m[Matrix.MTRANS_X], viewWidth, getImageWidth());
		float fixY = getFixTrans(m[Matrix.MTRANS_Y], viewHeight, getImageHeight());
		if (fixX != 0 || fixY != 0)
			matrix.postTranslate(fixX, fixY);
	}

	/**
	 * As fixTrans, and centres the image on each axis where it is smaller than the view.
	 */
	void fixScaleTrans() {
		fixTrans();
		matrix.getValues(m);
		if (getImageWidth() < viewWidth)
			m[Matrix.MTRANS_X] = (viewWidth - getImageWidth()) / 2;
		if (getImageHeight() < viewHeight)
			m[Matrix.MTRANS_Y] = (viewHeight - getImageHeight()) / 2;
		matrix.setValues(m);
	}

	private float getFixTrans(float trans, float viewSize, float contentSize) {
		// If the image is larger than the view, the range is view-content..0; if smaller, it is
		// 0..view-content. View 400 and image 600: trans 50 gives a fix of -50.
		float minTrans = Math.min(0, viewSize - contentSize);
		float maxTrans = Math.max(0, viewSize - contentSize);
		if (trans < minTrans)
			return minTrans - trans;
		if (trans > maxTrans)
			return maxTrans - trans;
		return 0;
	}

	/**
	 * An axis on which the image fits in the view is not dragged.
	 */
	float getFixDragTrans(float delta, float viewSize, float contentSize) {
		return contentSize <= viewSize ? 0 : delta;
	}

	/**
	 * Scales by deltaScale around the focus, keeping the scale within minScale..maxScale unless
	 * stretchImageToSuper is set.
	 */
	void scaleImage(double deltaScale, float focusX, float focusY, boolean stretchImageToSuper) {
		float origScale = normalizedScale;
		normalizedScale *= deltaScale;
		if (!stretchImageToSuper) {
			if (normalizedScale > maxScale) {
				normalizedScale = maxScale;
				// The applied factor is recomputed so the matrix ends exactly at the limit: at
				// 2.5, a factor of 1.6 becomes 3 / 2.5 = 1.2.
				deltaScale = maxScale / origScale;
			} else if (normalizedScale < minScale) {
				normalizedScale = minScale;
				deltaScale = minScale / origScale;
			}
		}
		// Scaling about the focus keeps the point under the fingers in place.
		matrix.postScale((float) deltaScale, (float) deltaScale, focusX, focusY);
	}

	/**
	 * A point of the view in the image's own pixels; clipToBitmap keeps it inside the image.
	 */
	PointF transformCoordTouchToBitmap(float x, float y, boolean clipToBitmap) {
		matrix.getValues(m);
		float origW = getDrawable().getIntrinsicWidth();
		float origH = getDrawable().getIntrinsicHeight();
		// Undoes translation and fitted scale. With origW 1000, image width 800, trans -100 and x
		// 300, the result is 500.
		float finalX = (x - m[Matrix.MTRANS_X]) * origW / getImageWidth();
		float finalY = (y - m[Matrix.MTRANS_Y]) * origH / getImageHeight();
		if (clipToBitmap) {
			// Clamped to 0..origW and 0..origH.
			finalX = Math.min(Math.max(finalX, 0), origW);
			finalY = Math.min(Math.max(finalY, 0), origH);
		}
		return new PointF(finalX, finalY);
	}

	/**
	 * A point in the image's own pixels, placed in the view.
	 */
	PointF transformCoordBitmapToTouch(float bx, float by) {
		matrix.getValues(m);
		float px = bx / getDrawable().getIntrinsicWidth();
		float py = by / getDrawable().getIntrinsicHeight();
		// The inverse of transformCoordTouchToBitmap without clipping.
		return new PointF(m[Matrix.MTRANS_X] + getImageWidth() * px, m[Matrix.MTRANS_Y] + getImageHeight() * py);
	}

	void compatPostOnAnimation(Runnable runnable) {
		// Runs on the next animation frame. View.postOnAnimation needs API 16.
		postOnAnimation(runnable);
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		setState(State.ZOOM);
		return true;
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		scaleImage(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), false);
		// After each pinch step, the image is kept in bounds and centred on an axis shorter than
		// the view.
		fixScaleTrans();
		if (touchImageViewListener != null)
			touchImageViewListener.onMatrixChanged();
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {
		// Back to NONE, so drags and flings apply again.
		setState(State.NONE);
	}
}
