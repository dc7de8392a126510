/*
 * Node item view that shows its value in a MaterialEditText and passes taps on it to an optional
 * listener, with a fallback text taken from XML. setNode writes the value's toString, or the
 * default text when the value is null. setEditMode switches the field between an enabled,
 * underlined look with its right drawable and a disabled, bare one.
 */
package com.telnonia.irismingle.ui.view.node;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.ui.view.material.MaterialEditText;

public class ClickableNodeItemView<Type> extends BaseNodeItemView<Type> {
  protected MaterialEditText editableView;
  protected OnClickNodeListener clickNodeListener;
  /**
   * Read from the defaultText attribute in init and shown only when setNode receives null.
   */
  private String defaultText;

  public ClickableNodeItemView(Context context) {
    super(context);
  }

  public ClickableNodeItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ClickableNodeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public ClickableNodeItemView(Context context,
                               AttributeSet attrs,
                               int defStyleAttr,
                               int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public void setClickNodeListener(OnClickNodeListener clickNodeListener) {
    this.clickNodeListener = clickNodeListener;
  }

  @Override
  public int getLayoutId() {
    return R.layout.view_clickable_node;
  }

  @Override
  protected void init(Context context, AttributeSet attributeSet) {
    // Uses the view with id editableView from the layout that getLayoutId names.
    editableView = findViewById(R.id.editableView);
    editableView.setOnClickListener(v -> onClick());

    if (attributeSet != null) {
      TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
          R.styleable.ClickableNodeItemView);
      try {
        // The value stays null when it is not set.
        defaultText = typedArray.getString(R.styleable.ClickableNodeItemView_defaultText);
      } finally {
        typedArray.recycle();
      }
    }
  }

  @Override
  public void setNode(@Nullable Type value) {
    super.setNode(value);
    if (value != null) {
      editableView.setText(value.toString());
    } else if (defaultText != null) {
      editableView.setText(defaultText);
    }
  }

  @Override
  public void setEditMode(boolean editMode) {
    if (editMode) {
      editableView.setEnabled(true);
      editableView.setHideUnderline(false);
      editableView.showDrawable(true);
    } else {
      // A disabled field does not deliver click events, so onClick and the listener fire only in
      // edit mode.
      editableView.setEnabled(false);
      editableView.setHideUnderline(true);
      editableView.showDrawable(false);
    }
  }

  /**
   * Subclasses override this to react to taps; here it only forwards to the listener, if one is
   * set.
   */
  protected void onClick() {
    if (clickNodeListener != null) {
      clickNodeListener.onClick();
    }
  }

  @com.annimon.stream.function.FunctionalInterface
  public interface OnClickNodeListener {
    void onClick();
  }
}
