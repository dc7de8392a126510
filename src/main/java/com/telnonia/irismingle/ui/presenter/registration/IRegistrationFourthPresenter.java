/*
 * Declares the presenter bound to IRegistrationFourthView; its two calls, validateButton and
 * validateResult, take no arguments and return nothing.
 */
package com.telnonia.irismingle.ui.presenter.registration;

import com.telnonia.irismingle.ui.presenter.base.IPresenter;
import com.telnonia.irismingle.ui.presenter.view.registration.IRegistrationFourthView;

public interface IRegistrationFourthPresenter extends IPresenter<IRegistrationFourthView> {

    void validateButton();

    void validateResult();
}
