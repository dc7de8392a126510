/*
 * Rule that checks a string against Android's built-in email address pattern and throws
 * ValidationException with the stored title and message when the whole string does not match.
 */
package com.telnonia.irismingle.utils.validation;

import android.util.Patterns;

public class EmailValidationRule extends ValidationRule<String> {

    private final ValidationMessage validationMessage;

    public EmailValidationRule(ValidationMessage emailErrorValidationMessage) {
        this.validationMessage = emailErrorValidationMessage;
    }

    @Override
    public void validate(String emailAddress) throws ValidationException {
        // matches() needs the full string to fit the pattern, so leading or trailing spaces fail;
        // emailAddress must be non-null for matcher().
        if (!Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()) {
            throw new ValidationException(validationMessage.title, validationMessage.message);
        }
    }
}
