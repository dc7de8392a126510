/*
 * Presenter contract for the base activity's view, adding a logout action to the common IPresenter
 * lifecycle.
 */
package com.telnonia.irismingle.ui.presenter;

import com.telnonia.irismingle.ui.presenter.base.IPresenter;
import com.telnonia.irismingle.ui.presenter.view.IBaseActivityView;

public interface IBaseActivityPresenter extends IPresenter<IBaseActivityView> {

    void logout();
}
