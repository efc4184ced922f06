/*
 * Receives load start, success with the bitmap, and failure with a reason string.
 */
package com.brisarel.views;

import android.graphics.Bitmap;

public interface RecycleImageListener {

    void onLoadStart();
    void onLoadSuccess(Bitmap bitmap);
    void onLoadError(String errorInfo);
}
