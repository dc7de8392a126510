/*
 * Node view holding a string chosen in a MaterialBetterSpinner. The base constructor inflates
 * view_spinner_node and then calls init, which finds the spinner and loads its choices. setNode
 * writes the value into the spinner's text, and getNode reads that text back, so the node returns
 * whatever the user picked.
 */
package com.telnonia.irismingle.ui.view.node;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.ui.view.material.MaterialBetterSpinner;

/**
 * Node picked from a drop-down; the choices come from android:entries on the node in the layout.
 */
public class SpinnerNodeItemView extends BaseNodeItemView<String> {
  /**
   * Assigned in init while the base constructor runs. It has no initialiser, so the value is not
   * reset when this class's own construction continues.
   */
  private MaterialBetterSpinner spinner;

  public SpinnerNodeItemView(Context context) {
    super(context);
  }

  public SpinnerNodeItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SpinnerNodeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public SpinnerNodeItemView(Context context,
                             AttributeSet attrs,
                             int defStyleAttr,
                             int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public int getLayoutId() {
    return R.layout.view_spinner_node;
  }

  @Override
  protected void init(Context context, @Nullable AttributeSet attributeSet) {
    spinner = findViewById(R.id.spinner);
    spinner.setEntries(attributeSet);
  }

  @Override
  public void setNode(@Nullable String value) {
    super.setNode(value);
    // The false argument turns off filtering, so setting a value from code does not open the
    // drop-down.
    spinner.setText(value, false);
  }

  @Override
  public void setEditMode(boolean editMode) {
    spinner.setEnabled(editMode);
    // Outside edit mode the spinner is disabled and drawn without an underline.
    spinner.setHideUnderline(!editMode);
  }

  @Override
  public String getNode() {
    String text = spinner.getText().toString();
    // Empty text is returned as null, so a spinner with nothing picked reads as no value.
    return text.isEmpty() ? null : text;
  }
}
