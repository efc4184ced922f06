/*
 * Content observer bound to a TimeTextView, with a Handler created on the constructing thread's
 * looper; change notifications are ignored.
 */
package com.brisarel.views;

import android.database.ContentObserver;
import android.os.Handler;

class TimeChangeObserver extends ContentObserver {

    final TimeTextView textView;

    public TimeChangeObserver(TimeTextView timeTextView) {
        super(new Handler());
        this.textView = timeTextView;
    }

    @Override
    public void onChange(boolean selfChange) {
        // 不做处理
    }
}
