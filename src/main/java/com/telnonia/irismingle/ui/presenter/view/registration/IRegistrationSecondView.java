/*
 * Account-details registration view: supplies email and password, each with its confirmation, plus
 * user name, birth and country as strings, and receives button-validity and validation-done
 * callbacks.
 */
package com.telnonia.irismingle.ui.presenter.view.registration;

import com.telnonia.irismingle.ui.presenter.base.view.IView;

public interface IRegistrationSecondView extends IView {

    String getEmail();

    String getConfirmationEmail();

    String getPassword();

    String getConfirmationPassword();

    String getUserName();

    String getBirth();

    String getCountry();

    void onButtonValidated(boolean valid);

    void onResultValidated();
}
