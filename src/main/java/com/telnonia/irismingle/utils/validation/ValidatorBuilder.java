/*
 * Collects rules in order through addRule, and build hands them to a new Validator; the builder
 * can keep adding rules and build again.
 */
package com.telnonia.irismingle.utils.validation;

import java.util.ArrayList;
import java.util.List;

public class ValidatorBuilder<T> {

    private List<ValidationRule<T>> validationRules;

    public static <T> ValidatorBuilder<T> create() {
        return new ValidatorBuilder<T>();
    }

    private ValidatorBuilder() {
        this.validationRules = new ArrayList<>();
    }

    public void addRule(final ValidationRule<T> validationRule) {
        validationRules.add(validationRule);
    }

    /**
     * The Validator copies the list, so later additions only affect validators built afterwards.
     */
    public Validator<T> build() {
        return new Validator<>(validationRules);
    }

}
