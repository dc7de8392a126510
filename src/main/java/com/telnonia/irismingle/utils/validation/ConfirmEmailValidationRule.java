/*
 * Rule that accepts a string only if it equals the stored reference string exactly, case included,
 * and otherwise throws ValidationException with the given title and message.
 */
package com.telnonia.irismingle.utils.validation;

public class ConfirmEmailValidationRule extends ValidationRule<String> {

    private final ValidationMessage validationMessage;
    private final String etalon;

    public ConfirmEmailValidationRule(final ValidationMessage validationMessage, final String etalon) {
        this.validationMessage = validationMessage;
        this.etalon = etalon;
    }

    @Override
    public void validate(final String text) throws ValidationException {
        // etalon must be non-null, since equals is called on it; a null text never equals it and
        // fails.
        if (!etalon.equals(text)) {
            throw new ValidationException(validationMessage.title, validationMessage.message);
        }
    }
}
