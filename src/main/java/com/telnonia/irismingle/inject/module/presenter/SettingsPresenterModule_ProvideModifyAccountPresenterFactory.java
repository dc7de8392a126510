/*
 * Dagger factory for the modify-account presenter. Each get() draws one ISettingsInteractor and
 * one ValidationMessages from its two providers, passes them in that order to
 * SettingsPresenterModule.provideModifyAccountPresenter and returns the result, throwing if it is
 * null. The module instance and both providers are fixed at construction, and create is a static
 * shortcut to the constructor.
 */
package com.telnonia.irismingle.inject.module.presenter;

import com.telnonia.irismingle.interactors.ISettingsInteractor;
import com.telnonia.irismingle.ui.presenter.settings.IModifyAccountPresenter;
import com.telnonia.irismingle.utils.validation.ValidationMessages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenterModule_ProvideModifyAccountPresenterFactory implements Factory<IModifyAccountPresenter> {
    private final SettingsPresenterModule module;
    private final Provider<ISettingsInteractor> settingsInteractorProvider;
    private final Provider<ValidationMessages> validationMessagesProvider;

    public SettingsPresenterModule_ProvideModifyAccountPresenterFactory(SettingsPresenterModule module, Provider<ISettingsInteractor> settingsInteractorProvider, Provider<ValidationMessages> validationMessagesProvider) {
        // The null checks are asserts, so with assertions disabled a null argument is accepted and
        // the failure moves to the first get().
        assert module != null;
        this.module = module;
        assert settingsInteractorProvider != null;
        this.settingsInteractorProvider = settingsInteractorProvider;
        assert validationMessagesProvider != null;
        this.validationMessagesProvider = validationMessagesProvider;
    }

    @Override
    public IModifyAccountPresenter get() {
        // Java evaluates arguments left to right, so the interactor is fetched before the
        // validation messages. If the first provider throws, the second is never asked.
        IModifyAccountPresenter provided = this.module.provideModifyAccountPresenter(this.settingsInteractorProvider.get(), this.validationMessagesProvider.get());
        if (provided != null) {
            return provided;
        }
        // Enforces the rule that provideModifyAccountPresenter, which has no @Nullable annotation,
        // must not yield null.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IModifyAccountPresenter> create(SettingsPresenterModule module, Provider<ISettingsInteractor> settingsInteractorProvider, Provider<ValidationMessages> validationMessagesProvider) {
        return new SettingsPresenterModule_ProvideModifyAccountPresenterFactory(module, settingsInteractorProvider, validationMessagesProvider);
    }
}
