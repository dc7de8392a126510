/*
 * Gives fragments a default error path that hands the throwable to the hosting BaseActivity; with
 * any other host, or none, the error is dropped.
 */
package com.telnonia.irismingle.ui.fragment;

import android.app.Activity;

import com.telnonia.irismingle.ui.activity.BaseActivity;

public abstract class BaseFragment extends com.telnonia.support.ui.BaseFragment {
    public void handleError(Throwable error) {
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity)getActivity()).handleError(error);
        }
    }
}
