/*
 * Subclass of KeyboardHelper that fills its inputMethodManager from a Context; getInstance_ builds
 * a new instance on each call, and rebind swaps the Context and fetches the service again.
 */
package com.telnonia.irismingle.utils.bean;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardHelper_ extends KeyboardHelper {

    private Context context_;

    private KeyboardHelper_(Context context) {
        context_ = context;
        init_();
    }

    public static KeyboardHelper_ getInstance_(Context context) {
        return new KeyboardHelper_(context);
    }

    private void init_() {
        inputMethodManager = (InputMethodManager) context_.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
