package com.telnonia.support.async;

/**
 * Manual-reset event implementation
 */
public final class ManualResetEvent extends EventWaitHandle {

    /**
     * Guards _state and serves as the wait/notify monitor.
     */
    private final Object _monitor = new Object();
    private volatile boolean _state;

    public ManualResetEvent(boolean isSet) {
        _state = isSet;
    }

    @Override
    public boolean waitOne() throws InterruptedException {
        synchronized (_monitor) {
            // Loop guards against spurious wakeups; returns only once the state is set.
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

            // A spurious wakeup or a reset before waking can return false before the timeout ends.
            _monitor.wait(millisecondsTimeout);
            return _state;
        }
    }

    @Override
    public boolean set() {
        synchronized (_monitor) {
            _state = true;
            // Wakes every waiter; the state stays set until reset is called.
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
