/*
 * Function that takes no arguments and returns a typed result.
 */
package com.telnonia.support.functions;

public interface Func<TResult> {

    TResult run();
}
