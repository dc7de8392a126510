/*
 * Dagger module that binds IPaginationPresenter for UserInfo items to a new PaginationPresenter.
 */
package com.telnonia.irismingle.inject.module.presenter.shared;

import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.ui.presenter.impl.shared.PaginationPresenter;
import com.telnonia.irismingle.ui.presenter.shared.IPaginationPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PaginationPresenterModule {
    /**
     * No scope annotation is present, so Dagger calls this method on each request and every
     * injection point gets its own presenter.
     */
    @Provides
    public IPaginationPresenter<UserInfo> provideUserInfoPaginationPresenter() {
        return new PaginationPresenter<>();
    }
}
