/*
 * Supplies the current value for a BaseEditableFragment by delegating to
 * LookingForFragment.lambdaValue41 and returning its annimon-stream Optional as it comes back.
 */
package com.telnonia.irismingle.ui.fragment.profile;

import com.annimon.stream.Optional;

final class ValueProvider41 implements BaseEditableFragment.OnValuePresentListener {
  /**
   * Fragment queried on every getValue call; set once in the constructor.
   */
  private final LookingForFragment fragment;

  private ValueProvider41(final LookingForFragment fragment) {
    this.fragment = fragment;
  }

  private static BaseEditableFragment.OnValuePresentListener get(final LookingForFragment fragment) {
    return new ValueProvider41(fragment);
  }

  public static BaseEditableFragment.OnValuePresentListener create(final LookingForFragment fragment) {
    return new ValueProvider41(fragment);
  }

  @Override
  public Optional getValue() {
    return fragment.lambdaValue41();
  }
}
