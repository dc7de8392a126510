/*
 * Checks whether a user name or an email is available, emitting a Boolean.
 */
package com.telnonia.irismingle.interactors;

import rx.Observable;

public interface IValidationInteractor {

    Observable<Boolean> isUserNameAvailable(String value);

    Observable<Boolean> isEmailAvailable(String value);
}
