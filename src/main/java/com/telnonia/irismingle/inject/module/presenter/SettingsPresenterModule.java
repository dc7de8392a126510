/*
 * Tells Dagger how to build the settings presenters and the ISettingsInteractor that three of them
 * depend on. provideSettingsInteractor combines the API and preference managers into one
 * interactor, and the modify-account, push-settings and mail-us presenter methods take that type
 * as a parameter. The main settings presenter takes an ILoginInteractor from elsewhere in the
 * graph instead. Each method only calls a constructor, and none has a scope annotation, so every
 * request builds a new object.
 */
package com.telnonia.irismingle.inject.module.presenter;

import com.telnonia.irismingle.interactors.ILoginInteractor;
import com.telnonia.irismingle.interactors.ISettingsInteractor;
import com.telnonia.irismingle.interactors.impl.SettingsInteractor;
import com.telnonia.irismingle.manager.IApiManager;
import com.telnonia.irismingle.manager.IPreferenceManager;
import com.telnonia.irismingle.ui.presenter.impl.settings.MailUsPresenter;
import com.telnonia.irismingle.ui.presenter.impl.settings.ModifyAccountPresenter;
import com.telnonia.irismingle.ui.presenter.impl.settings.PushSettingsPresenter;
import com.telnonia.irismingle.ui.presenter.impl.settings.SettingsPresenter;
import com.telnonia.irismingle.ui.presenter.settings.IMailUsPresenter;
import com.telnonia.irismingle.ui.presenter.settings.IModifyAccountPresenter;
import com.telnonia.irismingle.ui.presenter.settings.IPushSettingsPresenter;
import com.telnonia.irismingle.ui.presenter.settings.ISettingsPresenter;
import com.telnonia.irismingle.utils.validation.ValidationMessages;

import dagger.Provides;

@dagger.Module
public class SettingsPresenterModule {

    /**
     * The modify-account, push-settings and mail-us presenters all take this type. Because the
     * method is unscoped, each presenter built through the graph gets its own SettingsInteractor
     * rather than a shared one.
     */
    @Provides
    public ISettingsInteractor provideSettingsInteractor(IApiManager apiManager, IPreferenceManager preferenceManager) {
        return new SettingsInteractor(apiManager, preferenceManager);
    }

    @Provides
    public ISettingsPresenter provideSettingsPresenter(ILoginInteractor loginInteractor) {
        return new SettingsPresenter(loginInteractor);
    }

    @Provides
    public IModifyAccountPresenter provideModifyAccountPresenter(ISettingsInteractor settingsInteractor, ValidationMessages validationMessages) {
        return new ModifyAccountPresenter(settingsInteractor, validationMessages);
    }

    @Provides
    public IPushSettingsPresenter providePushSettingsPresenter(ISettingsInteractor settingsInteractor) {
        return new PushSettingsPresenter(settingsInteractor);
    }

    @Provides
    public IMailUsPresenter provideMailUsPresenter(ISettingsInteractor settingsInteractor) {
        return new MailUsPresenter(settingsInteractor);
    }
}
