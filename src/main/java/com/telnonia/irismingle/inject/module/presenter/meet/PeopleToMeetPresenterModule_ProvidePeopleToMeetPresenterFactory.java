/*
 * Dagger factory for the people-to-meet presenter. Each get() resolves the interactor, the follow
 * interactor and the Rx bus from their providers, in that order. It then calls the module method
 * and rejects a null result. No instance is kept, so two get() calls give two separate presenters.
 */
package com.telnonia.irismingle.inject.module.presenter.meet;

import com.telnonia.irismingle.bus.IRxBus;
import com.telnonia.irismingle.interactors.IFollowInteractor;
import com.telnonia.irismingle.interactors.IPeopleToMeetInteractor;
import com.telnonia.irismingle.ui.presenter.meet.IPeopleToMeetPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleToMeetPresenterModule_ProvidePeopleToMeetPresenterFactory
        implements Factory<IPeopleToMeetPresenter> {
  private final PeopleToMeetPresenterModule module;
  private final Provider<IPeopleToMeetInteractor> peopleToMeetInteractorProvider;
  private final Provider<IFollowInteractor> followInteractorProvider;
  private final Provider<IRxBus> rxBusProvider;

  public PeopleToMeetPresenterModule_ProvidePeopleToMeetPresenterFactory(
      PeopleToMeetPresenterModule module,
      Provider<IPeopleToMeetInteractor> peopleToMeetInteractorProvider,
      Provider<IFollowInteractor> followInteractorProvider,
      Provider<IRxBus> rxBusProvider) {
    // These null checks exist only when the JVM runs with assertions enabled. Without them, a
    // missing provider surfaces as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert peopleToMeetInteractorProvider != null;
    this.peopleToMeetInteractorProvider = peopleToMeetInteractorProvider;
    assert followInteractorProvider != null;
    this.followInteractorProvider = followInteractorProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public IPeopleToMeetPresenter get() {
    // The three providers are asked for fresh values on every call, so any scoping of those
    // dependencies is decided by their own providers and not by this factory.
    IPeopleToMeetPresenter provided =
        module.providePeopleToMeetPresenter(
            peopleToMeetInteractorProvider.get(),
            followInteractorProvider.get(),
            rxBusProvider.get());
    // A null from the module throws here instead of reaching the view that injects the presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IPeopleToMeetPresenter> create(
      PeopleToMeetPresenterModule module,
      Provider<IPeopleToMeetInteractor> peopleToMeetInteractorProvider,
      Provider<IFollowInteractor> followInteractorProvider,
      Provider<IRxBus> rxBusProvider) {
    // Static entry point used when wiring the component; it behaves like the constructor.
    return new PeopleToMeetPresenterModule_ProvidePeopleToMeetPresenterFactory(module, peopleToMeetInteractorProvider, followInteractorProvider, rxBusProvider);
  }
}
