/*
 * Runs the sign-in screen, with two ways in: email and password, or Facebook. Edits to either
 * field call dataChanged, and the login presenter answers through validationResult to update the
 * sign-in button. A sign-in click calls signIn, the presenter reads getUserName and getPassword,
 * and it calls logIn when it is done. The Facebook button starts FacebookHelper's login, and the
 * token comes back through onFacebookLogin to the same login presenter. The forgot button opens
 * the restore screen, and inject must run before any callback uses the presenters.
 */
package com.telnonia.irismingle.ui.activity.login;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.facebook.AccessToken;
import com.telnonia.irismingle.R;
import com.telnonia.irismingle.inject.component.ActivityComponent;
import com.telnonia.irismingle.inject.module.presenter.LoginPresenterModule;
import com.telnonia.irismingle.ui.activity.BaseComponentActivity;
import com.telnonia.irismingle.ui.activity.dashboard.DashboardActivity_;
import com.telnonia.irismingle.ui.activity.forgot.ForgotPasswordActivity_;
import com.telnonia.irismingle.ui.presenter.IFacebookPresenter;
import com.telnonia.irismingle.ui.presenter.ILoginPresenter;
import com.telnonia.irismingle.ui.presenter.view.IFacebookView;
import com.telnonia.irismingle.ui.presenter.view.ILoginView;
import com.telnonia.irismingle.ui.view.ValidatableButton;
import com.telnonia.irismingle.utils.bean.KeyboardHelper;
import com.telnonia.irismingle.utils.facebook.FacebookHelper;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.TextChange;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_login)
public class LoginActivity extends BaseComponentActivity implements ILoginView, IFacebookView {

    @ViewById
    protected EditText email_editText, password_editText;

    @ViewById
    protected ValidatableButton signIn_button;

    @Inject
    protected ILoginPresenter loginPresenter;

    @Inject
    protected IFacebookPresenter facebookPresenter;

    @Bean
    protected KeyboardHelper keyboardHelper;

    @Override
    public void inject(ActivityComponent component) {
        // One presenter module supplies both injected presenters.
        component.plus(new LoginPresenterModule()).inject(this);
        // Both presenters are registered against this same activity, each through the interface it
        // expects.
        registerPresenter(loginPresenter, this);
        registerPresenter(facebookPresenter, this);
    }

    @AfterViews
    protected void afterViews() {
        // Only the password field has a listener, so the send key on the email field gets no
        // special handling.
        password_editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (signIn_button.isEnabled()) {
                    signIn_button.performClick();
                }
                // The send action is consumed even when the button is disabled, so invalid input
                // is not submitted from the keyboard.
                return true;
            }
            return false;
        });
    }

    @Click(R.id.signIn_button)
    protected void signInClicked() {
        loginPresenter.signIn();
    }

    @Click(R.id.forgot_button)
    protected void forgot_button_click() {
        ForgotPasswordActivity_.intent(getContext()).start();
    }

    @Click(R.id.signInFacebook_button)
    protected void signInFacebookClicked() {
        // Passes this activity to the helper, and the resulting token comes back through
        // onFacebookLogin.
        FacebookHelper.logInWithReadPermissions(this);
    }

    @TextChange(R.id.email_editText)
    protected void emailTextChanged() {
        // Both fields share one trigger, since the check depends on email and password together.
        loginPresenter.dataChanged();
    }

    @TextChange(R.id.password_editText)
    protected void passwordTextChanged() {
        loginPresenter.dataChanged();
    }

    @Override
    public String getUserName() {
        // The email field serves as the user name.
        return email_editText.getText().toString();
    }

    @Override
    public String getPassword() {
        return password_editText.getText().toString();
    }

    @Override
    public void logIn() {
        // The keyboard is hidden by way of the view that has focus right now, before the screen
        // changes.
        keyboardHelper.hideKeyboard(getCurrentFocus());
        // NEW_TASK with CLEAR_TASK empties the current task, so pressing back from the dashboard
        // does not return to the sign-in screen.
        DashboardActivity_.intent(getContext())
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .start();
    }

    @Override
    public void validationResult(boolean valid) {
        signIn_button.validate(valid);
    }

    @Override
    public void onFacebookLogin(final AccessToken token) {
        // The Facebook token goes to the login presenter, so both ways of signing in end in that
        // one presenter.
        loginPresenter.signInFacebook(token);
    }
}
