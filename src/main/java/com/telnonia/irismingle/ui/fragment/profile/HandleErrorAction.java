/*
 * Adapts LookingForFragment.handleError to an RxJava Action1 so it can serve as an error callback,
 * casting the incoming Object to Throwable.
 */
package com.telnonia.irismingle.ui.fragment.profile;

import rx.functions.Action1;

final class HandleErrorAction implements Action1 {
  private final LookingForFragment fragment;

  private HandleErrorAction(final LookingForFragment fragment) {
    this.fragment = fragment;
  }

  private static Action1 get(final LookingForFragment fragment) {
    return new HandleErrorAction(fragment);
  }

  public static Action1 create(final LookingForFragment fragment) {
    return new HandleErrorAction(fragment);
  }

  @Override
  public void call(final Object error) {
    // A value that is not a Throwable makes this cast throw ClassCastException.
    fragment.handleError((Throwable) error);
  }
}
