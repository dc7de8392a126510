/*
 * Dagger module for the people-to-meet screen. It builds a PeopleToMeetInteractor on the API
 * manager, and a PeopleToMeetPresenter from that interactor, the follow interactor and the Rx bus.
 */
package com.telnonia.irismingle.inject.module.presenter.meet;

import com.telnonia.irismingle.bus.IRxBus;
import com.telnonia.irismingle.interactors.IFollowInteractor;
import com.telnonia.irismingle.interactors.IPeopleToMeetInteractor;
import com.telnonia.irismingle.interactors.impl.PeopleToMeetInteractor;
import com.telnonia.irismingle.manager.IApiManager;
import com.telnonia.irismingle.ui.presenter.impl.meet.PeopleToMeetPresenter;
import com.telnonia.irismingle.ui.presenter.meet.IPeopleToMeetPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PeopleToMeetPresenterModule {

    @Provides
    public IPeopleToMeetInteractor providePeopleToMeetInteractor(IApiManager apiManager) {
        return new PeopleToMeetInteractor(apiManager);
    }

    /**
     * The final modifiers on the parameters do not change behavior. The interactor comes from the
     * method above, while the follow interactor and the bus must be bound by another module of the
     * component.
     */
    @Provides
    public IPeopleToMeetPresenter providePeopleToMeetPresenter(final IPeopleToMeetInteractor peopleToMeetInteractor,
            final IFollowInteractor followInteractor, IRxBus rxBus) {
        return new PeopleToMeetPresenter(peopleToMeetInteractor, followInteractor, rxBus);
    }

}
