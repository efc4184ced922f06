/*
 * Stores the rating bar's value, truncated to an int, in the fragment's rating and shows the
 * matching label, from 差 at 1 to 很好 at 5; for example, 3.5 becomes 3 and shows 一般.
 */
package com.jalsatix.mall.mallfragment;

import android.widget.RatingBar;

class WriteCommentRatingListener implements android.widget.RatingBar.OnRatingBarChangeListener{
final WriteCommentFragment fragment;

WriteCommentRatingListener(WriteCommentFragment fragment) {
	this.fragment = fragment;
}

@Override
public void onRatingChanged(RatingBar ratingBar, float ratingfloat, boolean fromTouch) {
	fragment.rating = (int) ratingfloat;
	switch (fragment.rating) {		
	// A rating of 0 shows 差 and sets the bar back to 1, so the bar does not stay at zero stars.
	case 0:
		fragment.rateText.setText("差");
		fragment.ratingBar.setRating(1);
		break;
	case 1:
		fragment.rateText.setText("差");
		break;
	case 2:
		fragment.rateText.setText("较差");
		break;
	case 3:
		fragment.rateText.setText("一般");
		break;
	case 4:
		fragment.rateText.setText("好");
		break;
	case 5:
		fragment.rateText.setText("很好");
		break;
	}
}
}
