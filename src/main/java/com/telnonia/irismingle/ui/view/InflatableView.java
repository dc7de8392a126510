/*
 * Declares the layout resource that a custom view inflates into itself.
 */
package com.telnonia.irismingle.ui.view;

import android.support.annotation.LayoutRes;

public interface InflatableView {

    @LayoutRes
    int getLayoutId();
}
