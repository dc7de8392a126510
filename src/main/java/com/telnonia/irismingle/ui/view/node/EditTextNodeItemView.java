/*
 * Node item view for a text value, shown in a MaterialEditText that can be edited only in edit
 * mode. getNode reads the field's current text, so it returns what the user typed rather than the
 * value last passed to setNode.
 */
package com.telnonia.irismingle.ui.view.node;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.ui.view.material.MaterialEditText;

public class EditTextNodeItemView extends BaseNodeItemView<String> {
  @Override
  public int getLayoutId() {
    return R.layout.view_node_edit_text;
  }

  private MaterialEditText editText;

  public EditTextNodeItemView(Context context) {
    super(context);
  }

  public EditTextNodeItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public EditTextNodeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public EditTextNodeItemView(Context context,
                              AttributeSet attrs,
                              int defStyleAttr,
                              int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  protected void init(Context context, AttributeSet attributeSet) {
    editText = findViewById(R.id.editText);
  }

  @Override
  public void setNode(@Nullable String value) {
    super.setNode(value);
    // A null value shows as empty text.
    editText.setText(value);
  }

  @Override
  public void setEditMode(boolean editMode) {
    // Editing and the underline are switched on and off together, so a visible underline marks an
    // editable field.
    if (editMode) {
      editText.setEnabled(true);
      editText.setHideUnderline(false);
    } else {
      editText.setEnabled(false);
      editText.setHideUnderline(true);
    }
  }

  @Override
  public String getNode() {
    return editText.getText().toString();
  }
}
