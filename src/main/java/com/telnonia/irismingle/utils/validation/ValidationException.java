/*
 * Checked exception that carries a short title alongside the detail message, so callers can show
 * both in a warning.
 */
package com.telnonia.irismingle.utils.validation;

public class ValidationException extends Exception {

    private final String title;

    public ValidationException(String title, String detailMessage) {
        super(detailMessage);
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
