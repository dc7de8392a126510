/*
 * Fills the two presenter fields of PushSettingsFragment for Dagger. injectMembers first runs the
 * injector for BaseComponentNavigableFragment, then assigns the local user info presenter, then
 * the push settings presenter, each straight from its provider. The static create method is the
 * factory used to build it.
 */
package com.telnonia.irismingle.ui.fragment.settings.nested;

import com.telnonia.irismingle.ui.fragment.navigation.impl.BaseComponentNavigableFragment;
import com.telnonia.irismingle.ui.presenter.settings.IPushSettingsPresenter;
import com.telnonia.irismingle.ui.presenter.shared.ILocalUserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushSettingsFragment_MembersInjector
    implements MembersInjector<PushSettingsFragment> {
  /**
   * Handles the fields declared on the base fragment class.
   */
  private final MembersInjector<BaseComponentNavigableFragment> supertypeInjector;
  private final Provider<ILocalUserInfoPresenter> localUserInfoPresenterProvider;
  private final Provider<IPushSettingsPresenter> pushSettingsPresenterProvider;

  public PushSettingsFragment_MembersInjector(
      MembersInjector<BaseComponentNavigableFragment> supertypeInjector,
      Provider<ILocalUserInfoPresenter> localUserInfoPresenterProvider,
      Provider<IPushSettingsPresenter> pushSettingsPresenterProvider) {
    // Null checks apply only when assertions are enabled at runtime.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert localUserInfoPresenterProvider != null;
    this.localUserInfoPresenterProvider = localUserInfoPresenterProvider;
    assert pushSettingsPresenterProvider != null;
    this.pushSettingsPresenterProvider = pushSettingsPresenterProvider;
  }

  @Override
  public void injectMembers(PushSettingsFragment instance) {
    // Rejects a null target before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are filled before the subclass's own presenters.
    supertypeInjector.injectMembers(instance);
    // Each provider is asked anew on every injection, so sharing depends on its scope.
    instance.localUserInfoPresenter = localUserInfoPresenterProvider.get();
    instance.pushSettingsPresenter = pushSettingsPresenterProvider.get();
  }

  public static MembersInjector<PushSettingsFragment> create(
      MembersInjector<BaseComponentNavigableFragment> supertypeInjector,
      Provider<ILocalUserInfoPresenter> localUserInfoPresenterProvider,
      Provider<IPushSettingsPresenter> pushSettingsPresenterProvider) {
    return new PushSettingsFragment_MembersInjector(
        supertypeInjector, localUserInfoPresenterProvider, pushSettingsPresenterProvider);
  }
}
