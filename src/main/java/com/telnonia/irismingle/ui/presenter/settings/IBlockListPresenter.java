package com.telnonia.irismingle.ui.presenter.settings;

import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.ui.presenter.base.IPresenter;
import com.telnonia.irismingle.ui.presenter.view.settings.IBlockListView;

import java.util.List;

import rx.Observable;

public interface IBlockListPresenter extends IPresenter<IBlockListView> {

    /**
     * The block list is paged by an offset and a limit.
     */
    Observable<List<UserInfo>> getBlockUsers(int offset, int limit);

    void unBlockUser(UserInfo userInfo);

}
