/*
 * View contract for a user list: it exposes its auto-loading recycler and accepts an updated
 * UserInfo record to refresh.
 */
package com.telnonia.irismingle.ui.presenter.view.favorites;

import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.ui.presenter.base.view.IView;
import com.telnonia.irismingle.ui.view.recycler.auto_loading.AutoLoadingRecyclerView;

public interface IUsersListView extends IView {

    AutoLoadingRecyclerView<UserInfo> getRecyclerView();

    void updateUserInfo(UserInfo userInfo);

}
