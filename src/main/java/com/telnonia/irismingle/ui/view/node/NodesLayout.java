/*
 * Vertical container that collects its direct BaseNodeItemView children as they are added and acts
 * on them as a group. setEditMode passes the mode to every collected item, while invalidate and
 * isNeedPlaceholder both ask whether any item needs to be shown. The needCircle attribute decides
 * whether an extra layout is inflated into the container when it is created.
 */
package com.telnonia.irismingle.ui.view.node;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.annimon.stream.Stream;
import com.telnonia.irismingle.R;

import java.util.ArrayList;
import java.util.List;

public class NodesLayout extends LinearLayout {
  /**
   * Only appended to, in onViewAdded; it must exist before any child is added, which is why init
   * creates it before inflating.
   */
  private List<BaseNodeItemView> itemViews;

  public NodesLayout(Context context) {
    super(context);
    init(context, null);
  }

  public NodesLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public NodesLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public NodesLayout(Context context,
                     AttributeSet attrs,
                     int defStyleAttr,
                     int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(context, attrs);
  }

  @Override
  public void onViewAdded(View child) {
    if (child instanceof BaseNodeItemView) {
      // Children that are not node item views are still added, but they are not tracked.
      itemViews.add(((BaseNodeItemView) child));
    }
    super.onViewAdded(child);
  }

  private void init(Context context, @Nullable AttributeSet attributeSet) {
    itemViews = new ArrayList<>();
    setOrientation(VERTICAL);
    // Defaults to false for a layout built in code, but to true for one from XML that leaves
    // needCircle unset.
    boolean isNeedCircle = false;

    if (attributeSet != null) {
      TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
          R.styleable.NodeViewGroup);
      try {
        isNeedCircle = typedArray.getBoolean(R.styleable.NodeViewGroup_needCircle, true);
      } finally {
        typedArray.recycle();
      }
    }

    if (isNeedCircle) {
      inflate(getContext(), R.layout.view_node, this);
    }
  }

  public void setEditMode(boolean isEditMode) {
    Stream.of(itemViews).forEach(item -> item.setEditMode(isEditMode));
  }

  @Override
  public void invalidate() {
    // Recomputes visibility instead of requesting a redraw: an empty list, or no item that needs
    // to be shown, hides the layout with GONE.
    setVisibility(Stream.of(itemViews).anyMatch(item -> item.isNeedToShow()) ? VISIBLE : GONE);
  }

  public boolean isNeedPlaceholder() {
    // Also true for an empty list, matching the GONE state that invalidate sets in that case.
    return Stream.of(itemViews).noneMatch(item -> item.isNeedToShow());
  }
}
