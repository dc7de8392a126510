/*
 * Creates one ProgressDialog on the first show and reuses it afterwards; the user cannot cancel
 * it, so it closes only through dismissDialog.
 */
package com.telnonia.irismingle.utils.bean;

import android.app.ProgressDialog;
import android.content.Context;

import org.androidannotations.annotations.EBean;

/**
 * Shows one indeterminate progress dialog at a time, as a bar; dismissing is safe when none is
 * showing.
 */
@EBean
public class ProgressDialogHelper {

    private final Context context;
    private ProgressDialog progressDialog;

    public ProgressDialogHelper(Context context) {
        this.context = context;
    }

    public void showProgressDialog() {
        // Later calls show the same dialog again, so no second one is created.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void dismissDialog() {
        // Nothing happens when show was never called or the dialog is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
