/*
 * Callback that takes two typed arguments and returns nothing.
 */
package com.telnonia.support.actions;

public interface Action2<T0, T1> {

    void run(T0 val1, T1 val2);
}
