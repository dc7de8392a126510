/*
 * Declares a presenter bound to IPushSettingsView that adds no methods beyond those of IPresenter.
 */
package com.telnonia.irismingle.ui.presenter.settings;

import com.telnonia.irismingle.ui.presenter.base.IPresenter;
import com.telnonia.irismingle.ui.presenter.view.settings.IPushSettingsView;

public interface IPushSettingsPresenter extends IPresenter<IPushSettingsView> {


}
