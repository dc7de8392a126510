/*
 * Dagger factory for the splash presenter. Each get() draws an ISplashInteractor and then an
 * ITimerInteractor from its providers, passes them to SplashPresenterModule.provideSplashPresenter
 * and returns the presenter, throwing if it is null. Both inputs are the return types of the
 * module's other two provider methods.
 */
package com.telnonia.irismingle.inject.module.presenter;

import com.telnonia.irismingle.interactors.ISplashInteractor;
import com.telnonia.irismingle.interactors.ITimerInteractor;
import com.telnonia.irismingle.ui.presenter.ISplashPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenterModule_ProvideSplashPresenterFactory implements Factory<ISplashPresenter> {
    private final SplashPresenterModule module;
    private final Provider<ISplashInteractor> splashInteractorProvider;
    private final Provider<ITimerInteractor> timerInteractorProvider;

    public SplashPresenterModule_ProvideSplashPresenterFactory(SplashPresenterModule module, Provider<ISplashInteractor> splashInteractorProvider, Provider<ITimerInteractor> timerInteractorProvider) {
        // These asserts do nothing unless the JVM has assertions enabled, so a null provider can
        // be stored and fail later in get().
        assert module != null;
        this.module = module;
        assert splashInteractorProvider != null;
        this.splashInteractorProvider = splashInteractorProvider;
        assert timerInteractorProvider != null;
        this.timerInteractorProvider = timerInteractorProvider;
    }

    @Override
    public ISplashPresenter get() {
        // Left-to-right argument evaluation fetches the splash interactor before the timer
        // interactor. If the first provider throws, no timer interactor is created.
        ISplashPresenter provided = this.module.provideSplashPresenter(this.splashInteractorProvider.get(), this.timerInteractorProvider.get());
        if (provided != null) {
            return provided;
        }
        // Reports a null presenter at the point of creation rather than where it is later used.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ISplashPresenter> create(SplashPresenterModule module, Provider<ISplashInteractor> splashInteractorProvider, Provider<ITimerInteractor> timerInteractorProvider) {
        return new SplashPresenterModule_ProvideSplashPresenterFactory(module, splashInteractorProvider, timerInteractorProvider);
    }
}
