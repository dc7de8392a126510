/*
 * Dagger module for the report screen. It builds a BlockUserInteractor on top of the API manager,
 * then combines that interactor with an IUserInteractor to create a ReportPresenter.
 */
package com.telnonia.irismingle.inject.module.presenter.shared;

import com.telnonia.irismingle.interactors.IBlockUserInteractor;
import com.telnonia.irismingle.interactors.IUserInteractor;
import com.telnonia.irismingle.interactors.impl.BlockUserInteractor;
import com.telnonia.irismingle.manager.IApiManager;
import com.telnonia.irismingle.ui.presenter.impl.shared.ReportPresenter;
import com.telnonia.irismingle.ui.presenter.shared.IReportPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ReportPresenterModule {

    /**
     * Neither method here is scoped, so each request builds a new interactor, and likewise a new
     * presenter below.
     */
    @Provides
    public IBlockUserInteractor provideBlockUserInteractor(IApiManager api) {
        return new BlockUserInteractor(api);
    }

    /**
     * The IBlockUserInteractor argument can be met by the provider above; IUserInteractor is not
     * provided in this module, so the component must supply it.
     */
    @Provides
    public IReportPresenter provideReportPresenter(IUserInteractor userInteractor
            , IBlockUserInteractor blockUserInteractor) {
        return new ReportPresenter(userInteractor, blockUserInteractor);
    }
}
