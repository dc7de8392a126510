/*
 * Static factories that assemble common string validators from the rules in this package. Each
 * call returns a new Validator whose rules run in the order they were added, so the first failing
 * rule decides which message the caller sees. Nullable arguments decide which rules are included.
 */
package com.telnonia.irismingle.utils.validation;

public class Validators {

    /**
     * Single-rule validator that checks only the email pattern.
     */
    public static Validator<String> emailValidator(final String etalon, final ValidationMessage emailNotCorrectMessage) {
        ValidatorBuilder<String> validatorBuilder = ValidatorBuilder.create();
        validatorBuilder.addRule(new EmailValidationRule(emailNotCorrectMessage));
        return validatorBuilder.build();
    }

    public static Validator<String> emailValidator(final String etalon, final ValidationMessage emailNotCorrectMessage,
                                                   final ValidationMessage emailsDoNotMatch) {
        // The format is checked before the match, so an ill-formed address reports the format
        // message even when it also differs from etalon.
        ValidatorBuilder<String> validatorBuilder = ValidatorBuilder.create();
        validatorBuilder.addRule(new EmailValidationRule(emailNotCorrectMessage));
        validatorBuilder.addRule(new ConfirmEmailValidationRule(emailsDoNotMatch, etalon));
        return validatorBuilder.build();
    }

    public static Validator<String> notEmptyTextValidator(final ValidationMessage notEmptyTextValidationMessage) {
        final ValidatorBuilder<String> validatorBuilder = ValidatorBuilder.create();
        validatorBuilder.addRule(new NotEmptyTextValidationRule(notEmptyTextValidationMessage));
        return validatorBuilder.build();
    }

    /**
     * min and max are both inclusive; e.g. min 3 and max 15 accept three to fifteen characters.
     */
    public static Validator<String> lengthTextValidator(final ValidationMessage textLength, final int min, final int max) {
        final ValidatorBuilder<String> validatorBuilder = ValidatorBuilder.create();
        validatorBuilder.addRule(new TextMinMaxLengthValidationRule(textLength, min, max));
        return validatorBuilder.build();
    }

    public static Validator<String> passwordValidator(final String etalonPassword,
                                                      final ValidationMessage passwordMinMaxLengthValidationMessage,
                                                      final Integer minLen, final Integer maxLen,
                                                      final ValidationMessage confirmPasswordValidationMessage) {
        final ValidatorBuilder<String> validatorBuilder = ValidatorBuilder.create();
        // The length rule is added only when minLen is given, and then maxLen must also be
        // non-null, since both are unboxed to int.
        if (minLen != null) {
            validatorBuilder.addRule(new TextMinMaxLengthValidationRule(passwordMinMaxLengthValidationMessage, minLen, maxLen));
        }
        // A null etalonPassword leaves out the match check; when it is present, the length rule
        // still runs first.
        if (etalonPassword != null) {
            validatorBuilder.addRule(new ConfirmPasswordValidationRule(confirmPasswordValidationMessage, etalonPassword));
        }
        // With both minLen and etalonPassword null the validator has no rules and accepts any
        // input.
        return validatorBuilder.build();
    }

}
