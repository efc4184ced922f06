// Stand-in for AndroidEventBus (org.simple.eventbus.ThreadMode): the thread a subscriber is called on.
package org.simple.eventbus;

public enum ThreadMode {
    /** On the main looper. */
    MAIN,
    /** On a worker thread. */
    ASYNC,
    /** On the thread that posts. */
    POST
}
