/*
 * Dagger factory for the welcome presenter. Each get() asks for an ISocialBridgeInteractor and
 * then an IGcmInteractor, passes them to WelcomePresenterModule.provideWelcomePresenter and
 * returns the presenter, throwing NullPointerException if it is null. The module and both
 * providers are set once in the constructor, and create is a static shortcut to it.
 */
package com.telnonia.irismingle.inject.module.presenter;

import com.telnonia.irismingle.interactors.IGcmInteractor;
import com.telnonia.irismingle.interactors.ISocialBridgeInteractor;
import com.telnonia.irismingle.ui.presenter.IWelcomePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomePresenterModule_ProvideWelcomePresenterFactory implements Factory<IWelcomePresenter> {
    private final WelcomePresenterModule module;
    private final Provider<ISocialBridgeInteractor> socialBridgeInteractorProvider;
    private final Provider<IGcmInteractor> gcmInteractorProvider;

    public WelcomePresenterModule_ProvideWelcomePresenterFactory(WelcomePresenterModule module, Provider<ISocialBridgeInteractor> socialBridgeInteractorProvider, Provider<IGcmInteractor> gcmInteractorProvider) {
        // The checks run only with assertions enabled; otherwise a null argument is kept and fails
        // at the first get().
        assert module != null;
        this.module = module;
        assert socialBridgeInteractorProvider != null;
        this.socialBridgeInteractorProvider = socialBridgeInteractorProvider;
        assert gcmInteractorProvider != null;
        this.gcmInteractorProvider = gcmInteractorProvider;
    }

    @Override
    public IWelcomePresenter get() {
        // Arguments are evaluated left to right, so the social-bridge interactor is requested
        // first; if it throws, the GCM provider is not called. Nothing is cached, so every call
        // builds a new presenter.
        IWelcomePresenter provided = this.module.provideWelcomePresenter(this.socialBridgeInteractorProvider.get(), this.gcmInteractorProvider.get());
        if (provided != null) {
            return provided;
        }
        // Enforces that the @Provides method, which lacks @Nullable, never hands null to its
        // caller.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IWelcomePresenter> create(WelcomePresenterModule module, Provider<ISocialBridgeInteractor> socialBridgeInteractorProvider, Provider<IGcmInteractor> gcmInteractorProvider) {
        return new WelcomePresenterModule_ProvideWelcomePresenterFactory(module, socialBridgeInteractorProvider, gcmInteractorProvider);
    }
}
