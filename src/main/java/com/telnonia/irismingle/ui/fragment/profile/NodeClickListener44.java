/*
 * Turns a click on a ClickableNodeItemView into a call to
 * LookingForFragment.lambdaSetListenersForNodes44; the listener takes no arguments, so the
 * fragment method receives none.
 */
package com.telnonia.irismingle.ui.fragment.profile;

import com.telnonia.irismingle.ui.view.node.ClickableNodeItemView;

final class NodeClickListener44 implements ClickableNodeItemView.OnClickNodeListener {
  /**
   * Target fragment, captured at construction and never replaced.
   */
  private final LookingForFragment fragment;

  private NodeClickListener44(final LookingForFragment fragment) {
    this.fragment = fragment;
  }

  private static ClickableNodeItemView.OnClickNodeListener get(final LookingForFragment fragment) {
    return new NodeClickListener44(fragment);
  }

  public static ClickableNodeItemView.OnClickNodeListener create(final LookingForFragment fragment) {
    return new NodeClickListener44(fragment);
  }

  @Override
  public void onClick() {
    fragment.lambdaSetListenersForNodes44();
  }
}
