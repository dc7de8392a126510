/*
 * View contract supplying username and password strings and receiving a boolean validation result
 * plus logIn.
 */
package com.telnonia.irismingle.ui.presenter.view;

import com.telnonia.irismingle.ui.presenter.base.view.IView;

public interface ILoginView extends IView {
    void validationResult(boolean isSuccess);

    void logIn();

    String getUserName();

    String getPassword();
}
