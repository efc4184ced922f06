/*
 * A single callback that is handed an ImageView through showImage.
 */
package com.jalsatix.mall.callback;

import android.widget.ImageView;

public interface ImageReadyListener {
	void showImage(ImageView imageView);
}
