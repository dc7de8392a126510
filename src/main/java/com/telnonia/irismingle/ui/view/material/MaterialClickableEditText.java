/*
 * Wraps one MaterialEditText from an inflated layout as a clickable field that shows a value of
 * any type. Each constructor inflates the layout and then looks up the edit text, whose clicks are
 * forwarded to an optional listener. setNode keeps the value and shows its toString text. Instance
 * state is saved as one Bundle holding the frame's own state and its children's state, so the
 * children do not write into the shared container themselves.
 */
package com.telnonia.irismingle.ui.view.material;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.FrameLayout;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.ui.view.InflatableView;
import com.telnonia.irismingle.utils.state.ChildrenViewStateHelper;

public class MaterialClickableEditText<Type> extends FrameLayout implements InflatableView {

  /**
   * Key under which the FrameLayout's own saved state sits inside the Bundle this view returns.
   */
  private static final String SUPER_STATE = "MATERIAL_CLICKABLE";

  protected MaterialEditText editableView;
  protected OnClickMaterialClickableEditTextListener clickNodeListener;
  /**
   * Value shown by the field, kept apart from the visible text, so getNode returns this object and
   * not whatever the edit text currently holds.
   */
  @Nullable private Type node;

  public MaterialClickableEditText(Context context) {
    super(context);
    inflateAttributes(context, null);
  }

  public MaterialClickableEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflateAttributes(context, attrs);
  }

  public MaterialClickableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflateAttributes(context, attrs);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public MaterialClickableEditText(Context context,
                                   AttributeSet attrs,
                                   int defStyleAttr,
                                   int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inflateAttributes(context, attrs);
  }

  /**
   * The layout must be inflated into this frame before init runs, because init finds the edit text
   * by id inside it; getLayoutId is called here, so a subclass can supply a different layout.
   */
  private void inflateAttributes(Context context, @Nullable AttributeSet attributeSet) {
    inflate(getContext(), getLayoutId(), this);
    init(context, attributeSet);
  }

  public void setClickNodeListener(OnClickMaterialClickableEditTextListener clickNodeListener) {
    this.clickNodeListener = clickNodeListener;
  }

  @Override
  protected Parcelable onSaveInstanceState() {
    //begin boilerplate code that allows parent classes to save state
    Bundle bundle = new Bundle();
    bundle.putParcelable(SUPER_STATE, super.onSaveInstanceState());
    //end
    bundle.putSparseParcelableArray(ChildrenViewStateHelper.DEFAULT_CHILDREN_STATE_KEY,
        ChildrenViewStateHelper.newInstance(this).saveChildrenState());
    // The returned Bundle is meant to come back through onRestoreInstanceState, which unpacks both
    // entries.
    return bundle;
  }

  @Override
  protected void onRestoreInstanceState(Parcelable state) {
    // State that is not a Bundle did not come from onSaveInstanceState above, so it goes to the
    // parent unchanged.
    if (state instanceof Bundle) {
      Bundle bundle = (Bundle) state;
      //begin boilerplate code so parent classes can restore state
      state = bundle.getParcelable(SUPER_STATE);
      super.onRestoreInstanceState(state);
      //end
      ChildrenViewStateHelper.newInstance(this).restoreChildrenState(bundle.getSparseParcelableArray(
          ChildrenViewStateHelper.DEFAULT_CHILDREN_STATE_KEY));
    } else {
      super.onRestoreInstanceState(state);
    }
  }

  @Override
  protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
    // Saves only this view's own state into the shared container; the children's state travels
    // inside the Bundle instead, so two instances whose inner views share an id do not overwrite
    // each other.
    dispatchFreezeSelfOnly(container);
  }

  @Override
  protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
    // Mirrors dispatchSaveInstanceState: the children get their state back from
    // onRestoreInstanceState, not from the container.
    dispatchThawSelfOnly(container);
  }

  protected void init(Context context, AttributeSet attributeSet) {
    editableView = findViewById(R.id.materialClickable_editText);

    // Clicks on the inner edit text, not on the frame itself, reach onClick.
    editableView.setOnClickListener(v -> onClick());
  }

  public void setHint(CharSequence hint) {
    editableView.setHint(hint);
    // The same text serves as both the plain hint and the floating label.
    editableView.setFloatingLabelText(hint);
  }

  @Nullable
  public Type getNode() {
    return node;
  }

  /**
   * Overrides must call this so the stored node stays in step with the shown text; a null node
   * clears the text to an empty string.
   */
  @CallSuper
  public void setNode(@Nullable Type node) {
    this.node = node;
    if (node != null) {
      editableView.setText(node.toString());
    } else {
      editableView.setText("");
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.view_material_clickable_edit_text;
  }

  /**
   * Does nothing when no listener has been set.
   */
  protected void onClick() {
    if (clickNodeListener != null) {
      clickNodeListener.onClick();
    }
  }

  @com.annimon.stream.function.FunctionalInterface
  public interface OnClickMaterialClickableEditTextListener {
    void onClick();
  }
}
