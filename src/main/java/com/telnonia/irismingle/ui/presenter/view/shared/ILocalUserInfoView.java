/*
 * Shared view contract with a single callback that delivers a UserInfo record to the screen.
 */
package com.telnonia.irismingle.ui.presenter.view.shared;

import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.ui.presenter.base.view.IView;

public interface ILocalUserInfoView extends IView {

    void onReceiveUserInfo(UserInfo userInfo);

}
