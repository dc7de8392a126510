/*
 * Loads the user's token once when the screen is created and keeps it for later reads through
 * getToken. The fetch is bound to the presenter's lifecycle, and its errors go to handleError.
 */
package com.telnonia.irismingle.ui.presenter.impl.blurbs;

import android.os.Bundle;

import com.telnonia.irismingle.interactors.IPreferenceInteractor;
import com.telnonia.irismingle.ui.presenter.base.RxBasePresenter;
import com.telnonia.irismingle.ui.presenter.blurbs.IBlurbsPresenter;
import com.telnonia.irismingle.ui.presenter.view.blurbs.IBlurbsView;

public class BlurbsPresenter extends RxBasePresenter<IBlurbsView> implements IBlurbsPresenter {

    private final IPreferenceInteractor preferenceInteractor;
    /**
     * Null until the fetch started in onCreate emits. If getToken is called earlier, or after a
     * failed fetch, it returns null.
     */
    private String token;

    public BlurbsPresenter(IPreferenceInteractor preferenceInteractor) {
        this.preferenceInteractor = preferenceInteractor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceInteractor.fetchUserToken()
                .compose(bindToLifecycle())
                .subscribe(token -> BlurbsPresenter.this.token = token,
                        throwable -> handleError(throwable));
    }

    @Override
    public String getToken() {
        return token;
    }
}
