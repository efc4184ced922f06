/*
 * Merges ProductDetailListener and ViewActionListener into one type that adds no methods of its
 * own.
 */
package com.jalsatix.fresh.callback;

public interface CombinedListener extends ProductDetailListener, ViewActionListener {
}
