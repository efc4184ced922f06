/*
 * Generic callback that reports an added, removed or updated value of type T.
 */
package com.jalsatix.fresh.callback;

public interface ValueCallback<T> {

    void onAdded(T newValue);

    void onRemoved(T removedValue);

    void onUpdated(T updatedValue);
}
