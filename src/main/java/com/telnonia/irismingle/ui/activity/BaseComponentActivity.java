/*
 * Base for screens that get their presenter from dependency injection and share progress and error
 * handling. Injection and presenter registration run in the constructor. The progress dialog is
 * created in onCreate and dismissed in onDestroy. API errors are turned into dialogs first, and
 * any other error falls back to the parent class's plain dialog.
 */
package com.telnonia.irismingle.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.api.error.ApiException;
import com.telnonia.irismingle.app.Application;
import com.telnonia.irismingle.inject.component.ActivityComponent;
import com.telnonia.irismingle.inject.component.DaggerActivityComponent;
import com.telnonia.irismingle.ui.presenter.IBaseActivityPresenter;
import com.telnonia.irismingle.ui.presenter.base.view.IRouteView;
import com.telnonia.irismingle.ui.presenter.view.IBaseActivityView;
import com.telnonia.irismingle.utils.bean.ProgressDialogHelper;
import com.telnonia.irismingle.utils.bean.ProgressDialogHelper_;

import javax.inject.Inject;

public abstract class BaseComponentActivity extends BaseActivity
        implements IRouteView, IBaseActivityView {

    @Inject
    protected IBaseActivityPresenter presenter;

    private ProgressDialogHelper progressDialog;

    /**
     * The abstract inject runs here, from the superclass constructor, before a subclass's own
     * field initializers. registerPresenter follows it so it sees whatever injection put in the
     * field.
     */
    public BaseComponentActivity() {
        inject(injectComponent());
        registerPresenter(presenter, this);
    }

    private ActivityComponent injectComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(Application.getApplication().getAppComponent())
                .build();
    }

    public abstract void inject(ActivityComponent activityComponent);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = ProgressDialogHelper_.getInstance_(getContext());
    }

    @Override
    public void handleError(Throwable error) {
        if (!handleApiException(error)) {
            super.handleError(error);
        }
    }

    @Override
    protected void onDestroy() {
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
    public void onLoggedOut() {
        // Clearing the task means back cannot return to a signed-in screen.
        WelcomeActivity_.intent(getContext())
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .start();
    }

    private boolean handleApiException(Throwable error) {
        boolean handled = false;

        // Only ApiException counts as handled; anything else returns false and goes to the parent
        // dialog.
        if (error instanceof ApiException) {
            handled = true;
            ApiException apiException = (ApiException) error;
            String message;
            BaseActivity.DoOnError doOnError = null;

            // Both token codes end the session: the dialog's dismiss hook calls
            // presenter.logout(), however the dialog is closed. Any unlisted code shows the
            // exception's own message.
            switch (apiException.getCode()) {
                case ApiException.CODE_NO_INTERNET:
                    message = getString(R.string.error_no_internet);
                    break;
                case ApiException.TOKEN_NOT_FOUND:
                case ApiException.CODE_TOKEN_EXPIRED:
                    message = getString(R.string.error_token_expired);
                    doOnError = () -> presenter.logout();
                    break;
                default:
                    message = apiException.getMessage();
            }

            AlertDialog.Builder alertDialogBuilder = createAlertDialog(message, doOnError);
            alertDialogBuilder.show();
        }

        return handled;
    }
}
