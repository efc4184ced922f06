/*
 * Calls ShareActivity.shareToWeChat on the thread that startShareTask starts.
 */
package com.jalsatix.client.activity;

class ShareRunnable implements Runnable {
    final ShareActivity activity;

    ShareRunnable(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.shareToWeChat();
    }

}
