/*
 * Dagger module that binds IBlurbsPresenter to a BlurbsPresenter built on an
 * IPreferenceInteractor, which another module in the component must provide.
 */
package com.telnonia.irismingle.inject.module.presenter.blurbs;

import com.telnonia.irismingle.interactors.IPreferenceInteractor;
import com.telnonia.irismingle.ui.presenter.blurbs.IBlurbsPresenter;
import com.telnonia.irismingle.ui.presenter.impl.blurbs.BlurbsPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class BlurbsPresenterModule {

    @Provides
    public IBlurbsPresenter provideBlurbsPresenter(IPreferenceInteractor preferenceInteractor) {
        return new BlurbsPresenter(preferenceInteractor);
    }
}
