/*
 * Callbacks for when a zoom starts and when it ends.
 */
package com.brisarel.views;

public interface ZoomStateListener {


    void onStartZoom();

    void onEndZoom();
}
