/*
 * Single-method callback that is handed a text string.
 */
package com.jalsatix.fresh.callback;

public interface TextListener {

    void onText(String text);

}
