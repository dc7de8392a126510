package com.telnonia.irismingle.ui.view.node;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.telnonia.irismingle.ui.view.InflatableView;

/**
 * One profile value shown in its own layout; it is shown when editing is supported or when it
 * holds a value.
 */
public abstract class BaseNodeItemView<Type> extends FrameLayout implements InflatableView {
  private Type node;
  private boolean isSupportEditing;

  public BaseNodeItemView(Context context) {
    super(context);
    inflateAttributes(context, null);
  }

  public BaseNodeItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflateAttributes(context, attrs);
  }

  public BaseNodeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflateAttributes(context, attrs);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public BaseNodeItemView(Context context,
                          AttributeSet attrs,
                          int defStyleAttr,
                          int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inflateAttributes(context, attrs);
  }

  /**
   * The layout is inflated first so that setHint and the subclass's init can find its children.
   * init runs inside this constructor, before the subclass's field initializers, so a subclass
   * field given an initializer would overwrite what init set.
   */
  private void inflateAttributes(Context context, @Nullable AttributeSet attributeSet) {
    inflate(getContext(), getLayoutId(), this);
    setHint(context, attributeSet);
    init(context, attributeSet);
  }

  /**
   * Hands the node's android:hint to its field, as the field's hint and floating label.
   */
  private void setHint(Context context, @Nullable AttributeSet attributeSet) {
    TypedArray attributes = context.obtainStyledAttributes(attributeSet,
        new int[]{android.R.attr.hint});
    // Null when the node has no android:hint.
    CharSequence hint = attributes.getText(0);
    attributes.recycle();
    // Only the first child counts as the field; a field of any other type gets no hint.
    View field = getChildAt(0);
    if (field instanceof MaterialEditText) {
      ((MaterialEditText) field).setHint(hint);
      ((MaterialEditText) field).setFloatingLabelText(hint);
    } else if (field instanceof MaterialAutoCompleteTextView) {
      ((MaterialAutoCompleteTextView) field).setHint(hint);
      ((MaterialAutoCompleteTextView) field).setFloatingLabelText(hint);
    }
  }

  protected abstract void init(Context context, @Nullable AttributeSet attributeSet);

  public abstract void setEditMode(boolean editMode);

  public void setNode(@Nullable Type value) {
    node = value;
    // Visibility is recomputed on every set; with editing supported the node stays visible even
    // for null.
    setVisibility(isNeedToShow() ? VISIBLE : GONE);
  }

  public Type getNode() {
    return node;
  }

  /**
   * Visibility is not updated here; the flag takes effect at the next setNode.
   */
  public void setIsSupportEditing(boolean isSupportEditing) {
    this.isSupportEditing = isSupportEditing;
  }

  /**
   * Reads the stored value, not getNode, which a subclass may take from its field.
   */
  public boolean isNeedToShow() {
    // A value whose text is empty counts as no value, so "" is hidden unless editing is supported.
    return isSupportEditing || (node != null && !node.toString().isEmpty());
  }

  /**
   * Every node has children with the same ids, so only the node's own state is dispatched.
   */
  @Override
  protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
    dispatchFreezeSelfOnly(container);
  }

  /**
   * Restore mirrors save, so children with shared ids receive no state.
   */
  @Override
  protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
    dispatchThawSelfOnly(container);
  }

  /**
   * A value that a node view can hold.
   */
  public interface Node<Type> extends Parcelable {
  }
}
