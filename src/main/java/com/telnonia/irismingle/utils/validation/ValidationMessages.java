/*
 * Builds ValidationMessage objects from string resources through the stored Context, with one
 * factory method per failure kind; every message shares the same warning title and differs only in
 * its body text. Each call reads the resources again and returns a new object, so the text follows
 * the Context's current locale.
 */
package com.telnonia.irismingle.utils.validation;

import android.content.Context;

import com.telnonia.irismingle.R;

public class ValidationMessages {

    /**
     * Used for every getString call, so the messages come from this Context's resources and
     * configuration.
     */
    private final Context context;

    public ValidationMessages(final Context context) {
        this.context = context;
    }

    public ValidationMessage email() {
        return new ValidationMessage(
                context.getString(R.string.warning),
                context.getString(R.string.error_email_correct)
        );
    }

    public ValidationMessage emailMatch() {
        return new ValidationMessage(
                context.getString(R.string.warning),
                context.getString(R.string.error_email_match)
        );
    }

    public ValidationMessage passwordLen() {
        return new ValidationMessage(
                context.getString(R.string.warning),
                context.getString(R.string.error_password_correct)
        );
    }

    public ValidationMessage usernameLen() {
        return new ValidationMessage(
                context.getString(R.string.warning),
                context.getString(R.string.error_username_correct)
        );
    }

    public ValidationMessage passwordMatch() {
        return new ValidationMessage(
                context.getString(R.string.warning),
                context.getString(R.string.error_password_match)
        );
    }
}
