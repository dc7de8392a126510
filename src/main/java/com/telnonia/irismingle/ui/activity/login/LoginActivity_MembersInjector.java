/*
 * Fills the injectable members of LoginActivity. It first runs the base activity's injector on the
 * instance, then sets loginPresenter and facebookPresenter from their providers. Each
 * injectMembers call takes one get() from each provider, so the providers' scopes decide whether
 * instances are shared.
 */
package com.telnonia.irismingle.ui.activity.login;

import com.telnonia.irismingle.ui.activity.BaseComponentActivity;
import com.telnonia.irismingle.ui.presenter.IFacebookPresenter;
import com.telnonia.irismingle.ui.presenter.ILoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final MembersInjector<BaseComponentActivity> supertypeInjector;
  private final Provider<ILoginPresenter> loginPresenterProvider;

  private final Provider<IFacebookPresenter> facebookPresenterProvider;

  public LoginActivity_MembersInjector(
      MembersInjector<BaseComponentActivity> supertypeInjector,
      Provider<ILoginPresenter> loginPresenterProvider,
      Provider<IFacebookPresenter> facebookPresenterProvider) {
    // These null checks only run when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert loginPresenterProvider != null;
    this.loginPresenterProvider = loginPresenterProvider;
    assert facebookPresenterProvider != null;
    this.facebookPresenterProvider = facebookPresenterProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null activity fails straight away, before any member is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are set first, then the subclass's two presenter fields.
    supertypeInjector.injectMembers(instance);
    instance.loginPresenter = loginPresenterProvider.get();
    instance.facebookPresenter = facebookPresenterProvider.get();
  }

  /**
   * Static factory that takes the same three arguments as the constructor and just wraps it.
   */
  public static MembersInjector<LoginActivity> create(
      MembersInjector<BaseComponentActivity> supertypeInjector,
      Provider<ILoginPresenter> loginPresenterProvider,
      Provider<IFacebookPresenter> facebookPresenterProvider) {
    return new LoginActivity_MembersInjector(
        supertypeInjector, loginPresenterProvider, facebookPresenterProvider);
  }
}
