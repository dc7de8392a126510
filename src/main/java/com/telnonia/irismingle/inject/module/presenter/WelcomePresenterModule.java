/*
 * Tells Dagger how to build the welcome presenter, passing the social-bridge and GCM interactors
 * bound elsewhere in the graph straight to its constructor.
 */
package com.telnonia.irismingle.inject.module.presenter;

import com.telnonia.irismingle.interactors.IGcmInteractor;
import com.telnonia.irismingle.interactors.ISocialBridgeInteractor;
import com.telnonia.irismingle.ui.presenter.IWelcomePresenter;
import com.telnonia.irismingle.ui.presenter.impl.WelcomePresenter;

import dagger.Provides;

@dagger.Module
public class WelcomePresenterModule {
    @Provides
    public IWelcomePresenter provideWelcomePresenter(ISocialBridgeInteractor socialBridgeInteractor, IGcmInteractor gcmInteractor) {
        return new WelcomePresenter(socialBridgeInteractor, gcmInteractor);
    }

}
