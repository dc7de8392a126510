/*
 * Shows the splash for a fixed delay, then asks the splash interactor whether the user is signed
 * in and tells the view which screen to open. The lifecycle binding is applied before subscribing,
 * so the base class's lifecycle handling can end the chain.
 */
package com.telnonia.irismingle.ui.presenter.impl;

import com.telnonia.irismingle.interactors.ISplashInteractor;
import com.telnonia.irismingle.interactors.ITimerInteractor;
import com.telnonia.irismingle.ui.presenter.ISplashPresenter;
import com.telnonia.irismingle.ui.presenter.base.RxBasePresenter;
import com.telnonia.irismingle.ui.presenter.view.ISplashView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SplashPresenter extends RxBasePresenter<ISplashView> implements ISplashPresenter {

    /**
     * Used with TimeUnit.SECONDS, so the splash lasts one second.
     */
    private static final long SPLASH_TIME_SECONDS = 1;

    private final ISplashInteractor splashInteractor;
    private final ITimerInteractor timerInteractor;

    @Inject
    public SplashPresenter(ISplashInteractor splashInteractor, ITimerInteractor timerInteractor) {
        this.splashInteractor = splashInteractor;
        this.timerInteractor = timerInteractor;
    }

    @Override
    public void signIn() {
        // isSignedIn is only evaluated once the delay emits, not when signIn is called.
        timerInteractor.delay(SPLASH_TIME_SECONDS, TimeUnit.SECONDS)
                .map(ignored -> splashInteractor.isSignedIn())
                .compose(bindToLifecycle())
                .subscribe(isSignedIn -> getView().showNextScreen(isSignedIn));
    }
}
