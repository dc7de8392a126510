/*
 * Function that maps two typed arguments to a typed result.
 */
package com.telnonia.support.functions;

public interface Func2<T0, T1, TResult> {

    TResult run(T0 val0, T1 val1);
}
