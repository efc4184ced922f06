/*
 * Combines TextListener and SearchTextListener into one type with no methods of its own.
 */
package com.jalsatix.fresh.callback;

public interface TextEventListener extends TextListener, SearchTextListener {
}
