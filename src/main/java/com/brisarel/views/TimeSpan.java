package com.brisarel.views;

/**
 * Plain holder of a count, an index and an attached data object.
 */
public class TimeSpan {

    public int count;

    public int index;
    public Object data;
}
