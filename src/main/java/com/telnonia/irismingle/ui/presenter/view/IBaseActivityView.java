/*
 * View contract that adds a single onLoggedOut callback to IView.
 */
package com.telnonia.irismingle.ui.presenter.view;

import com.telnonia.irismingle.ui.presenter.base.view.IView;

public interface IBaseActivityView extends IView {

    void onLoggedOut();
}
