/*
 * Connects image loader callbacks to a RecycleImageView. It stores the loaded bitmap and the
 * view's size when loading finishes, and forwards the start, success and failure events to the
 * view's loadRecycleImageListener when one is set.
 */
package com.brisarel.views;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ImageLoadCallback extends SimpleImageLoadingListener {

    final RecycleImageView imageView;

    ImageLoadCallback(RecycleImageView imageView) {
        this.imageView = imageView;
    }


    @Override
    public void onLoadingStarted(String imageUri, View view) {

        if (imageView.loadRecycleImageListener != null) {
            imageView.loadRecycleImageListener.onLoadStart();
        }
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

        // Stored even when the loaded image is null.
        imageView.bitmap = loadedImage;

        if (loadedImage != null) {
            // The size is recorded only when a bitmap arrived.
            imageView.w = imageView.getWidth();
            imageView.h = imageView.getHeight();
        }

        if (imageView.loadRecycleImageListener != null) {
            imageView.loadRecycleImageListener.onLoadSuccess(imageView.bitmap);
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

        if (imageView.loadRecycleImageListener != null) {
            // Only the reason's string form reaches the listener.
            imageView.loadRecycleImageListener.onLoadError(failReason.toString());
        }
    }
}
