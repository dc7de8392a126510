/*
 * Binds both halves of the forgot flow. The interactor is built from the API manager, and the
 * presenter is built from that interactor. Each provision returns a new object.
 */
package com.telnonia.irismingle.inject.module.presenter;

import com.telnonia.irismingle.interactors.IForgotInteractor;
import com.telnonia.irismingle.interactors.impl.ForgotInteractor;
import com.telnonia.irismingle.manager.IApiManager;
import com.telnonia.irismingle.ui.presenter.IForgotPresenter;
import com.telnonia.irismingle.ui.presenter.impl.ForgotPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ForgotPresenterModule {
    @Provides
    public IForgotInteractor provideForgotInteractor(IApiManager apiManager) {
        return new ForgotInteractor(apiManager);
    }

    /**
     * The IForgotInteractor parameter can be met by provideForgotInteractor above, which chains
     * API manager to interactor to presenter.
     */
    @Provides
    public IForgotPresenter provideForgotPresenter(IForgotInteractor forgotInteractor) {
        return new ForgotPresenter(forgotInteractor);
    }
}
