/*
 * Dagger factory for the push-settings presenter. Each get() takes a fresh value from the
 * ISettingsInteractor provider, hands it to SettingsPresenterModule.providePushSettingsPresenter
 * and returns the presenter, throwing NullPointerException if the module returns null. create
 * wraps the constructor.
 */
package com.telnonia.irismingle.inject.module.presenter;

import com.telnonia.irismingle.interactors.ISettingsInteractor;
import com.telnonia.irismingle.ui.presenter.settings.IPushSettingsPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenterModule_ProvidePushSettingsPresenterFactory implements Factory<IPushSettingsPresenter> {
    private final SettingsPresenterModule module;
    private final Provider<ISettingsInteractor> settingsInteractorProvider;

    public SettingsPresenterModule_ProvidePushSettingsPresenterFactory(SettingsPresenterModule module, Provider<ISettingsInteractor> settingsInteractorProvider) {
        // Asserts are skipped unless the JVM runs with -ea, so they do not guarantee non-null
        // fields in normal runs.
        assert module != null;
        this.module = module;
        assert settingsInteractorProvider != null;
        this.settingsInteractorProvider = settingsInteractorProvider;
    }

    @Override
    public IPushSettingsPresenter get() {
        // Nothing is cached in this factory, so each call produces a new presenter from whatever
        // the interactor provider supplies at that moment.
        IPushSettingsPresenter provided = this.module.providePushSettingsPresenter(this.settingsInteractorProvider.get());
        if (provided != null) {
            return provided;
        }
        // Guards the non-null contract of the @Provides method.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IPushSettingsPresenter> create(SettingsPresenterModule module, Provider<ISettingsInteractor> settingsInteractorProvider) {
        return new SettingsPresenterModule_ProvidePushSettingsPresenterFactory(module, settingsInteractorProvider);
    }
}
