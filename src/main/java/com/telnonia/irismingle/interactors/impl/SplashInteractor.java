/*
 * Answers whether a user is signed in by asking the preference manager, with no network call, so
 * the result reflects only locally stored state.
 */
package com.telnonia.irismingle.interactors.impl;

import com.telnonia.irismingle.interactors.ISplashInteractor;
import com.telnonia.irismingle.manager.IPreferenceManager;

public class SplashInteractor implements ISplashInteractor {

    private IPreferenceManager preferenceManager;

    public SplashInteractor(IPreferenceManager preferenceManager) {
        this.preferenceManager = preferenceManager;
    }

    @Override
    public boolean isSignedIn() {
        return preferenceManager.isSignedIn();
    }
}
