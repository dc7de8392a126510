/*
 * Declares the presenter bound to ISettingsView, adding only a no-argument logout call to
 * IPresenter.
 */
package com.telnonia.irismingle.ui.presenter.settings;

import com.telnonia.irismingle.ui.presenter.base.IPresenter;
import com.telnonia.irismingle.ui.presenter.view.settings.ISettingsView;

public interface ISettingsPresenter extends IPresenter<ISettingsView> {

    void logout();
}
