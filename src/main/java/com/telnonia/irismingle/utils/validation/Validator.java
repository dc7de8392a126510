/*
 * Runs a fixed list of rules over a value in insertion order and stops at the first rule that
 * throws.
 */
package com.telnonia.irismingle.utils.validation;

import java.util.ArrayList;
import java.util.List;

public class Validator<T> {

    private final List<ValidationRule<T>> validationRules;

    Validator(final List<ValidationRule<T>> validationRules) {
        // Copies the list so that later addRule calls on the builder do not change this validator.
        this.validationRules = new ArrayList<>(validationRules);
    }

    public void validate(final T data) throws ValidationException {
        for (final ValidationRule<T> validationRule : validationRules) {
            validationRule.validate(data);
        }
    }

}
