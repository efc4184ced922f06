/*
 * Extends ViewClickListener with no added methods, so implementers get both click callbacks.
 */
package com.jalsatix.fresh.callback;

public interface ViewListener extends ViewClickListener {
}
