/*
 * Forwards the list chosen in a SingleListDialog to LookingForFragment.lambdaSelectItems54 without
 * changing it.
 */
package com.telnonia.irismingle.ui.fragment.profile;

import com.telnonia.irismingle.ui.fragment.dialogs.SingleListDialog;

import java.util.List;

final class ItemsSelectedCallback54 implements SingleListDialog.OnSelectItemsCallback {
  /**
   * Fragment that receives each selection; set once in the constructor.
   */
  private final LookingForFragment fragment;

  private ItemsSelectedCallback54(final LookingForFragment fragment) {
    this.fragment = fragment;
  }

  private static SingleListDialog.OnSelectItemsCallback get(final LookingForFragment fragment) {
    return new ItemsSelectedCallback54(fragment);
  }

  /**
   * Each call builds a fresh callback bound to the given fragment.
   */
  public static SingleListDialog.OnSelectItemsCallback create(final LookingForFragment fragment) {
    return new ItemsSelectedCallback54(fragment);
  }

  @Override
  public void onSelectItems(final List items) {
    // The list is a raw type, so element types go unchecked here.
    fragment.lambdaSelectItems54(items);
  }
}
