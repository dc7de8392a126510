/*
 * Declares the presenter bound to IMailUsView, with no-argument void calls sendMessage and
 * validate.
 */
package com.telnonia.irismingle.ui.presenter.settings;

import com.telnonia.irismingle.ui.presenter.base.IPresenter;
import com.telnonia.irismingle.ui.presenter.view.settings.IMailUsView;

public interface IMailUsPresenter extends IPresenter<IMailUsView> {

    void sendMessage();

    void validate();
}
