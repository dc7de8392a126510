/*
 * Subcomponent whose single PeopleToMeetPresenterModule serves both PeopleToMeetFragment and
 * SearchFragment. Both fragments therefore draw their bindings from that module and the parent,
 * not from SearchPresenterModule.
 */
package com.telnonia.irismingle.inject.component.subcomponent;

import com.telnonia.irismingle.inject.module.presenter.meet.PeopleToMeetPresenterModule;
import com.telnonia.irismingle.ui.fragment.meet.PeopleToMeetFragment;
import com.telnonia.irismingle.ui.fragment.search.SearchFragment;

import dagger.Subcomponent;

@Subcomponent(modules = {PeopleToMeetPresenterModule.class})
public interface PeopleToMeetSubcomponent {
    void inject(PeopleToMeetFragment peopleToMeetFragment);
    void inject(SearchFragment searchFragment);
}
