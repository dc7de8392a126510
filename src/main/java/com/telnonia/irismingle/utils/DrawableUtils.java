/*
 * Static helper that tints a view's background with one colour.
 */
package com.telnonia.irismingle.utils;

import android.content.res.ColorStateList;
import android.support.annotation.ColorInt;
import android.support.v4.view.ViewCompat;
import android.view.View;

public class DrawableUtils {

    /**
     * Tints the view's background with the given colour.
     */
    public static void tintWidget(View view, @ColorInt int color) {
        // valueOf gives the same colour for every state, so pressed or disabled states are not
        // tinted differently.
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color));
    }
}
