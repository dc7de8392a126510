/*
 * Dagger Factory around PaginationPresenterModule. The static create method wraps a module
 * instance, and each get call asks that module for a UserInfo pagination presenter and returns it.
 * A null result is refused rather than returned. The held module is the only state the factory
 * keeps.
 */
package com.telnonia.irismingle.inject.module.presenter.shared;

import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.ui.presenter.shared.IPaginationPresenter;

import dagger.internal.Factory;

public final class PaginationPresenterModule_ProvideUserInfoPaginationPresenterFactory implements Factory<IPaginationPresenter<UserInfo>> {
  private final PaginationPresenterModule module;

  public PaginationPresenterModule_ProvideUserInfoPaginationPresenterFactory(PaginationPresenterModule module) {  
    // The assert only runs when JVM assertions are enabled; otherwise a null module shows up later
    // as a NullPointerException inside get.
    assert module != null;
    this.module = module;
  }

  @Override 
  public IPaginationPresenter<UserInfo> get() {  
    IPaginationPresenter<UserInfo> result = module.provideUserInfoPaginationPresenter();
    // The provider method is not marked @Nullable, so a null presenter is turned into an immediate
    // failure here instead of reaching the injection site.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<IPaginationPresenter<UserInfo>> create(PaginationPresenterModule module) {
    return new PaginationPresenterModule_ProvideUserInfoPaginationPresenterFactory(module);
  }
}
