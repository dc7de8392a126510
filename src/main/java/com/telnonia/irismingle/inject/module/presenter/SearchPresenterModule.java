/*
 * Supplies the search presenter as a new SearchPresenter wrapping the preference interactor from
 * the graph, built again for each request.
 */
package com.telnonia.irismingle.inject.module.presenter;

import com.telnonia.irismingle.interactors.IPreferenceInteractor;
import com.telnonia.irismingle.ui.presenter.ISearchPresenter;
import com.telnonia.irismingle.ui.presenter.impl.SearchPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchPresenterModule {
    @Provides
    public ISearchPresenter provideSearchPresenter(IPreferenceInteractor interactor){
        return new SearchPresenter(interactor);
    }
}
