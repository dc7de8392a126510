/*
 * Injects SearchParametersFragment: it first runs the injector for its BaseComponentFragment
 * fields and then sets presenter from a provider. create and the constructor both take these two
 * collaborators and keep them for every call.
 */
package com.telnonia.irismingle.ui.fragment.search;

import com.telnonia.irismingle.ui.fragment.BaseComponentFragment;
import com.telnonia.irismingle.ui.presenter.ISearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchParametersFragment_MembersInjector implements MembersInjector<SearchParametersFragment> {
  private final MembersInjector<BaseComponentFragment> supertypeInjector;
  private final Provider<ISearchPresenter> presenterProvider;

  public SearchParametersFragment_MembersInjector(
      MembersInjector<BaseComponentFragment> supertypeInjector,
      Provider<ISearchPresenter> presenterProvider) {
    // These asserts take effect only when assertions are enabled; otherwise a null argument fails
    // later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SearchParametersFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this class's own field, so they are already set when
    // presenter is assigned.
    supertypeInjector.injectMembers(instance);
    // A provider is queried on each injection; whether each call yields a new presenter depends on
    // how the presenter is bound.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SearchParametersFragment> create(
      MembersInjector<BaseComponentFragment> supertypeInjector,
      Provider<ISearchPresenter> presenterProvider) {
    return new SearchParametersFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
