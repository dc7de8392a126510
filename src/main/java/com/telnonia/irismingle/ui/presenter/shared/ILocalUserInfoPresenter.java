/*
 * Declares the presenter bound to ILocalUserInfoView, adding a single fetchUserInfo call that
 * returns nothing.
 */
package com.telnonia.irismingle.ui.presenter.shared;

import com.telnonia.irismingle.ui.presenter.base.IPresenter;
import com.telnonia.irismingle.ui.presenter.view.shared.ILocalUserInfoView;

public interface ILocalUserInfoPresenter extends IPresenter<ILocalUserInfoView> {

    void fetchUserInfo();
}
