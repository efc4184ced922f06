/*
 * Background task that runs the logo screen's move to the main tab by calling callSuperGoToMainTab
 * off the main thread. Any Throwable is handed to the default uncaught exception handler, so a
 * failure is reported as a crash instead of being swallowed silently.
 */
package com.jalsatix.fresh.activity;

class LogoLoadTask extends org.androidannotations.api.BackgroundExecutor.Task {
    final LogoActivity_ activity;

    LogoLoadTask(LogoActivity_ activity_, String runnableName, int what, String tag) {
        super(runnableName, what, tag);
        activity = activity_;
    }

    @Override
    public void execute() {
        try {
            LogoActivity_.callSuperGoToMainTab(activity);
        } catch (Throwable __e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), __e);
        }
    }
}
