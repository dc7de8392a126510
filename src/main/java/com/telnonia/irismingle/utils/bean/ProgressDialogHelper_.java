/*
 * Subclass of ProgressDialogHelper that passes the Context to the superclass constructor and also
 * keeps it; getInstance_ returns a new instance per call, and init_ sets nothing.
 */
package com.telnonia.irismingle.utils.bean;

import android.content.Context;

public final class ProgressDialogHelper_ extends ProgressDialogHelper {

    private Context context_;

    private ProgressDialogHelper_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public static ProgressDialogHelper_ getInstance_(Context context) {
        return new ProgressDialogHelper_(context);
    }

    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
