/*
 * A button whose validate call enables it at full opacity or disables it and dims it, so a form
 * can show with one call whether its input passes.
 */
package com.telnonia.irismingle.ui.view;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class ValidatableButton extends AppCompatButton {
    public ValidatableButton(Context context) {
        super(context);
    }

    public ValidatableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ValidatableButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * true gives alpha 1 and enabled; false gives alpha 0.5 and disabled, so clicks are not
     * delivered.
     */
    public void validate(boolean result) {
        if (result) {
            setAlpha(1f);
            setEnabled(true);

        } else {
            setAlpha(0.5f);
            setEnabled(false);
        }
    }
}
