/*
 * Fetches the current user's info through the preference interactor and hands it to the view: the
 * fetch goes to the base presenter's start with the computation scheduler and through its end
 * transformer. Each emitted UserInfo then goes to onReceiveUserInfo, and errors go to handleError.
 */
package com.telnonia.irismingle.ui.presenter.impl.shared;

import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.interactors.IPreferenceInteractor;
import com.telnonia.irismingle.ui.presenter.base.RxBasePresenter;
import com.telnonia.irismingle.ui.presenter.shared.ILocalUserInfoPresenter;
import com.telnonia.irismingle.ui.presenter.view.shared.ILocalUserInfoView;

import rx.schedulers.Schedulers;

public class LocalUserInfoPresenter
        extends RxBasePresenter<ILocalUserInfoView> implements ILocalUserInfoPresenter {

    private final IPreferenceInteractor preferenceInteractor;

    public LocalUserInfoPresenter(IPreferenceInteractor preferenceInteractor) {
        this.preferenceInteractor = preferenceInteractor;
    }

    @Override
    public void fetchUserInfo() {
        start(Schedulers.computation(), preferenceInteractor.fetchCurrentUser())
                .compose(end())
                .subscribe(
                        (UserInfo userInfo) -> {
                            getView().onReceiveUserInfo(userInfo);
                        },
                        this::handleError
                );
    }

}
