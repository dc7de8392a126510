/*
 * Binds the base activity presenter interface to a new BaseActivityPresenter that wraps the
 * preference interactor the dependency graph supplies, so every request yields a fresh presenter.
 */
package com.telnonia.irismingle.inject.module.presenter;

import com.telnonia.irismingle.interactors.IPreferenceInteractor;
import com.telnonia.irismingle.ui.presenter.IBaseActivityPresenter;
import com.telnonia.irismingle.ui.presenter.impl.BaseActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class BaseActivityModule {
    @Provides
    public IBaseActivityPresenter baseActivityPresenter(IPreferenceInteractor preferenceInteractor){
        return new BaseActivityPresenter(preferenceInteractor);
    }
}
