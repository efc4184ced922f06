/*
 * A one-method callback that receives a single String result value.
 */
package com.jalsatix.mall.callback;

public interface StringListener {
    void onResult(String value);
}
