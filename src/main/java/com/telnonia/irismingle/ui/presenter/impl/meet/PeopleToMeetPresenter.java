package com.telnonia.irismingle.ui.presenter.impl.meet;

import android.support.annotation.NonNull;

import com.telnonia.irismingle.api.request.SearchParameters;
import com.telnonia.irismingle.bus.IRxBus;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.interactors.IFollowInteractor;
import com.telnonia.irismingle.interactors.IPeopleToMeetInteractor;
import com.telnonia.irismingle.ui.presenter.base.RxBasePresenter;
import com.telnonia.irismingle.ui.presenter.meet.IPeopleToMeetPresenter;
import com.telnonia.irismingle.ui.presenter.view.meet.IPeopleToMeetView;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class PeopleToMeetPresenter extends RxBasePresenter<IPeopleToMeetView> implements IPeopleToMeetPresenter {

    private final IPeopleToMeetInteractor peopleToMeetInteractor;
    private final IFollowInteractor followInteractor;
    private final IRxBus rxBus;

    public PeopleToMeetPresenter(IPeopleToMeetInteractor peopleToMeetInteractor,
                                 IFollowInteractor followInteractor, IRxBus rxBus){
        this.peopleToMeetInteractor = peopleToMeetInteractor;
        this.followInteractor = followInteractor;
        this.rxBus = rxBus;
    }

    @Override
    public void follow(int id) {
        start(Schedulers.io())
                .flatMap(v -> followInteractor.follow(id))
                .compose(end())
                .subscribe(userInfo -> {
                    getView().updateUserInfo(userInfo);
                }, throwable -> handleError(throwable));
    }

    @Override
    public Observable<List<UserInfo>> loadPeopleToMeet(int offset) {
        return  peopleToMeetInteractor.getPeopleToMeet(offset);
    }

    @Override
    public Observable<List<UserInfo>> loadSearchResults(int offset, @NonNull SearchParameters searchParameters) {
        return peopleToMeetInteractor.searchPeople(offset, searchParameters);
    }

    @Override
    public void initEventListener() {
        start(Schedulers.io(), rxBus.userUpdateEventListener())
                .compose(end())
                .subscribe(userInfo -> getView().updateUserInfo(userInfo),
                        ignored -> {});
    }
}
