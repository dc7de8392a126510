/*
 * Welcome screen offering three ways in: plain registration, Facebook sign-up and a link to the
 * login screen. A Facebook login hands its token to the welcome presenter for an account check.
 * The remaining view callbacks then route onward. A known account goes to login, and an unknown
 * one goes to registration prefilled with Facebook details. An account that needs linking asks
 * before connecting, and a completed Facebook login opens the dashboard with the task cleared.
 */
package com.telnonia.irismingle.ui.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;

import com.facebook.AccessToken;
import com.telnonia.irismingle.R;
import com.telnonia.irismingle.inject.component.ActivityComponent;
import com.telnonia.irismingle.inject.module.presenter.WelcomePresenterModule;
import com.telnonia.irismingle.ui.activity.dashboard.DashboardActivity_;
import com.telnonia.irismingle.ui.activity.login.LoginActivity_;
import com.telnonia.irismingle.ui.activity.registration.RegistrationActivity_;
import com.telnonia.irismingle.ui.presenter.IFacebookPresenter;
import com.telnonia.irismingle.ui.presenter.IWelcomePresenter;
import com.telnonia.irismingle.ui.presenter.view.IFacebookView;
import com.telnonia.irismingle.ui.presenter.view.IWelcomeView;
import com.telnonia.irismingle.utils.facebook.FacebookHelper;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.activity_welcome)
public class WelcomeActivity extends BaseComponentActivity
        implements IFacebookView, IWelcomeView {

    @Inject
    protected IFacebookPresenter facebookPresenter;

    @Inject
    protected IWelcomePresenter welcomePresenter;

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent
                .plus(new WelcomePresenterModule())
                .inject(this);

        // Both presenters are registered from the base constructor, before any click can reach
        // them.
        registerPresenter(facebookPresenter, this);
        registerPresenter(welcomePresenter, this);
    }

    @Click(R.id.activity_welcome_sign_in)
    protected void signUpClicked() {
        // Plain sign-up passes false and leaves every Facebook extra null.
        showRegistrationScreen(false, null, null, null);
    }

    @Click(R.id.activity_welcome_sign_in_facebook)
    protected void signUpFacebookClicked() {
        FacebookHelper.logInWithReadPermissions(this);
    }

    @Click(R.id.activity_welcome_bottom_container)
    protected void bottomViewClicked() {
        showLoginScreen();
    }

    @Override
    public void onFacebookLogin(AccessToken accessToken) {
        // The token goes to the welcome presenter's account check rather than signing in directly.
        welcomePresenter.checkFacebookAccount(accessToken);
    }

    @Override
    public void onAlreadyRegistered() {
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.account_is_already_exist)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> showLoginScreen())
                .show();
    }

    @Override
    public void onNotRegistered(String facebookEmail, String facebookId, String facebookToken) {
        showRegistrationScreen(true, facebookEmail, facebookId, facebookToken);
    }

    @Override
    public void onNeedFacebookConnection(String facebookToken) {
        // Cancel only closes the dialog; connectWithFacebook runs only on OK, with the token
        // captured when the dialog was built.
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.account_need_to_connect_with_facebook)
                .setPositiveButton(android.R.string.ok, (dialog, which)
                        -> welcomePresenter.connectWithFacebook(facebookToken))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void onFacebookLogined() {
        // The cleared task keeps back from returning to this screen.
        DashboardActivity_.intent(getContext())
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .start();
    }

    private void showRegistrationScreen(boolean isFromFacebook, @Nullable String facebookEmail,
                                        @Nullable String facebookId, @Nullable String facebookToken) {
        // Each Facebook value goes in as an intent extra, null when sign-up is not from Facebook.
        RegistrationActivity_.intent(getContext())
                .facebookEmail(facebookEmail)
                .facebookToken(facebookToken)
                .facebookId(facebookId)
                .isFromFacebook(isFromFacebook)
                .start();
    }

    private void showLoginScreen() {
        // Started without flags, so back from login returns here.
        LoginActivity_.intent(getContext())
                .start();
    }
}
