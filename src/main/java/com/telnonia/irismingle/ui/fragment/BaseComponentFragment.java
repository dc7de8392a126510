/*
 * Builds a Dagger fragment component from the application-wide component as soon as the fragment
 * is constructed, and passes it to the subclass's inject, so injected fields exist before any
 * lifecycle callback. It also owns a progress dialog helper that lives from onCreate to onDestroy
 * and backs the IView show and hide calls. Errors go to the hosting activity when that activity is
 * a BaseComponentActivity, and otherwise to BaseFragment's handling.
 */
package com.telnonia.irismingle.ui.fragment;

import android.app.Activity;
import android.os.Bundle;

import com.telnonia.irismingle.app.Application;
import com.telnonia.irismingle.inject.component.DaggerFragmentComponent;
import com.telnonia.irismingle.inject.component.FragmentComponent;
import com.telnonia.irismingle.ui.activity.BaseComponentActivity;
import com.telnonia.irismingle.ui.presenter.base.view.IView;
import com.telnonia.irismingle.utils.bean.ProgressDialogHelper;
import com.telnonia.irismingle.utils.bean.ProgressDialogHelper_;

public abstract class BaseComponentFragment extends BaseFragment implements IView {
    /**
     * Set in onCreate. The show, hide and destroy paths dereference it, so they rely on onCreate
     * having run first.
     */
    private ProgressDialogHelper progressDialog;

    public BaseComponentFragment() {
        super();
        inject(injectComponent());
    }

    private FragmentComponent injectComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(Application.getApplication().getAppComponent())
                .build();
    }

    public abstract void inject(FragmentComponent component);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = ProgressDialogHelper_.getInstance_(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        progressDialog.dismissDialog();
    }

    @Override
    public void showProgressDialog() {
        progressDialog.showProgressDialog();
    }

    @Override
    public void hideProgressDialog() {
        progressDialog.dismissDialog();
    }

    @Override
    public void handleError(Throwable error) {
        Activity activity = getActivity();
        if (activity instanceof BaseComponentActivity) {
            ((BaseComponentActivity)getActivity()).handleError(error);
        } else {
            super.handleError(error);
        }
    }
}
