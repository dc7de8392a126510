/*
 * View contract for the people-to-meet screen; its one added call hands it an updated UserInfo
 * record.
 */
package com.telnonia.irismingle.ui.presenter.view.meet;

import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.ui.presenter.base.view.IView;

public interface IPeopleToMeetView extends IView {

    void updateUserInfo(UserInfo userInfo);

}
