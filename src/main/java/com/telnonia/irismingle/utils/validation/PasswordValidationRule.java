/*
 * Password rule whose validate returns without throwing for any value; its message is exposed as a
 * public field.
 */
package com.telnonia.irismingle.utils.validation;

public class PasswordValidationRule extends ValidationRule<String> {

    public final ValidationMessage passwordValidationMessage;

    public PasswordValidationRule(final ValidationMessage passwordValidationMessage) {
        this.passwordValidationMessage = passwordValidationMessage;
    }

    @Override
    public void validate(final String value) throws ValidationException {
        //TODO:Validate password
    }
}
