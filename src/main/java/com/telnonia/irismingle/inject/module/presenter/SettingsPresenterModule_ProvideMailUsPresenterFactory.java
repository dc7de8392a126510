/*
 * Dagger factory for the mail-us presenter. Each get() call asks the interactor provider for an
 * ISettingsInteractor, passes it to SettingsPresenterModule.provideMailUsPresenter and returns the
 * result, rejecting null. create builds a factory from the same two inputs.
 */
package com.telnonia.irismingle.inject.module.presenter;

import com.telnonia.irismingle.interactors.ISettingsInteractor;
import com.telnonia.irismingle.ui.presenter.settings.IMailUsPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenterModule_ProvideMailUsPresenterFactory implements Factory<IMailUsPresenter> {
    private final SettingsPresenterModule module;
    private final Provider<ISettingsInteractor> settingsInteractorProvider;

    public SettingsPresenterModule_ProvideMailUsPresenterFactory(SettingsPresenterModule module, Provider<ISettingsInteractor> settingsInteractorProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null is stored
        // silently and fails later inside get().
        assert module != null;
        this.module = module;
        assert settingsInteractorProvider != null;
        this.settingsInteractorProvider = settingsInteractorProvider;
    }

    @Override
    public IMailUsPresenter get() {
        // The provider is queried on every call, so repeated get() calls can each receive a
        // different interactor unless that provider caches.
        IMailUsPresenter provided = this.module.provideMailUsPresenter(this.settingsInteractorProvider.get());
        if (provided != null) {
            return provided;
        }
        // A null from the module method is reported here, at creation time, rather than later
        // where the presenter is used.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IMailUsPresenter> create(SettingsPresenterModule module, Provider<ISettingsInteractor> settingsInteractorProvider) {
        return new SettingsPresenterModule_ProvideMailUsPresenterFactory(module, settingsInteractorProvider);
    }
}
