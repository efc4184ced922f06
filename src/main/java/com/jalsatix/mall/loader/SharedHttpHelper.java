/*
 * Lazily creates one process-wide HttpHelper that keeps the application context rather than the
 * caller's.
 */
package com.jalsatix.mall.loader;

import android.content.Context;

public final class SharedHttpHelper extends HttpHelper {

    private static SharedHttpHelper instance;

    private Context appContext;

    private SharedHttpHelper(Context context) {
        this.appContext = context;
    }

    public static SharedHttpHelper getInstance(Context context) {
        if (instance == null) {
            // The static notifier is set to null while the instance is built, then the previous
            // one is put back, so the caller's notifier is left unchanged. Later calls ignore
            // their context argument.
            org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier((org.androidannotations.api.view.OnViewChangedNotifier) null);
            instance = new SharedHttpHelper(context.getApplicationContext());
            instance.init();
            org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance;
    }

    private void init() {
    }

}
