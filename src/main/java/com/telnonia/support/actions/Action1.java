/*
 * Callback that takes one typed argument and returns nothing.
 */
package com.telnonia.support.actions;

public interface Action1<T> {

    void run(T val1);
}
