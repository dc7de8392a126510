/*
 * Dagger factory for the users list presenter. On each get() it resolves the list interactor, the
 * follow interactor and the Rx bus from their providers, in that order. It passes them to the
 * module method and refuses a null result. Nothing is cached here, so every get() produces a new
 * UsersListPresenter.
 */
package com.telnonia.irismingle.inject.module.presenter.favorites;

import com.telnonia.irismingle.bus.IRxBus;
import com.telnonia.irismingle.interactors.IFollowInteractor;
import com.telnonia.irismingle.interactors.IUsersListInteractor;
import com.telnonia.irismingle.ui.presenter.IUsersListPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsersListPresenterModule_ProvideUsersListPresenterFactory
        implements Factory<IUsersListPresenter> {
  private final UsersListPresenterModule module;
  private final Provider<IUsersListInteractor> interactorProvider;
  private final Provider<IFollowInteractor> followInteractorProvider;
  private final Provider<IRxBus> rxBusProvider;

  public UsersListPresenterModule_ProvideUsersListPresenterFactory(
      UsersListPresenterModule module,
      Provider<IUsersListInteractor> interactorProvider,
      Provider<IFollowInteractor> followInteractorProvider,
      Provider<IRxBus> rxBusProvider) {
    // The null checks happen only when assertions are enabled. Without them, a null provider shows
    // up as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert followInteractorProvider != null;
    this.followInteractorProvider = followInteractorProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public IUsersListPresenter get() {
    IUsersListPresenter provided =
        module.provideUsersListPresenter(interactorProvider.get(), followInteractorProvider.get(), rxBusProvider.get());
    // This enforces the non-null contract of the @Provides method. The module method shown always
    // returns a new object, so this throw can fire only if that method changes.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IUsersListPresenter> create(
      UsersListPresenterModule module,
      Provider<IUsersListInteractor> interactorProvider,
      Provider<IFollowInteractor> followInteractorProvider,
      Provider<IRxBus> rxBusProvider) {
    // Static wiring entry point; it does the same as calling the constructor with the same four
    // arguments.
    return new UsersListPresenterModule_ProvideUsersListPresenterFactory(module, interactorProvider, followInteractorProvider, rxBusProvider);
  }
}
