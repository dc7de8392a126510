/*
 * Rx contract for email-and-password sign-in, social sign-in with a device id and token, and
 * logout; every method returns an Observable of Void.
 */
package com.telnonia.irismingle.interactors;

import rx.Observable;

public interface ILoginInteractor {

    Observable<Void> logout();

    Observable<Void> signIn(String email, String password, String deviceToken);

    Observable<Void> socialSignIn(String deviceId, String token);
}
