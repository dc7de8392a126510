package com.telnonia.irismingle.utils.state;

import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.util.SparseArray;
import android.view.ViewGroup;

/**
 * Saves and restores the state of a view group's children in a container of its own, so that
 * several groups with the same child ids keep their states apart.
 */
public class ChildrenViewStateHelper {

  /**
   * Key for callers that put the returned array into a Bundle; it is not read in this class.
   */
  public static final String DEFAULT_CHILDREN_STATE_KEY = "childrenState";

  private final ViewGroup viewGroup;

  private ChildrenViewStateHelper(ViewGroup viewGroup) {
    this.viewGroup = viewGroup;
  }

  public static ChildrenViewStateHelper newInstance(ViewGroup viewGroup) {
    return new ChildrenViewStateHelper(viewGroup);
  }

  public SparseArray<Parcelable> saveChildrenState() {
    // A fresh array per call keeps equal child ids of different groups apart. Only children with
    // ids, and their descendants with ids, get saved.
    SparseArray<Parcelable> childrenState = new SparseArray<>();
    for (int i = 0; i < viewGroup.getChildCount(); i++) {
      viewGroup.getChildAt(i).saveHierarchyState(childrenState);
    }
    return childrenState;
  }

  public void restoreChildrenState(@Nullable SparseArray<Parcelable> childrenState) {
    // Null means nothing was saved, so the children keep their current state.
    if (childrenState == null) {
      return;
    }
    for (int i = 0; i < viewGroup.getChildCount(); i++) {
      // States are matched to children by view id, not by child index.
      viewGroup.getChildAt(i).restoreHierarchyState(childrenState);
    }
  }
}
