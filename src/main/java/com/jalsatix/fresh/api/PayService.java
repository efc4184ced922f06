/*
 * Lazily creates one shared PayService that holds the application context. While the instance is
 * constructed and initialised, the current OnViewChangedNotifier is set to null, and afterwards it
 * is restored, leaving the caller's notifier in place.
 */
package com.jalsatix.fresh.api;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PayService extends PayBaseRequest {

    private static PayService instance;

    private Context context;

    private PayService(Context context) {
        this.context = context;
    }

    /**
     * 懒汉式获取单例
     */
    public static PayService getInstance(Context context) {
        if (instance == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance = new PayService(context.getApplicationContext());
            instance.init();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance;
    }

    private void init() {

    }

}
