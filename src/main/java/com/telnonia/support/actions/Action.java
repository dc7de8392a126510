/*
 * Callback that takes no arguments and returns nothing, invoked through run().
 */
package com.telnonia.support.actions;

public interface Action {

    void run();
}
