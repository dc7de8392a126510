/*
 * Starts password recovery for an email address and emits a String.
 */
package com.telnonia.irismingle.interactors;

import rx.Observable;

public interface IForgotInteractor {

    Observable<String> restorePassword(String email);
}
