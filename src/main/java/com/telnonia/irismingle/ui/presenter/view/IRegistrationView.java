/*
 * View contract with callbacks for a GCM failure Throwable and registration success.
 */
package com.telnonia.irismingle.ui.presenter.view;

import com.telnonia.irismingle.ui.presenter.base.view.IView;

public interface IRegistrationView extends IView {
    void onGcmException(Throwable ex);

    void onRegistrationSuccess();
}
