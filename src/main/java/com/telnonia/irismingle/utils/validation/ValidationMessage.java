/*
 * Immutable pair of a title and a message text that a rule puts into its ValidationException.
 */
package com.telnonia.irismingle.utils.validation;

public class ValidationMessage {

    public final String title;

    public final String message;

    public ValidationMessage(final String title, final String message) {
        this.title = title;
        this.message = message;
    }
}
