/*
 * Single-method callback that is handed a search text string.
 */
package com.jalsatix.fresh.callback;

public interface SearchTextListener {

    void onSearch(String text);

}
