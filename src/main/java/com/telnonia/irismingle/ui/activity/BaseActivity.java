/*
 * Shows errors as alert dialogs in the app's dialog theme, with a hook that runs once the dialog
 * is dismissed.
 */
package com.telnonia.irismingle.ui.activity;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;

import com.telnonia.irismingle.R;

public class BaseActivity extends com.telnonia.support.ui.BaseActivity {

    public Context getContext() {
        return this;
    }

    public void handleError(Throwable error) {
        // Falls back to the generic unknown-error text when the throwable carries no message.
        AlertDialog.Builder alertDialogBuilder = createAlertDialog(error.getMessage() != null
                ? error.getMessage() : getString(R.string.error_unknown), null);
        alertDialogBuilder.show();
    }

    protected AlertDialog.Builder createAlertDialog(String message, @Nullable DoOnError doOnError) {
        return new AlertDialog.Builder(getContext(), R.style.AppTheme_AlertDialog)
                .setTitle(getString(R.string.warning))
                .setMessage(message)
                .setOnDismissListener(dialogInterface -> {
                    if (doOnError != null) {
                        doOnError.doOnError();
                    }
                })
                .setPositiveButton(R.string.ok, null);
    }

    @com.annimon.stream.function.FunctionalInterface
    public interface DoOnError {
        void doOnError();
    }
}
