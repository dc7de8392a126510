/*
 * Binds the local user info presenter interface to its concrete presenter for Dagger, using the
 * preference interactor that the graph supplies.
 */
package com.telnonia.irismingle.inject.module.app.local;

import com.telnonia.irismingle.interactors.IPreferenceInteractor;
import com.telnonia.irismingle.ui.presenter.impl.shared.LocalUserInfoPresenter;
import com.telnonia.irismingle.ui.presenter.shared.ILocalUserInfoPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class LocalUserInfoPresenterModule {

    @Provides
    public ILocalUserInfoPresenter provideLocalUserInfoPresenter(final IPreferenceInteractor preferenceInteractor) {
        // This method carries no scope annotation, so each call creates a separate presenter.
        return new LocalUserInfoPresenter(preferenceInteractor);
    }
}
