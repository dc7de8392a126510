/*
 * Bridges a dialog's cancel-button click to LookingForFragment.lambdaCancel55, passing along the
 * DialogInterface it receives.
 */
package com.telnonia.irismingle.ui.fragment.profile;

import android.content.DialogInterface;

import com.telnonia.irismingle.ui.fragment.dialogs.OnClickCancelButtonCallback;

final class CancelClickCallback55 implements OnClickCancelButtonCallback {
  /**
   * The fragment whose lambdaCancel55 handles each click; fixed at construction.
   */
  private final LookingForFragment fragment;

  private CancelClickCallback55(final LookingForFragment fragment) {
    this.fragment = fragment;
  }

  private static OnClickCancelButtonCallback get(final LookingForFragment fragment) {
    return new CancelClickCallback55(fragment);
  }

  /**
   * Returns a new callback bound to the given fragment on each call, so instances are never shared
   * between fragments.
   */
  public static OnClickCancelButtonCallback create(final LookingForFragment fragment) {
    return new CancelClickCallback55(fragment);
  }

  @Override
  public void onClick(final DialogInterface dialog) {
    fragment.lambdaCancel55(dialog);
  }
}
