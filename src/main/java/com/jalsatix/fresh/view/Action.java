/*
 * Callback with one no-argument method, perform, run for its side effects.
 */
package com.jalsatix.fresh.view;

public interface Action {
    void perform();
}
