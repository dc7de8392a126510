/*
 * Callback for the no-answer button of DoubleListDialog, given the dialog so it can close it.
 */
package com.telnonia.irismingle.ui.fragment.dialogs;

import android.content.DialogInterface;

import com.annimon.stream.function.FunctionalInterface;

@FunctionalInterface
public interface OnClickNoAnswerButtonCallback {
    void onClick(DialogInterface dialog);
}
