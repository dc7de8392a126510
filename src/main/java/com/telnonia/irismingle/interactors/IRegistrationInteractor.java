/*
 * Submits a RegistrationRequest and returns an Observable of Void for the outcome.
 */
package com.telnonia.irismingle.interactors;

import com.telnonia.irismingle.api.request.auth.RegistrationRequest;

import rx.Observable;

public interface IRegistrationInteractor {

    Observable<Void> sendRegistrationRequest(RegistrationRequest registrationRequest);
}
