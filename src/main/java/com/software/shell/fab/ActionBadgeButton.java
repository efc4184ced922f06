/*
 * ActionButton subclass that draws a badge (red dot, text or bitmap) through a BGABadgeViewHelper.
 * Every badge method delegates to that helper. onDraw paints the badge after the button itself, so
 * the badge sits on top.
 */
package com.software.shell.fab;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import cn.bingoogolapple.badgeview.BGABadgeViewHelper;
import cn.bingoogolapple.badgeview.BGABadgeViewHelper.BadgeGravity;
import cn.bingoogolapple.badgeview.BGADragDismissDelegate;

public class ActionBadgeButton extends ActionButton implements cn.bingoogolapple.badgeview.BGABadgeable	{
	private BGABadgeViewHelper mBadgeViewHeler;
	public ActionBadgeButton(Context context, AttributeSet attrs) {
		super(context, attrs);
        // The helper is created with this view and its XML attributes, and pins the badge to the
        // right-centre position.
        mBadgeViewHeler = new BGABadgeViewHelper(this, context, attrs, BadgeGravity.RightCenter);
	}
	
    public void showCirclePointBadge() {
        mBadgeViewHeler.showCirclePointBadge();
    }

    /**
     * 显示文字 数字或 text
     * 
     * @param text
     */
    public void showTextBadge(String text) {
        mBadgeViewHeler.showTextBadge(text);
    }

    /**
     * 显示图片
     * 
     * @param bitmap
     */
    public void showDrawableBadge(Bitmap bitmap) {
        mBadgeViewHeler.showDrawable(bitmap);
    }

    public void hiddenBadge() {
        mBadgeViewHeler.hiddenBadge();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super.onDraw so the badge is not covered by the button's own drawing.
        mBadgeViewHeler.drawBadge(canvas);
    }

    /**
     * Exposes the inherited onTouchEvent so callers can invoke the button's normal touch handling
     * directly.
     */
    public boolean callSuperOnTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setDragDismissDelegage(BGADragDismissDelegate delegate) {
        mBadgeViewHeler.setDragDismissDelegage(delegate);
    }

    public boolean isShowBadge() {
        return mBadgeViewHeler.isShowBadge();
    }

    public BGABadgeViewHelper getBadgeViewHelper() {
        return mBadgeViewHeler;
    }

}
