/*
 * Presenter for the first registration step: validateButton enables the view's button only when
 * both gender and orientation are non-empty, and validateResult passes straight through to the
 * view.
 */
package com.telnonia.irismingle.ui.presenter.impl.registration;

import com.telnonia.irismingle.ui.presenter.base.RxBasePresenter;
import com.telnonia.irismingle.ui.presenter.registration.IRegistrationFirstPresenter;
import com.telnonia.irismingle.ui.presenter.view.registration.IRegistrationFirstView;
import com.telnonia.irismingle.utils.StaticValidators;

public class RegistrationFirstPresenter extends RxBasePresenter<IRegistrationFirstView>
        implements IRegistrationFirstPresenter {
    @Override
    public void validateButton() {
        IRegistrationFirstView view = getView();
        // Short-circuits, so orientation is only read when gender is non-empty.
        boolean isValid = StaticValidators.isNonEmpty(view.getGender())
                && StaticValidators.isNonEmpty(view.getOrientation());
        view.onButtonValidated(isValid);
    }

    @Override
    public void validateResult() {
        getView().onResultValidated();
    }
}
