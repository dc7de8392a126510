/*
 * Fills the two presenter fields of ModifyAccountFragment for Dagger. injectMembers first runs the
 * injector for BaseComponentNavigableFragment, then takes a fresh value from each provider and
 * assigns it directly to the protected fields. The static create method is the factory that the
 * component code uses to build it.
 */
package com.telnonia.irismingle.ui.fragment.settings.nested;

import com.telnonia.irismingle.ui.fragment.navigation.impl.BaseComponentNavigableFragment;
import com.telnonia.irismingle.ui.presenter.settings.IModifyAccountPresenter;
import com.telnonia.irismingle.ui.presenter.shared.ILocalUserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyAccountFragment_MembersInjector
    implements MembersInjector<ModifyAccountFragment> {
  /**
   * Handles the fields declared on the base fragment class.
   */
  private final MembersInjector<BaseComponentNavigableFragment> supertypeInjector;
  private final Provider<IModifyAccountPresenter> settingsPresenterProvider;
  private final Provider<ILocalUserInfoPresenter> localUserInfoPresenterProvider;

  public ModifyAccountFragment_MembersInjector(
      MembersInjector<BaseComponentNavigableFragment> supertypeInjector,
      Provider<IModifyAccountPresenter> settingsPresenterProvider,
      Provider<ILocalUserInfoPresenter> localUserInfoPresenterProvider) {
    // These asserts run only when assertions are enabled, so a null provider is otherwise caught
    // only when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert settingsPresenterProvider != null;
    this.settingsPresenterProvider = settingsPresenterProvider;
    assert localUserInfoPresenterProvider != null;
    this.localUserInfoPresenterProvider = localUserInfoPresenterProvider;
  }

  @Override
  public void injectMembers(ModifyAccountFragment instance) {
    // Rejects a null target up front with a descriptive message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are filled before the subclass's own presenters.
    supertypeInjector.injectMembers(instance);
    // Each call asks the provider again, so whether the instance is shared depends on the
    // provider's scope.
    instance.settingsPresenter = settingsPresenterProvider.get();
    instance.localUserInfoPresenter = localUserInfoPresenterProvider.get();
  }

  public static MembersInjector<ModifyAccountFragment> create(
      MembersInjector<BaseComponentNavigableFragment> supertypeInjector,
      Provider<IModifyAccountPresenter> settingsPresenterProvider,
      Provider<ILocalUserInfoPresenter> localUserInfoPresenterProvider) {
    return new ModifyAccountFragment_MembersInjector(
        supertypeInjector, settingsPresenterProvider, localUserInfoPresenterProvider);
  }
}
