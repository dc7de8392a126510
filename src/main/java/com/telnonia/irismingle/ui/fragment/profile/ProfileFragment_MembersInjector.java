/*
 * Dagger members injector that fills the presenter fields of a ProfileFragment. injectMembers
 * first delegates to the injector for BaseComponentNavigableFragment, so inherited fields are set,
 * and then assigns the profile, photo and report presenters from their providers. The static
 * create method is the factory used to build it from the four dependencies.
 */
package com.telnonia.irismingle.ui.fragment.profile;

import com.telnonia.irismingle.ui.fragment.navigation.impl.BaseComponentNavigableFragment;
import com.telnonia.irismingle.ui.presenter.IProfilePresenter;
import com.telnonia.irismingle.ui.presenter.shared.IPhotoPresenter;
import com.telnonia.irismingle.ui.presenter.shared.IReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final MembersInjector<BaseComponentNavigableFragment> supertypeInjector;
  private final Provider<IProfilePresenter> profilePresenterProvider;
  private final Provider<IPhotoPresenter> photoPresenterProvider;
  private final Provider<IReportPresenter> reportPresenterProvider;

  public ProfileFragment_MembersInjector(
      MembersInjector<BaseComponentNavigableFragment> supertypeInjector,
      Provider<IProfilePresenter> profilePresenterProvider,
      Provider<IPhotoPresenter> photoPresenterProvider,
      Provider<IReportPresenter> reportPresenterProvider) {
    // These checks run only when Java assertions are enabled; otherwise null arguments are stored
    // unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert profilePresenterProvider != null;
    this.profilePresenterProvider = profilePresenterProvider;
    assert photoPresenterProvider != null;
    this.photoPresenterProvider = photoPresenterProvider;
    assert reportPresenterProvider != null;
    this.reportPresenterProvider = reportPresenterProvider;
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // Each call asks the provider again, so whether fragments share a presenter instance depends
    // on the provider's scope.
    instance.profilePresenter = profilePresenterProvider.get();
    instance.photoPresenter = photoPresenterProvider.get();
    instance.reportPresenter = reportPresenterProvider.get();
  }

  public static MembersInjector<ProfileFragment> create(
      MembersInjector<BaseComponentNavigableFragment> supertypeInjector,
      Provider<IProfilePresenter> profilePresenterProvider,
      Provider<IPhotoPresenter> photoPresenterProvider,
      Provider<IReportPresenter> reportPresenterProvider) {
    return new ProfileFragment_MembersInjector(
        supertypeInjector, profilePresenterProvider, photoPresenterProvider, reportPresenterProvider);
  }
}
