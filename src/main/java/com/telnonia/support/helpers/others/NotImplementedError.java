/*
 * Unchecked Error with a fixed message, so callers need not declare or catch it.
 */
package com.telnonia.support.helpers.others;

public class NotImplementedError extends Error {
    public NotImplementedError() {
        super("This method is not implemented");
    }
}
