/*
 * Loads the saved search parameters into the view, and writes the view's edited parameters back
 * through the preference interactor. Both methods build an Rx chain from the base class's start on
 * the computation scheduler. The chain then switches to the Android main thread before
 * subscribing, so the view callbacks run on the UI thread. Errors from either chain go to
 * handleError.
 */
package com.telnonia.irismingle.ui.presenter.impl;

import com.telnonia.irismingle.api.request.SearchParameters;
import com.telnonia.irismingle.interactors.IPreferenceInteractor;
import com.telnonia.irismingle.ui.presenter.ISearchPresenter;
import com.telnonia.irismingle.ui.presenter.base.RxBasePresenter;
import com.telnonia.irismingle.ui.presenter.view.search.ISearchParametersView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchPresenter extends RxBasePresenter<ISearchParametersView> implements ISearchPresenter {
    private IPreferenceInteractor preferenceInteractor;

    public SearchPresenter(IPreferenceInteractor preferenceInteractor) {
        this.preferenceInteractor = preferenceInteractor;
    }

    @Override
    public void fetchSearchParameters() {
        // The value start emits is discarded; flatMap replaces it with the interactor's parameter
        // stream.
        start(Schedulers.computation())
                .flatMap(it -> preferenceInteractor.getSearchParameters())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (SearchParameters search) -> getView().setSearchParameters(search)
                        , this::handleError
                );
    }

    @Override
    public void updateSearchParameters() {
        // The view's current parameters are read right away on the calling thread, before any
        // scheduler switch, and then passed into the chain.
        start(getView().getSearchParameters(), Schedulers.computation())
                .flatMap(search -> preferenceInteractor.reloadSearchParameters(search))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        ignored -> { }
                        , this::handleError
                );
    }
}
