/*
 * A single callback that is handed an ImageView through setImage.
 */
package com.jalsatix.mall.callback;

import android.widget.ImageView;

public interface ImageDisplayListener {
    public void setImage(ImageView imageView);

}
