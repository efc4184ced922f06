package com.software.shell.fab;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import cn.bingoogolapple.badgeview.BGABadgeViewHelper;
import cn.bingoogolapple.badgeview.BGABadgeViewHelper$BadgeGravity;

/**
 * Shows a badge drawn by the helper on top of the button; the helper is created in the
 * constructor, so every badge call below assumes it exists.
 */
public class ActionBadgeButton extends ActionButton implements cn.bingoogolapple.badgeview.a	{
	private BGABadgeViewHelper mBadgeViewHeler;
	public ActionBadgeButton(Context context, AttributeSet attrs) {
		super(context, attrs);
        // The helper is told to place the badge at the right centre of this view.
        mBadgeViewHeler = new BGABadgeViewHelper(this, context, attrs, BGABadgeViewHelper$BadgeGravity.RightCenter);
	}
	
    public void showCriclePointBadge() {
        mBadgeViewHeler.a();
    }

    /**
     * 显示文字 数字或 text
     * 
     * @param text
     */
    public void showTextBadge(String text) {
        mBadgeViewHeler.a(text);
    }

    /**
     * 显示图片
     * 
     * @param bitmap
     */
    public void showDrawableBadge(Bitmap bitmap) {
        mBadgeViewHeler.a(bitmap);
    }

    public void hiddenBadge() {
        mBadgeViewHeler.b();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The badge is drawn after super.onDraw, so it paints over the button instead of being
        // hidden under it.
        mBadgeViewHeler.a(canvas);
    }

}
