/*
 * Tells Dagger how to build the splash presenter from a splash interactor and a timer interactor.
 * The splash interactor is built from the preference manager, and the timer interactor needs
 * nothing. provideSplashPresenter takes the outputs of the two other methods, and none of the
 * methods is scoped, so each request builds new objects.
 */
package com.telnonia.irismingle.inject.module.presenter;

import com.telnonia.irismingle.interactors.ISplashInteractor;
import com.telnonia.irismingle.interactors.ITimerInteractor;
import com.telnonia.irismingle.interactors.impl.SplashInteractor;
import com.telnonia.irismingle.interactors.impl.TimerInteractor;
import com.telnonia.irismingle.manager.IPreferenceManager;
import com.telnonia.irismingle.ui.presenter.ISplashPresenter;
import com.telnonia.irismingle.ui.presenter.impl.SplashPresenter;

import dagger.Provides;

@dagger.Module
public class SplashPresenterModule {

    @Provides
    public ISplashInteractor provideSplashInteractor(IPreferenceManager preferenceManager) {
        return new SplashInteractor(preferenceManager);
    }

    @Provides
    public ITimerInteractor provideTimerInteractor() {
        return new TimerInteractor();
    }

    @Provides
    public ISplashPresenter provideSplashPresenter(ISplashInteractor splashInteractor, ITimerInteractor timerInteractor) {
        return new SplashPresenter(splashInteractor, timerInteractor);
    }
}
