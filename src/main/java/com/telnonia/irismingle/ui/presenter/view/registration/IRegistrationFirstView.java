/*
 * First registration step view: supplies the chosen orientation and gender, and receives the
 * button-validity flag and a validation-done callback.
 */
package com.telnonia.irismingle.ui.presenter.view.registration;

import com.telnonia.irismingle.entity.Multiplicity;
import com.telnonia.irismingle.ui.presenter.base.view.IView;

public interface IRegistrationFirstView extends IView {

    Multiplicity getOrientation();

    String getGender();

    void onButtonValidated(boolean valid);

    void onResultValidated();
}
