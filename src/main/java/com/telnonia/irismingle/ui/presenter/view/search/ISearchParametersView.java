/*
 * Search filter view contract: the presenter reads the current SearchParameters from the view and
 * can push a set back into it.
 */
package com.telnonia.irismingle.ui.presenter.view.search;

import com.telnonia.irismingle.api.request.SearchParameters;
import com.telnonia.irismingle.ui.presenter.base.view.IView;

public interface ISearchParametersView extends IView {

    SearchParameters getSearchParameters();

    void setSearchParameters(SearchParameters searchParameters);

}
