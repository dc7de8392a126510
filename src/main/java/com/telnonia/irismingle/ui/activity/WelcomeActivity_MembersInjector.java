/*
 * Fills the facebook and welcome presenter fields of a WelcomeActivity through Dagger's
 * MembersInjector interface. It runs the BaseComponentActivity injector first, then takes one
 * instance from each Provider and writes it straight into the activity's field.
 */
package com.telnonia.irismingle.ui.activity;

import com.telnonia.irismingle.ui.presenter.IFacebookPresenter;
import com.telnonia.irismingle.ui.presenter.IWelcomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final MembersInjector<BaseComponentActivity> supertypeInjector;
  private final Provider<IFacebookPresenter> facebookPresenterProvider;
  private final Provider<IWelcomePresenter> welcomePresenterProvider;

  public WelcomeActivity_MembersInjector(
      MembersInjector<BaseComponentActivity> supertypeInjector,
      Provider<IFacebookPresenter> facebookPresenterProvider,
      Provider<IWelcomePresenter> welcomePresenterProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled; otherwise a
    // null provider is stored and fails with a NullPointerException on the first injectMembers
    // call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert facebookPresenterProvider != null;
    this.facebookPresenterProvider = facebookPresenterProvider;
    assert welcomePresenterProvider != null;
    this.welcomePresenterProvider = welcomePresenterProvider;
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are filled before the subclass fields, so anything set up by the base
    // injector is already in place when the presenters are assigned.
    supertypeInjector.injectMembers(instance);
    instance.facebookPresenter = facebookPresenterProvider.get();
    instance.welcomePresenter = welcomePresenterProvider.get();
  }

  public static MembersInjector<WelcomeActivity> create(
      MembersInjector<BaseComponentActivity> supertypeInjector,
      Provider<IFacebookPresenter> facebookPresenterProvider,
      Provider<IWelcomePresenter> welcomePresenterProvider) {
    return new WelcomeActivity_MembersInjector(
        supertypeInjector, facebookPresenterProvider, welcomePresenterProvider);
  }
}
