/*
 * Sends a registration request to the API and, when it succeeds, stores the returned auth response
 * as the signed-in session before reporting completion.
 */
package com.telnonia.irismingle.interactors.impl;

import com.telnonia.irismingle.api.request.auth.RegistrationRequest;
import com.telnonia.irismingle.api.response.auth.AuthResponse;
import com.telnonia.irismingle.interactors.IRegistrationInteractor;
import com.telnonia.irismingle.manager.IApiManager;
import com.telnonia.irismingle.manager.IPreferenceManager;

import rx.Observable;
import rx.functions.Func1;

public class RegistrationInteractor implements IRegistrationInteractor {

    private final IApiManager apiManager;
    private final IPreferenceManager preferenceManager;

    public RegistrationInteractor(IApiManager apiManager, IPreferenceManager preferenceManager) {
        this.apiManager = apiManager;
        this.preferenceManager = preferenceManager;
    }

    @Override
    public Observable<Void> sendRegistrationRequest(RegistrationRequest registrationRequest) {
        // Each response goes to the preference store's signIn before being replaced by a single
        // null; if the request errors, signIn is skipped and the error reaches the subscriber.
        return apiManager.sendRegistrationRequest(registrationRequest)
                .doOnNext(preferenceManager::signIn).flatMap(new Func1<AuthResponse, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(AuthResponse authResponse) {
                        return Observable.just(null);
                    }
                });
    }
}
