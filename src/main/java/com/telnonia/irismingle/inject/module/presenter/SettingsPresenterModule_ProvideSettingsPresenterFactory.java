/*
 * Dagger factory for the main settings presenter. Each get() asks its provider for an
 * ILoginInteractor, passes it to SettingsPresenterModule.provideSettingsPresenter and returns the
 * presenter, throwing if the result is null. Unlike the other settings factories, it never touches
 * an ISettingsInteractor.
 */
package com.telnonia.irismingle.inject.module.presenter;

import com.telnonia.irismingle.interactors.ILoginInteractor;
import com.telnonia.irismingle.ui.presenter.settings.ISettingsPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenterModule_ProvideSettingsPresenterFactory implements Factory<ISettingsPresenter> {
    private final SettingsPresenterModule module;
    private final Provider<ILoginInteractor> loginInteractorProvider;

    public SettingsPresenterModule_ProvideSettingsPresenterFactory(SettingsPresenterModule module, Provider<ILoginInteractor> loginInteractorProvider) {
        // Effective only with assertions enabled; otherwise a null is kept until get()
        // dereferences it.
        assert module != null;
        this.module = module;
        assert loginInteractorProvider != null;
        this.loginInteractorProvider = loginInteractorProvider;
    }

    @Override
    public ISettingsPresenter get() {
        // The login interactor is requested anew on each call, so no instance is held by this
        // factory.
        ISettingsPresenter provided = this.module.provideSettingsPresenter(this.loginInteractorProvider.get());
        if (provided != null) {
            return provided;
        }
        // The module method has no @Nullable annotation, so a null here is treated as an error.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ISettingsPresenter> create(SettingsPresenterModule module, Provider<ILoginInteractor> loginInteractorProvider) {
        return new SettingsPresenterModule_ProvideSettingsPresenterFactory(module, loginInteractorProvider);
    }
}
