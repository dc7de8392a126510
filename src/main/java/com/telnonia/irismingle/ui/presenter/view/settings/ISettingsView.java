/*
 * View contract for the settings screen; its one added callback signals that logout has finished.
 */
package com.telnonia.irismingle.ui.presenter.view.settings;

import com.telnonia.irismingle.ui.presenter.base.view.IView;

public interface ISettingsView extends IView {

    void onLoggedOut();

}
