/*
 * Single-method callback that is handed a submitted text string.
 */
package com.jalsatix.fresh.callback;

public interface TextSubmitListener {

    void onSubmit(String text);

}
