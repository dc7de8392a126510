/*
 * Supplies IFacebookPresenter from FacebookPresenterModule.provideFacebookPresenter, which takes
 * no dependencies; every get() calls it again and keeps nothing.
 */
package com.telnonia.irismingle.inject.module.presenter;

import com.telnonia.irismingle.ui.presenter.IFacebookPresenter;

import dagger.internal.Factory;

public final class FacebookPresenterModule_ProvideFacebookPresenterFactory implements Factory<IFacebookPresenter> {
  private final FacebookPresenterModule module;

  public FacebookPresenterModule_ProvideFacebookPresenterFactory(FacebookPresenterModule module) {
    // Enforced only when the JVM runs with assertions on.
    assert module != null;
    this.module = module;
  }

  @Override
  public IFacebookPresenter get() {
    IFacebookPresenter provided = module.provideFacebookPresenter();
    // Null results become a NullPointerException because the provider method carries no @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IFacebookPresenter> create(FacebookPresenterModule module) {
    return new FacebookPresenterModule_ProvideFacebookPresenterFactory(module);
  }
}
