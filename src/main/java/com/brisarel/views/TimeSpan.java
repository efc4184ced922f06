package com.brisarel.views;

/**
 * One span of a TimeTextView: the span object and the start and end of the text it covers.
 */
public class TimeSpan {

    public int start;

    public int end;
    public Object span;
}
