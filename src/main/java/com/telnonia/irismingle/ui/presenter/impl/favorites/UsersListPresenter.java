package com.telnonia.irismingle.ui.presenter.impl.favorites;

import com.telnonia.irismingle.bus.IRxBus;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.interactors.IFollowInteractor;
import com.telnonia.irismingle.interactors.IUsersListInteractor;
import com.telnonia.irismingle.ui.presenter.IUsersListPresenter;
import com.telnonia.irismingle.ui.presenter.base.RxBasePresenter;
import com.telnonia.irismingle.ui.presenter.view.favorites.IUsersListView;

import java.util.HashSet;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class UsersListPresenter extends RxBasePresenter<IUsersListView>
        implements IUsersListPresenter {

    private HashSet<UserInfo> unsubscribedUsers = new HashSet<>();
    private final IUsersListInteractor usersListInteractor;
    private IFollowInteractor followInteractor;
    private final IRxBus rxBus;

    public UsersListPresenter(IUsersListInteractor usersListInteractor,
                              IFollowInteractor followInteractor, IRxBus rxBus){
        this.usersListInteractor = usersListInteractor;
        this.followInteractor = followInteractor;
        this.usersListInteractor.bindUnsubscribedUsers(unsubscribedUsers);
        this.rxBus = rxBus;
    }

    @Override
    public void initEventListener() {
        start(Schedulers.io(), rxBus.userUpdateEventListener())
                .compose(end())
                .subscribe(userInfo -> getView().updateUserInfo(userInfo),
                        ignored -> {
                        });
    }

    @Override
    public Observable<List<UserInfo>> loadUserList(String query, int offset) {
        return usersListInteractor.getUsers(query, offset);
    }

    @Override
    public void unsubscribeFromUser(UserInfo userInfo) {
        unsubscribedUsers.add(userInfo);
    }

    @Override
    public void revertUserSubscription(UserInfo userInfo) {
        unsubscribedUsers.remove(userInfo);
    }

    @Override
    public void onPause() {
        super.onPause();
        unsubscribeFromUsers();
    }

    private void unsubscribeFromUsers() {
        start(Schedulers.io(), Observable.from(unsubscribedUsers.toArray(new UserInfo[0])))
                .flatMap(userInfo -> followInteractor.follow(userInfo.getId()))
                .subscribe(ignored -> {
                },
                throwable -> handleError(throwable));
        unsubscribedUsers.clear();
    }
}
