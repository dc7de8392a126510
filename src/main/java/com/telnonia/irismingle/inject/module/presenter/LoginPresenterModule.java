/*
 * Supplies the login presenter by building a new LoginPresenter from the login interactor and the
 * GCM interactor. It takes both from the graph on every request.
 */
package com.telnonia.irismingle.inject.module.presenter;

import com.telnonia.irismingle.interactors.IGcmInteractor;
import com.telnonia.irismingle.interactors.ILoginInteractor;
import com.telnonia.irismingle.ui.presenter.ILoginPresenter;
import com.telnonia.irismingle.ui.presenter.impl.LoginPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginPresenterModule {
    @Provides
    public ILoginPresenter provideLoginPresenter(ILoginInteractor loginInteractor,
                                                 IGcmInteractor gcmInteractor) {
        return new LoginPresenter(loginInteractor, gcmInteractor);
    }
}
