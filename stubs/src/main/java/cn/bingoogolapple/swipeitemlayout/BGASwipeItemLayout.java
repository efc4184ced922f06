// Stand-in for BGASwipeItemLayout: the code only names the type, so it is the plain RelativeLayout it extends.
package cn.bingoogolapple.swipeitemlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BGASwipeItemLayout extends RelativeLayout {

	public BGASwipeItemLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
