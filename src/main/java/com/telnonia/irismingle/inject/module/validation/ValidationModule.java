/*
 * Dagger module for input validation. It binds IValidationInteractor to a ValidationInteractor
 * built on the API manager, and it supplies ValidationMessages built from an Android Context.
 */
package com.telnonia.irismingle.inject.module.validation;

import android.content.Context;

import com.telnonia.irismingle.interactors.IValidationInteractor;
import com.telnonia.irismingle.interactors.impl.ValidationInteractor;
import com.telnonia.irismingle.manager.IApiManager;
import com.telnonia.irismingle.utils.validation.ValidationMessages;

import dagger.Module;
import dagger.Provides;

@Module
public class ValidationModule {

    /**
     * Dagger binds by return type, so this method supplies IValidationInteractor whatever the
     * method name says.
     */
    @Provides
    public IValidationInteractor provideRegistrationInteractor(IApiManager api) {
        return new ValidationInteractor(api);
    }

    @Provides
    public ValidationMessages provideValidationMessages(Context context) {
        return new ValidationMessages(context);
    }
}
