/*
 * Callback with a single no-argument method for reporting an action.
 */
package com.jalsatix.fresh.view;

public interface ViewActionCallback {

    public void onAction();
}
