/*
 * Function that maps one typed argument to a typed result.
 */
package com.telnonia.support.functions;

public interface Func1<T, TResult> {

    TResult run(T val);
}
