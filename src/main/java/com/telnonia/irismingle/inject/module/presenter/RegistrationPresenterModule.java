/*
 * Binds the registration presenter and the registration interactor. The interactor is built from
 * the API manager and the preference manager. The presenter combines the file, registration, and
 * GCM interactors. A presenter request can therefore build a new registration interactor through
 * the second method.
 */
package com.telnonia.irismingle.inject.module.presenter;

import com.telnonia.irismingle.inject.scope.FragmentScope;
import com.telnonia.irismingle.interactors.IFileInteractor;
import com.telnonia.irismingle.interactors.IGcmInteractor;
import com.telnonia.irismingle.interactors.IRegistrationInteractor;
import com.telnonia.irismingle.interactors.impl.RegistrationInteractor;
import com.telnonia.irismingle.manager.IApiManager;
import com.telnonia.irismingle.manager.IPreferenceManager;
import com.telnonia.irismingle.ui.presenter.IRegistrationPresenter;
import com.telnonia.irismingle.ui.presenter.impl.RegistrationPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * The scope annotation sits on the module class. The two provision methods carry no scope
 * annotation of their own.
 */
@FragmentScope
@Module
public class RegistrationPresenterModule {
    @Provides
    public IRegistrationPresenter provideRegistrationPresenter(IFileInteractor fileInteractor,
                                                               IRegistrationInteractor registrationInteractor,
                                                               IGcmInteractor gcmInteractor) {
        return new RegistrationPresenter(fileInteractor, registrationInteractor, gcmInteractor);
    }

    /**
     * Its result can satisfy the IRegistrationInteractor parameter of provideRegistrationPresenter
     * above.
     */
    @Provides
    public IRegistrationInteractor provideRegistrationInteractor(IApiManager apiManager,
                                                                 IPreferenceManager preferenceManager) {
        return new RegistrationInteractor(apiManager, preferenceManager);
    }
}
