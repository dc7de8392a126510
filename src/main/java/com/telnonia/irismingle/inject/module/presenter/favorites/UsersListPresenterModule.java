/*
 * Dagger module for the users list screen. It wraps the API manager in a UsersListInteractor, then
 * passes that interactor, the follow interactor and the Rx bus to a new UsersListPresenter.
 */
package com.telnonia.irismingle.inject.module.presenter.favorites;

import com.telnonia.irismingle.bus.IRxBus;
import com.telnonia.irismingle.interactors.IFollowInteractor;
import com.telnonia.irismingle.interactors.IUsersListInteractor;
import com.telnonia.irismingle.interactors.impl.UsersListInteractor;
import com.telnonia.irismingle.manager.IApiManager;
import com.telnonia.irismingle.ui.presenter.IUsersListPresenter;
import com.telnonia.irismingle.ui.presenter.impl.favorites.UsersListPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class UsersListPresenterModule {

    @Provides
    public IUsersListInteractor provideUsersListInteractor(IApiManager apiManager) {
        return new UsersListInteractor(apiManager);
    }

    /**
     * The interactor argument is met by the provider method above. The follow interactor and the
     * bus are not bound here, so another module in the same component must supply them.
     */
    @Provides
    public IUsersListPresenter provideUsersListPresenter(IUsersListInteractor interactor,
            IFollowInteractor followInteractor, IRxBus rxBus) {
        return new UsersListPresenter(interactor, followInteractor, rxBus);
    }

}
