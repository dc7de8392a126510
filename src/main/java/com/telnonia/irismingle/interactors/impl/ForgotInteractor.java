/*
 * Asks the API manager to start a password restore for an email address and passes on the server's
 * string reply unchanged.
 */
package com.telnonia.irismingle.interactors.impl;

import com.telnonia.irismingle.interactors.IForgotInteractor;
import com.telnonia.irismingle.manager.IApiManager;

import rx.Observable;

public class ForgotInteractor implements IForgotInteractor {
    private final IApiManager apiManager;

    public ForgotInteractor(IApiManager apiManager) {
        this.apiManager = apiManager;
    }

    @Override
    public Observable<String> restorePassword(String email) {
        return apiManager.restorePassword(email);
    }
}
