/*
 * Presenter for a users list: it loads pages of UserInfo as an Observable, and can unsubscribe
 * from a user or revert that subscription change.
 */
package com.telnonia.irismingle.ui.presenter;

import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.ui.presenter.base.IPresenter;
import com.telnonia.irismingle.ui.presenter.view.favorites.IUsersListView;

import java.util.List;

import rx.Observable;

public interface IUsersListPresenter extends IPresenter<IUsersListView> {

    void unsubscribeFromUser(UserInfo userInfo);

    void revertUserSubscription(UserInfo userInfo);

    void initEventListener();

    /**
     * Loads a page for the query, from the given offset.
     */
    Observable<List<UserInfo>> loadUserList(String query, int offset);
}
