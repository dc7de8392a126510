/*
 * Rule that passes only when the checked string equals the stored reference string exactly, case
 * and whitespace included; on a mismatch it throws ValidationException carrying the message's
 * title and text.
 */
package com.telnonia.irismingle.utils.validation;

public class ConfirmPasswordValidationRule extends ValidationRule<String> {

    private final ValidationMessage validationMessage;
    private final String etalon;

    public ConfirmPasswordValidationRule(final ValidationMessage validationMessage, final String etalon) {
        this.validationMessage = validationMessage;
        this.etalon = etalon;
    }

    @Override
    public void validate(final String text) throws ValidationException {
        // equals is called on etalon, so etalon must not be null; a null text fails the check.
        if (!etalon.equals(text)) {
            throw new ValidationException(validationMessage.title, validationMessage.message);
        }
    }
}
