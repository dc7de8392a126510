/*
 * Handles logout for an IBaseActivityView by asking the preference interactor to log out and then
 * telling the view it is logged out.
 */
package com.telnonia.irismingle.ui.presenter.impl;

import com.telnonia.irismingle.interactors.IPreferenceInteractor;
import com.telnonia.irismingle.ui.presenter.IBaseActivityPresenter;
import com.telnonia.irismingle.ui.presenter.base.RxBasePresenter;
import com.telnonia.irismingle.ui.presenter.view.IBaseActivityView;

public class BaseActivityPresenter extends RxBasePresenter<IBaseActivityView>
        implements IBaseActivityPresenter {

    private final IPreferenceInteractor preferenceInteractor;

    public BaseActivityPresenter(IPreferenceInteractor preferenceInteractor) {
        this.preferenceInteractor = preferenceInteractor;
    }

    @Override
    public void logout() {
        // onLoggedOut runs once for each emitted item, on whatever thread the logout Observable
        // emits on. An Observable that only completes never calls it.
        preferenceInteractor.logout().subscribe(v -> getView().onLoggedOut());
    }
}
