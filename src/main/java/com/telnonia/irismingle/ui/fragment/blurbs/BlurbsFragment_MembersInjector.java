/*
 * Fills a BlurbsFragment's injected fields. The parent class's injector runs first, then each of
 * the two presenter fields is set from its own provider. Every injectMembers call asks the
 * providers again, so what the fragment receives depends on each provider's scope.
 */
package com.telnonia.irismingle.ui.fragment.blurbs;

import com.telnonia.irismingle.ui.fragment.navigation.impl.BaseComponentNavigableFragment;
import com.telnonia.irismingle.ui.presenter.blurbs.IBlurbsPresenter;
import com.telnonia.irismingle.ui.presenter.shared.ILocalUserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlurbsFragment_MembersInjector implements MembersInjector<BlurbsFragment> {
  private final MembersInjector<BaseComponentNavigableFragment> supertypeInjector;
  private final Provider<IBlurbsPresenter> blurbsPresenterProvider;
  private final Provider<ILocalUserInfoPresenter> localUserInfoPresenterProvider;

  public BlurbsFragment_MembersInjector(
      MembersInjector<BaseComponentNavigableFragment> supertypeInjector,
      Provider<IBlurbsPresenter> blurbsPresenterProvider,
      Provider<ILocalUserInfoPresenter> localUserInfoPresenterProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider goes
    // undetected until injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert blurbsPresenterProvider != null;
    this.blurbsPresenterProvider = blurbsPresenterProvider;
    assert localUserInfoPresenterProvider != null;
    this.localUserInfoPresenterProvider = localUserInfoPresenterProvider;
  }

  @Override
  public void injectMembers(BlurbsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are filled first, before this class's own presenter fields.
    supertypeInjector.injectMembers(instance);
    instance.blurbsPresenter = blurbsPresenterProvider.get();
    instance.localUserInfoPresenter = localUserInfoPresenterProvider.get();
  }

  /**
   * Static factory that simply calls the constructor, including its assertion checks.
   */
  public static MembersInjector<BlurbsFragment> create(
      MembersInjector<BaseComponentNavigableFragment> supertypeInjector,
      Provider<IBlurbsPresenter> blurbsPresenterProvider,
      Provider<ILocalUserInfoPresenter> localUserInfoPresenterProvider) {  return new BlurbsFragment_MembersInjector(supertypeInjector, blurbsPresenterProvider, localUserInfoPresenterProvider);
  }
}
