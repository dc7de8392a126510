package com.telnonia.support.async;

/**
 * Blocking wait on a signal; both waits may be interrupted.
 */
public interface WaitHandle {

    /**
     * Blocks the current thread until the current wait handle receives a signal.
     */
    boolean waitOne() throws InterruptedException;

    /**
     * Blocks the current thread until the current wait handle receives a signal, using a 32-bit signed integer to measure the time interval.
     */
    boolean waitOne(int millisecondsTimeout) throws InterruptedException;
}
