/*
 * A BackgroundExecutor task that runs the fragment's superclass address loading on the executor
 * instead of the calling thread.
 */
package com.jalsatix.fresh.fragment;

class AddressLoadTask extends org.androidannotations.api.BackgroundExecutor.Task {
    final AddressFragment_ fragment;

    AddressLoadTask(AddressFragment_ fragment, String name, int id, String info) {
        super(name, id, info);
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        try {
            AddressFragment_.callSuperLoadAddresses(this.fragment);
        }
        catch(Throwable e) {
            // Any Throwable, Errors included, is handed to the default uncaught-exception handler
            // rather than thrown out of execute.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
