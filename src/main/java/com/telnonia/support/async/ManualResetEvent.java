/*
 * Signal that stays set until reset. set() wakes every thread blocked in waitOne and lets later
 * waits return at once; reset() makes new waits block again. Every read and write of _state
 * happens while holding _monitor, whose wait and notifyAll carry the wakeups.
 */
package com.telnonia.support.async;

/**
 * Manual-reset event implementation
 */
public final class ManualResetEvent extends EventWaitHandle {

    private final Object _monitor = new Object();
    private volatile boolean _state;

    public ManualResetEvent(boolean isSet) {
        _state = isSet;
    }

    @Override
    public boolean waitOne() throws InterruptedException {
        synchronized (_monitor) {
            // A loop rather than a single check, because wait can return spuriously or after a
            // reset has cleared the state again.
            while (!_state) {
                _monitor.wait();
            }
            return true;
        }
    }

    @Override
    public boolean waitOne(int millisecondsTimeout) throws InterruptedException {
        synchronized (_monitor) {
            if (_state) {
                return true;
            }

            // Waits out the rest of the timeout after a spurious wakeup; a zero timeout does not wait.
            long deadline = System.currentTimeMillis() + millisecondsTimeout;
            long remaining = millisecondsTimeout;
            while (!_state && remaining > 0) {
                _monitor.wait(remaining);
                // For example, a timeout of 100 with a wakeup after 30 ms leaves 70 ms remaining.
                // A negative timeout skips the loop and returns the current state.
                remaining = deadline - System.currentTimeMillis();
            }
            return _state;
        }
    }

    @Override
    public boolean set() {
        synchronized (_monitor) {
            _state = true;
            _monitor.notifyAll();
            return true;
        }
    }

    @Override
    public boolean reset() {
        synchronized (_monitor) {
            _state = false;
            return true;
        }
    }
}
