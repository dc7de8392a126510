/*
 * Frame layout whose measured height is always the status bar's height; show switches it between
 * visible and gone.
 */
package com.telnonia.irismingle.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.telnonia.irismingle.utils.ViewUtils;

/**
 * Fills the status bar's height, for screens whose toolbar does not reach under the status bar.
 */
public class TranslucentCompatLayout extends FrameLayout {

  public TranslucentCompatLayout(Context context) {
    super(context);
  }

  public TranslucentCompatLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TranslucentCompatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The parent's height spec is replaced by an exact status bar height, while the width spec
    // passes through unchanged.
    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
        ViewUtils.getStatusBarHeight(getContext()), MeasureSpec.EXACTLY));
  }

  public void show(boolean show) {
    // GONE rather than INVISIBLE, so the hidden strip takes no space.
    setVisibility(show ? VISIBLE : GONE);
  }
}
