/*
 * Guard helpers that throw at once when an argument's nullness is wrong: NullPointerException for
 * null, RuntimeException for non-null.
 */
package com.telnonia.support.helpers.others;

public class ErrorGenerator {

    public static void ThrowErrorIfNull(Object object) {
        if (object == null) {
            throw new NullPointerException();
        }
    }

    public static void ThrowErrorIfNotNull(Object object) {
        if (object != null) {
            throw new RuntimeException("Object must be null");
        }
    }
}
