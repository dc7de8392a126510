/*
 * Each get() fetches an IPreferenceManager from the stored provider, passes it to
 * SplashPresenterModule.provideSplashInteractor and returns the interactor, rejecting a null
 * result with NullPointerException. The module and provider are fixed at construction, and create
 * is a static shortcut for the constructor.
 */
package com.telnonia.irismingle.inject.module.presenter;

import com.telnonia.irismingle.interactors.ISplashInteractor;
import com.telnonia.irismingle.manager.IPreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for the splash interactor; its name follows the module method provideSplashInteractor.
 */
public final class SplashPresenterModule_ProvideSplashInteractorFactory implements Factory<ISplashInteractor> {
    private final SplashPresenterModule module;
    private final Provider<IPreferenceManager> preferenceManagerProvider;

    public SplashPresenterModule_ProvideSplashInteractorFactory(SplashPresenterModule module, Provider<IPreferenceManager> preferenceManagerProvider) {
        // Null checks here depend on assertions being enabled at runtime; when they are off, a
        // null reaches get() and fails there.
        assert module != null;
        this.module = module;
        assert preferenceManagerProvider != null;
        this.preferenceManagerProvider = preferenceManagerProvider;
    }

    @Override
    public ISplashInteractor get() {
        // The preference manager is requested on every call, so this factory holds no instance of
        // its own between calls.
        ISplashInteractor provided = this.module.provideSplashInteractor(this.preferenceManagerProvider.get());
        if (provided != null) {
            return provided;
        }
        // Keeps the non-null contract of the unannotated @Provides method.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ISplashInteractor> create(SplashPresenterModule module, Provider<IPreferenceManager> preferenceManagerProvider) {
        return new SplashPresenterModule_ProvideSplashInteractorFactory(module, preferenceManagerProvider);
    }
}
