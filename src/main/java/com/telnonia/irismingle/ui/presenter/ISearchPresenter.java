/*
 * Presenter for the search-parameters screen, with one call to fetch the parameters and one to
 * update them.
 */
package com.telnonia.irismingle.ui.presenter;

import com.telnonia.irismingle.ui.presenter.base.IPresenter;
import com.telnonia.irismingle.ui.presenter.view.search.ISearchParametersView;

public interface ISearchPresenter extends IPresenter<ISearchParametersView> {

    void updateSearchParameters();

    void fetchSearchParameters();
}
