/*
 * Scales and fades each comment page by its distance from the center. Pages more than one page
 * width away are hidden, and the centered page is full size and opaque. Neighbors shrink to 85%
 * and fade to half alpha.
 */
package com.jalsatix.mall.mallfragment;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * A page transformer that zooms out between neighboring comment pages.
 */
class CommentPageTransformer implements ViewPager.PageTransformer {

    final CommentFragment fragment;

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    CommentPageTransformer(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void transformPage(View view, float position) {
        if (position < -1 || position > 1) {
            // off-screen to the left or right
            view.setAlpha(0);
            return;
        }
        // Example: position 0.5 gives max(0.85, 0.5) = 0.85, so alpha is 0.5. Position 0.1 gives
        // scale 0.9 and alpha 0.5 + 0.05 / 0.15 * 0.5, about 0.67.
        float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
        float vertMargin = view.getHeight() * (1 - scaleFactor) / 2;
        float horzMargin = view.getWidth() * (1 - scaleFactor) / 2;
        // Pulls a shrunken page back toward the center: a left page moves right, a right page
        // moves left. This keeps the gap between neighbors small.
        view.setTranslationX(position < 0 ? horzMargin - vertMargin / 2 : -horzMargin + vertMargin / 2);
        view.setScaleX(scaleFactor);
        view.setScaleY(scaleFactor);
        view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
    }
}
