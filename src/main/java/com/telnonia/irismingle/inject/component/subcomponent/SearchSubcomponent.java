/*
 * Subcomponent adding SearchPresenterModule to the parent's bindings to fill a
 * SearchParametersFragment's @Inject members; SearchFragment goes through PeopleToMeetSubcomponent
 * instead.
 */
package com.telnonia.irismingle.inject.component.subcomponent;

import com.telnonia.irismingle.inject.module.presenter.SearchPresenterModule;
import com.telnonia.irismingle.ui.fragment.search.SearchParametersFragment;

import dagger.Subcomponent;

@Subcomponent(modules = {SearchPresenterModule.class})
public interface SearchSubcomponent {
    void inject(SearchParametersFragment searchParametersFragment);
}
