/*
 * Declares the presenter bound to IRegistrationFirstView; its two calls, validateButton and
 * validateResult, take no arguments and return nothing.
 */
package com.telnonia.irismingle.ui.presenter.registration;

import com.telnonia.irismingle.ui.presenter.base.IPresenter;
import com.telnonia.irismingle.ui.presenter.view.registration.IRegistrationFirstView;

public interface IRegistrationFirstPresenter extends IPresenter<IRegistrationFirstView> {

    void validateButton();

    void validateResult();
}
