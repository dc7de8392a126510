/*
 * Base for checks on a value of type T that report failure by throwing ValidationException.
 */
package com.telnonia.irismingle.utils.validation;

public abstract class ValidationRule<T> {

    public abstract void validate(T data) throws ValidationException;

}
