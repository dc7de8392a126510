/*
 * Declares the presenter bound to IRegistrationSecondView; its two calls, validateButton and
 * validateResult, take no arguments and return nothing.
 */
package com.telnonia.irismingle.ui.presenter.registration;

import com.telnonia.irismingle.ui.presenter.base.IPresenter;
import com.telnonia.irismingle.ui.presenter.view.registration.IRegistrationSecondView;

public interface IRegistrationSecondPresenter extends IPresenter<IRegistrationSecondView> {

    void validateButton();

    void validateResult();
}
