package com.jalsatix.mall.mallfragment;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * A pager transition that shrinks and fades pages near the centre and hides pages more than one
 * width away.
 */
public class UserOrdersPageTransformer implements ViewPager.PageTransformer {
final UserOrdersFragment fragment;

public UserOrdersPageTransformer(UserOrdersFragment fragment) {
  this.fragment = fragment;
}

@Override
public void transformPage(View page, float position) {
  int pageWidth = page.getWidth();  
  int pageHeight = page.getHeight();
  
  if (position < -1.0F) { // [-Infinity,-1)    
    // This page is way off-screen to the left.    	
    page.setAlpha(0.0F);
  } else if (position <= 1.0F) { // [-1,1]    
    // Modify the default slide transition to shrink the page as well

    float scaleFactor = Math.max(0.85f, 1 - Math.abs(position));    float vertMargin = pageHeight * (1 - scaleFactor) / 2;    float horzMargin = pageWidth * (1 - scaleFactor) / 2;    if (position < 0) {      page.setTranslationX(horzMargin - vertMargin / 2);    } else {      page.setTranslationX(-horzMargin + vertMargin / 2);    }    // Scale the page down (between 0.85 and 1)    
	
    // The alpha maps a scale of 0.85 to 0.5 and a scale of 1 to 1. A scale of 0.9 gives about
    // 0.67.
    page.setScaleX(scaleFactor);    
    page.setScaleY(scaleFactor);    
    
    // Fade the page relative to its size.    
    page.setAlpha(0.5F + (scaleFactor - 0.85F) / (1 - 0.85F) * (1 - 0.5F));
  } else { // (+1,+Infinity]    
    // This page is way off-screen to the right.
    page.setAlpha(0);
  }
}
}
