/*
 * Rule that accepts a string whose length lies from minLen to maxLen, both ends inclusive, and
 * otherwise throws ValidationException with the stored message.
 */
package com.telnonia.irismingle.utils.validation;

public class TextMinMaxLengthValidationRule extends ValidationRule<String> {

    private final ValidationMessage validationMessage;
    private final int minLen, maxLen;

    public TextMinMaxLengthValidationRule(final ValidationMessage validationMessage, final int minLen, final int maxLen) {
        this.validationMessage = validationMessage;
        this.minLen = minLen;
        this.maxLen = maxLen;
    }

    @Override
    public void validate(final String text) throws ValidationException {
        // Example: with minLen 6 and maxLen 20, "abcde" (5) fails, while "abcdef" (6) and a
        // 20-char string pass; length counts UTF-16 units.
        if (text.length() < minLen || text.length() > maxLen) {
            throw new ValidationException(validationMessage.title, validationMessage.message);
        }
    }
}
