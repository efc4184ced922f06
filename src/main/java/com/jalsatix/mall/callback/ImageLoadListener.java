/*
 * A single callback that is handed an ImageView through display.
 */
package com.jalsatix.mall.callback;

import android.widget.ImageView;

public interface ImageLoadListener {
    public void display(ImageView imageView);

}
