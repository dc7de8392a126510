package com.telnonia.irismingle.ui.presenter.settings;

import com.telnonia.irismingle.ui.presenter.base.IPresenter;
import com.telnonia.irismingle.ui.presenter.view.settings.IModifyAccountView;

public interface IModifyAccountPresenter extends IPresenter<IModifyAccountView> {
    void validate();
    /**
     * The current password is passed through with the modify account request.
     */
    void sendModifyAccountRequest(String oldPassword);
}
