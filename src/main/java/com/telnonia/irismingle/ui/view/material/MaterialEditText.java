/*
 * Extends the library's material edit text so its right compound drawable can be hidden and shown
 * again, and so the keyboard keeps its action button.
 */
package com.telnonia.irismingle.ui.view.material;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public class MaterialEditText extends com.rengwuxian.materialedittext.MaterialEditText {

  /**
   * Last right drawable passed to setCompoundDrawables, kept so that showDrawable(true) can put it
   * back after it was hidden.
   */
  @Nullable private Drawable drawableRight;

  public MaterialEditText(Context context) {
    super(context);
  }

  public MaterialEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MaterialEditText(Context context, AttributeSet attrs, int style) {
    super(context, attrs, style);
  }


  public void showDrawable(boolean showDrawable) {
    if (showDrawable && drawableRight != null) {
      // Calls the parent directly so drawableRight is not overwritten with null; the left, top and
      // bottom drawables are cleared in both branches.
      super.setCompoundDrawables(null, null, drawableRight, null);
    } else {
      super.setCompoundDrawables(null, null, null, null);
    }
  }

  //keep the IME enter action available
  @Override
  public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
    InputConnection conn = super.onCreateInputConnection(outAttrs);
    // TextView sets this flag for multi-line input; clearing it after super has filled outAttrs
    // leaves the action button on the keyboard.
    outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
    return conn;
  }

  @Override
  public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
    drawableRight = right;
    super.setCompoundDrawables(left, top, right, bottom);
  }
}
