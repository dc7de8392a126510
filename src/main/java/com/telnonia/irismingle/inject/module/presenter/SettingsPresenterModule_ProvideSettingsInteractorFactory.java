/*
 * Dagger factory for the settings interactor. Each get() pulls an IApiManager and then an
 * IPreferenceManager from its providers, passes both to
 * SettingsPresenterModule.provideSettingsInteractor, and returns the result unless it is null. The
 * interactor it produces is the type that the modify-account, push-settings and mail-us presenter
 * methods take as a parameter.
 */
package com.telnonia.irismingle.inject.module.presenter;

import com.telnonia.irismingle.interactors.ISettingsInteractor;
import com.telnonia.irismingle.manager.IApiManager;
import com.telnonia.irismingle.manager.IPreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenterModule_ProvideSettingsInteractorFactory implements Factory<ISettingsInteractor> {
    private final SettingsPresenterModule module;
    private final Provider<IApiManager> apiManagerProvider;
    private final Provider<IPreferenceManager> preferenceManagerProvider;

    public SettingsPresenterModule_ProvideSettingsInteractorFactory(SettingsPresenterModule module, Provider<IApiManager> apiManagerProvider, Provider<IPreferenceManager> preferenceManagerProvider) {
        // Checks hold only with assertions enabled; without them a null provider fails at the
        // first get() instead.
        assert module != null;
        this.module = module;
        assert apiManagerProvider != null;
        this.apiManagerProvider = apiManagerProvider;
        assert preferenceManagerProvider != null;
        this.preferenceManagerProvider = preferenceManagerProvider;
    }

    @Override
    public ISettingsInteractor get() {
        // The argument order matches the module method's parameters, and left-to-right evaluation
        // means the API manager is requested first. A failure there stops the preference manager
        // from being fetched.
        ISettingsInteractor provided = this.module.provideSettingsInteractor(this.apiManagerProvider.get(), this.preferenceManagerProvider.get());
        if (provided != null) {
            return provided;
        }
        // Turns a null interactor into an immediate error rather than letting it reach the
        // presenters that take one.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ISettingsInteractor> create(SettingsPresenterModule module, Provider<IApiManager> apiManagerProvider, Provider<IPreferenceManager> preferenceManagerProvider) {
        return new SettingsPresenterModule_ProvideSettingsInteractorFactory(module, apiManagerProvider, preferenceManagerProvider);
    }
}
