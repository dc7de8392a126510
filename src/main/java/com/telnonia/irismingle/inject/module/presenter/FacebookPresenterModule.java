/*
 * Supplies the Facebook presenter as a new FacebookPresenter with no dependencies, built fresh on
 * every request.
 */
package com.telnonia.irismingle.inject.module.presenter;

import com.telnonia.irismingle.ui.presenter.IFacebookPresenter;
import com.telnonia.irismingle.ui.presenter.impl.FacebookPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class FacebookPresenterModule {
    @Provides
    public IFacebookPresenter provideFacebookPresenter() {
        return new FacebookPresenter();
    }
}
