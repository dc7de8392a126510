/*
 * Checks whether an email or username is free on the server. Each response is reduced to its
 * enabled flag and delivered on the Android main thread, so callers can update views directly.
 */
package com.telnonia.irismingle.interactors.impl;

import com.telnonia.irismingle.interactors.IValidationInteractor;
import com.telnonia.irismingle.manager.IApiManager;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ValidationInteractor implements IValidationInteractor {

    private final IApiManager apiManager;

    public ValidationInteractor(IApiManager apiManager) {
        this.apiManager = apiManager;
    }

    @Override
    public Observable<Boolean> isEmailAvailable(String email) {
        // observeOn moves only the emissions; the request itself runs on whatever scheduler the
        // API manager's Observable uses.
        return apiManager.isEmailAvailable(email).map(response -> response.getEnabled())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Boolean> isUserNameAvailable(String username) {
        return apiManager.isUserNameAvailable(username).map(response -> response.getEnabled())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
