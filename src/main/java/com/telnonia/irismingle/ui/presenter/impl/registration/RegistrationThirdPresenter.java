/*
 * Presenter for the third registration step. It enables the view's button only when ethnicity,
 * zodiac, feet, inches, intent and style are all non-empty; validateResult forwards straight to
 * the view.
 */
package com.telnonia.irismingle.ui.presenter.impl.registration;

import android.os.Bundle;

import com.telnonia.irismingle.ui.presenter.base.RxBasePresenter;
import com.telnonia.irismingle.ui.presenter.registration.IRegistrationThirdPresenter;
import com.telnonia.irismingle.ui.presenter.view.registration.IRegistrationThirdView;
import com.telnonia.irismingle.utils.StaticValidators;

public class RegistrationThirdPresenter extends RxBasePresenter<IRegistrationThirdView>
        implements IRegistrationThirdPresenter {

    /**
     * Set in onCreate and used by validateButton, so validateButton must run after onCreate or it
     * dereferences null.
     */
    private IRegistrationThirdView view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = getView();
    }

    @Override
    public void validateButton() {
        boolean isValid = StaticValidators.isNonEmpty(view.getEthnicity(), view.getZodiac(), view.getFeet(),
                view.getInches());
        // Each later check runs only if the earlier ones passed.
        isValid = isValid && StaticValidators.isNonEmpty(view.getIntent());
        isValid = isValid && StaticValidators.isNonEmpty(view.getStyle());

        view.onButtonValidated(isValid);
    }

    @Override
    public void validateResult() {
        getView().onResultValidated();
    }
}
