/*
 * Callback for the start, success and failure stages of a share.
 */
package com.jalsatix.fresh.view;

public interface ShareCallback {

    public void onStart();

    public void onSuccess();

    public void onFailure();
}
