/*
 * Dagger module that binds the profile presenter. Of its six dependencies, only the timer
 * interactor is provided here. The preference, file, user and follow interactors and the Rx bus
 * must be bound by other modules in the same component.
 */
package com.telnonia.irismingle.inject.module.presenter.dashboard;

import com.telnonia.irismingle.bus.IRxBus;
import com.telnonia.irismingle.interactors.IFileInteractor;
import com.telnonia.irismingle.interactors.IFollowInteractor;
import com.telnonia.irismingle.interactors.IPreferenceInteractor;
import com.telnonia.irismingle.interactors.ITimerInteractor;
import com.telnonia.irismingle.interactors.IUserInteractor;
import com.telnonia.irismingle.interactors.impl.TimerInteractor;
import com.telnonia.irismingle.ui.presenter.IProfilePresenter;
import com.telnonia.irismingle.ui.presenter.impl.dashboard.ProfilePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfilePresenterModule {

    /**
     * Builds a new TimerInteractor on each call. ActivitiesPresenterModule has a provider for the
     * same type, so one component that installs both modules would hold two bindings for
     * ITimerInteractor, which Dagger rejects.
     */
    @Provides
    public ITimerInteractor provideTimerInteractor() {
        return new TimerInteractor();
    }

    /**
     * When Dagger resolves this method, the timer argument comes from provideTimerInteractor above
     * and the other five come from elsewhere in the graph.
     */
    @Provides
    public IProfilePresenter provideProfilePresenter(IPreferenceInteractor preferenceInteractor,
                                                     IFileInteractor fileInteractor,
                                                     IUserInteractor userInteractor,
                                                     ITimerInteractor timerInteractor,
                                                     IFollowInteractor followInteractor,
                                                     IRxBus rxBus) {

        // The arguments pass straight through to the constructor in the order they were received.
        return new ProfilePresenter(preferenceInteractor, fileInteractor, userInteractor,
                   timerInteractor, followInteractor, rxBus);
    }
}
