/*
 * Rule that rejects null or zero-length strings by throwing ValidationException with the stored
 * title and message.
 */
package com.telnonia.irismingle.utils.validation;

import android.text.TextUtils;

public class NotEmptyTextValidationRule extends ValidationRule<String> {

    private final ValidationMessage validationMessage;

    public NotEmptyTextValidationRule(final ValidationMessage notEmptyTextValidationMessage) {
        this.validationMessage = notEmptyTextValidationMessage;
    }

    @Override
    public void validate(final String text) throws ValidationException {
        // TextUtils.isEmpty treats null and "" alike; a string made only of spaces has a length
        // above zero and passes.
        if (TextUtils.isEmpty(text)) {
            throw new ValidationException(validationMessage.title, validationMessage.message);
        }
    }
}
