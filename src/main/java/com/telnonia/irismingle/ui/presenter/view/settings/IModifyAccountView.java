/*
 * Account editing view: supplies user name, email, confirmation password and new password, and
 * receives validation-done and success callbacks.
 */
package com.telnonia.irismingle.ui.presenter.view.settings;

import com.telnonia.irismingle.ui.presenter.base.view.IView;

public interface IModifyAccountView extends IView {

    String getUserName();

    String getEmail();

    String getConfirmationPassword();

    String getNewPassword();

    void onResultValidated();

    void onSuccess();
}
