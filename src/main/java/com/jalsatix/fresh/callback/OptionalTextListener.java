/*
 * Callback told either that a new text value was set or that the text was cleared.
 */
package com.jalsatix.fresh.callback;

public interface OptionalTextListener {

    void onTextSet(String text);

    void onClear();

}
