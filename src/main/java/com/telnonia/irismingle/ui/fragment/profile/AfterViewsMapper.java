/*
 * Wraps LookingForFragment.lambdaAfterViews0 as an RxJava Func1 that casts each input to
 * ProfileFragment.ProfileViewModel before passing it on.
 */
package com.telnonia.irismingle.ui.fragment.profile;

import rx.functions.Func1;

final class AfterViewsMapper implements Func1 {
  /**
   * Holds no state, so one shared instance serves every caller.
   */
  private static final AfterViewsMapper instance = new AfterViewsMapper();

  private AfterViewsMapper() {
  }

  public static Func1 create() {
    return instance;
  }

  @Override
  public Object call(final Object viewModel) {
    return LookingForFragment.lambdaAfterViews0((ProfileFragment.ProfileViewModel) viewModel);
  }
}
