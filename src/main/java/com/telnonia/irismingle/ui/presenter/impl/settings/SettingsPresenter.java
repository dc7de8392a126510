/*
 * Logs the user out for a settings screen: the login interactor's logout stream goes to the base
 * presenter's start with the computation scheduler and is wrapped with progress-dialog show and
 * hide callbacks. Its outcome is then reported to the view or passed to handleError.
 */
package com.telnonia.irismingle.ui.presenter.impl.settings;

import com.telnonia.irismingle.interactors.ILoginInteractor;
import com.telnonia.irismingle.ui.presenter.base.RxBasePresenter;
import com.telnonia.irismingle.ui.presenter.settings.ISettingsPresenter;
import com.telnonia.irismingle.ui.presenter.view.settings.ISettingsView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingsPresenter extends RxBasePresenter<ISettingsView> implements ISettingsPresenter {

    private final ILoginInteractor loginInteractor;

    public SettingsPresenter(ILoginInteractor loginInteractor) {
        this.loginInteractor = loginInteractor;
    }

    @Override
    public void logout() {
        start(Schedulers.computation(), loginInteractor.logout())
                .compose(applyProgress(
                        this::showProgressDialog,
                        this::hideProgressDialog))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        v -> {
                            getView().onLoggedOut();
                        },
                        this::handleError
                );
    }

}
