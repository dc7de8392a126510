package com.telnonia.irismingle.utils.bean;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.SystemService;

/**
 * Injected helper bean; the input method service is set by the generated subclass, so a plain new
 * KeyboardHelper() leaves it null.
 */
@EBean
public class KeyboardHelper {

    @SystemService
    protected InputMethodManager inputMethodManager;

    /**
     * hide the soft keyboard from the screen
     *
     * @return {@code true} if the soft input is hidden, {@code false} if else.
     * <p>
     * {@link android.view.inputmethod.InputMethodManager#hideSoftInputFromWindow(android.os.IBinder, int)}
     */
    public boolean hideKeyboard(View view) {
        // Passing 0 as flags hides the keyboard unconditionally; a view not attached to a window
        // has a null token, and with no view (no focus) there is nothing to hide.
        return view != null && inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * show the soft keyboard to the screen
     * <p>
     * {@link android.view.inputmethod.InputMethodManager#showSoftInput(View, int)}
     */
    public void showKeyboard(View view) {
        // Flag 0 requests an explicit show; the view usually needs focus first.
        inputMethodManager.showSoftInput(view, 0);
    }

}
