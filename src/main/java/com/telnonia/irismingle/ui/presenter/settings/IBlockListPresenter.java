package com.telnonia.irismingle.ui.presenter.settings;

import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.ui.presenter.base.IPresenter;
import com.telnonia.irismingle.ui.presenter.view.settings.IBlockListView;

import java.util.List;

import rx.Observable;

public interface IBlockListPresenter extends IPresenter<IBlockListView> {

    /**
     * The block list is paged by a page index and a limit, unlike the people screens, which page
     * by offset.
     */
    Observable<List<UserInfo>> getBlockUsers(int page, int limit);

    void unBlockUser(UserInfo userInfo);

}
