package com.telnonia.irismingle.ui.presenter.view;

import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.ui.presenter.base.view.IRouteView;

public interface IDashboardView extends IRouteView {

    void onReceiveUserInfo(UserInfo userInfo);

    /**
     * The unread dialog and activity counts are delivered together in a single call.
     */
    void onReceiveConversationCount(int dialogCount, int activityCount);
}
