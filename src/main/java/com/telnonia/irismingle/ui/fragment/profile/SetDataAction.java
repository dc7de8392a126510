/*
 * Adapts LookingForFragment.setData to an RxJava Action1, casting each emitted Object to
 * LookingForFragment.LookingForViewModel before handing it over.
 */
package com.telnonia.irismingle.ui.fragment.profile;

import rx.functions.Action1;

final class SetDataAction implements Action1 {
  private final LookingForFragment fragment;

  private SetDataAction(final LookingForFragment fragment) {
    this.fragment = fragment;
  }

  private static Action1 get(final LookingForFragment fragment) {
    return new SetDataAction(fragment);
  }

  public static Action1 create(final LookingForFragment fragment) {
    return new SetDataAction(fragment);
  }

  @Override
  public void call(final Object viewModel) {
    // Any other emitted type makes this cast throw ClassCastException.
    fragment.setData((LookingForFragment.LookingForViewModel) viewModel);
  }
}
