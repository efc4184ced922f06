/*
 * Background task that runs the fragment's address loading through
 * AddressSelectFragment_.callSuperLoadAddresses; the three constructor values pass unchanged to
 * BackgroundExecutor.Task.
 */
package com.jalsatix.fresh.fragment;

import org.androidannotations.api.BackgroundExecutor;

class AddressSelectTask
    extends BackgroundExecutor.Task
{

    final AddressSelectFragment_ fragment;

    AddressSelectTask(AddressSelectFragment_ addressselectfragment_, String s, int i, String s1) {
        super(s, i, s1);
        fragment = addressselectfragment_;
    }

    @Override
    public void execute()
    {
        try
        {
            AddressSelectFragment_.callSuperLoadAddresses(fragment);
        } catch (Throwable t) {
            // Failures of any kind are handed to the process-wide default uncaught exception
            // handler rather than propagated out of execute.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }
}
