/*
 * Subtype of IntPairListener that adds no methods, so it carries only onRangeChanged.
 */
package com.jalsatix.fresh.callback;

public interface IntPairReceiver extends IntPairListener {
}
