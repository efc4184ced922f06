/*
 * Callback that receives a pair of ints, named start and end, as a range.
 */
package com.jalsatix.fresh.callback;

public interface IntPairListener {

    void onRangeChanged(int start, int end);

}
