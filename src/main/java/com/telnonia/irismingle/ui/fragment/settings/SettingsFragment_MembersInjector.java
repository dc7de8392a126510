/*
 * Injects SettingsFragment: the BaseComponentNavigableFragment injector runs first, then
 * settingsPresenter is taken from its provider. Both collaborators come in through the constructor
 * or create and are reused for every instance injected.
 */
package com.telnonia.irismingle.ui.fragment.settings;

import com.telnonia.irismingle.ui.fragment.navigation.impl.BaseComponentNavigableFragment;
import com.telnonia.irismingle.ui.presenter.settings.ISettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final MembersInjector<BaseComponentNavigableFragment> supertypeInjector;
  private final Provider<ISettingsPresenter> settingsPresenterProvider;

  public SettingsFragment_MembersInjector(
      MembersInjector<BaseComponentNavigableFragment> supertypeInjector,
      Provider<ISettingsPresenter> settingsPresenterProvider) {
    // Enforced only when assertions are enabled, so a null provider would otherwise show up later
    // as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert settingsPresenterProvider != null;
    this.settingsPresenterProvider = settingsPresenterProvider;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Rejects null explicitly so the error names the cause instead of failing inside the supertype
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before settingsPresenter, the same order as the class
    // hierarchy.
    supertypeInjector.injectMembers(instance);
    // The provider's binding decides whether this is a new or a shared presenter.
    instance.settingsPresenter = settingsPresenterProvider.get();
  }

  public static MembersInjector<SettingsFragment> create(
      MembersInjector<BaseComponentNavigableFragment> supertypeInjector,
      Provider<ISettingsPresenter> settingsPresenterProvider) {
    // Factory that only forwards to the constructor.
    return new SettingsFragment_MembersInjector(supertypeInjector, settingsPresenterProvider);
  }
}
