/*
 * Dagger module that supplies the four registration step presenters, creating a new instance for
 * each request. Only the second step has dependencies: a validation interactor and validation
 * messages, both resolved from elsewhere in the graph. The first, third and fourth presenters are
 * built with no arguments.
 */
package com.telnonia.irismingle.inject.module.presenter.registration;

import com.telnonia.irismingle.interactors.IValidationInteractor;
import com.telnonia.irismingle.ui.presenter.impl.registration.RegistrationFirstPresenter;
import com.telnonia.irismingle.ui.presenter.impl.registration.RegistrationFourthPresenter;
import com.telnonia.irismingle.ui.presenter.impl.registration.RegistrationSecondPresenter;
import com.telnonia.irismingle.ui.presenter.impl.registration.RegistrationThirdPresenter;
import com.telnonia.irismingle.ui.presenter.registration.IRegistrationFirstPresenter;
import com.telnonia.irismingle.ui.presenter.registration.IRegistrationFourthPresenter;
import com.telnonia.irismingle.ui.presenter.registration.IRegistrationSecondPresenter;
import com.telnonia.irismingle.ui.presenter.registration.IRegistrationThirdPresenter;
import com.telnonia.irismingle.utils.validation.ValidationMessages;

import dagger.Module;
import dagger.Provides;

@Module
public class RegistrationPresenterFragmentModule {

    @Provides
    public IRegistrationFirstPresenter provideFirstRegistrationPresenter() {
        return new RegistrationFirstPresenter();
    }

    /**
     * RegistrationPresenterFragmentModule_ProvideSecondRegistrationPresenterFactory calls this
     * method, and supplies both arguments from its providers.
     */
    @Provides
    public IRegistrationSecondPresenter provideSecondRegistrationPresenter(
            IValidationInteractor validationInteractor, ValidationMessages validationMessages) {
        return new RegistrationSecondPresenter(validationInteractor, validationMessages);
    }

    @Provides
    public IRegistrationThirdPresenter provideThirdRegistrationPresenter() {
        return new RegistrationThirdPresenter();
    }

    /**
     * The name differs from its sibling methods, but Dagger selects bindings by return type, so
     * the name does not affect which presenter is injected.
     */
    @Provides
    public IRegistrationFourthPresenter provideFourthPresenter() {
        return new RegistrationFourthPresenter();
    }

}
