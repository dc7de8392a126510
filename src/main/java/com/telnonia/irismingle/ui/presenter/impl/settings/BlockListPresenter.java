/*
 * Presenter for the blocked-user list: it returns pages of blocked users from the interactor and
 * unblocks one user in a background chain, sending any failure to handleError.
 */
package com.telnonia.irismingle.ui.presenter.impl.settings;

import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.interactors.IBlockUserInteractor;
import com.telnonia.irismingle.ui.presenter.base.RxBasePresenter;
import com.telnonia.irismingle.ui.presenter.settings.IBlockListPresenter;
import com.telnonia.irismingle.ui.presenter.view.settings.IBlockListView;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class BlockListPresenter extends RxBasePresenter<IBlockListView> implements IBlockListPresenter {

    private final IBlockUserInteractor blockUserInteractor;

    public BlockListPresenter(IBlockUserInteractor blockUserInteractor) {
        this.blockUserInteractor = blockUserInteractor;
    }

    @Override
    public void unBlockUser(UserInfo item) {
        // The user's id is read only when start emits, and then passed to the interactor's
        // unblockUser; the result is ignored, so only errors reach the view.
        start(Schedulers.io())
                .flatMap(v -> blockUserInteractor.unblockUser(item.getId()))
                .compose(end()).subscribe(ignored -> {},
                throwable -> handleError(throwable));
    }

    @Override
    public Observable<List<UserInfo>> getBlockUsers(int offset, int limit) {
        // Passed straight through with no scheduling or composition, so the caller's subscription
        // chooses the threads.
        return blockUserInteractor.getBlockedUsers(offset, limit);
    }
}
