/*
 * View contract that supplies an email string and receives a validation flag and message.
 */
package com.telnonia.irismingle.ui.presenter.view;

import com.telnonia.irismingle.ui.presenter.base.view.IView;

public interface IForgotView extends IView {
    void validationResult(boolean isSuccess);

    String getEmail();

    void onSuccess(String message);
}
