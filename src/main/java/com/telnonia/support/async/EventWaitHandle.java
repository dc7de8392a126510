/*
 * Wait handle that can also be signalled with set() and cleared with reset().
 */
package com.telnonia.support.async;

public abstract class EventWaitHandle implements WaitHandle {

    public abstract boolean reset();

    public abstract boolean set();
}
