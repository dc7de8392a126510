/*
 * Runs the password-restore screen, where the user types an email and asks the presenter to
 * restore access. Control goes in a loop through the presenter. Each edit calls dataChanged, and
 * the presenter answers through validationResult to update the send button. A send click calls
 * restore, the presenter reads the address back through getEmail, and it reports back through
 * onSuccess. The presenter comes from inject, so it must run before any text or click callback
 * reaches forgotPresenter.
 */
package com.telnonia.irismingle.ui.activity.forgot;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.inject.component.ActivityComponent;
import com.telnonia.irismingle.inject.module.presenter.ForgotPresenterModule;
import com.telnonia.irismingle.ui.activity.BaseComponentActivity;
import com.telnonia.irismingle.ui.presenter.IForgotPresenter;
import com.telnonia.irismingle.ui.presenter.view.IForgotView;
import com.telnonia.irismingle.ui.view.ValidatableButton;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.TextChange;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_forgot_pasword)
public class ForgotPasswordActivity extends BaseComponentActivity implements IForgotView {

    /**
     * Bound by id from the layout, together with send_button below; both are used only after
     * afterViews.
     */
    @ViewById
    protected EditText email_editText;

    @ViewById
    protected ValidatableButton send_button;

    @Inject
    protected IForgotPresenter forgotPresenter;

    @Override
    public void inject(ActivityComponent component) {
        // The presenter module is added to the activity component, and that fills forgotPresenter;
        // until then the field is null.
        component.plus(new ForgotPresenterModule()).inject(this);
        // Registration uses the presenter that was just injected, so it has to come after the
        // inject call above.
        registerPresenter(forgotPresenter, this);
    }

    @AfterViews
    protected void afterViews() {
        // Pressing the keyboard's send key counts as a tap on the button only while the button is
        // enabled, so the keyboard cannot get past validation.
        email_editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (send_button.isEnabled()) {
                    send_button.performClick();
                }
                // The send action is consumed even when the button is disabled; other actions
                // return false and fall through to the default handling.
                return true;
            }
            return false;
        });

    }

    @TextChange(R.id.email_editText)
    protected void email_editText_textChanged() {
        // Each keystroke asks the presenter to check the input again, and the verdict comes back
        // through validationResult.
        forgotPresenter.dataChanged();
    }

    @Click(R.id.send_button)
    protected void send_button_click() {
        forgotPresenter.restore();
    }

    @Override
    public String getEmail() {
        // Returns the raw field text without trimming, so an empty field gives "".
        return email_editText.getText().toString();
    }

    @Override
    public void validationResult(boolean valid) {
        send_button.validate(valid);
    }

    @Override
    public void onSuccess(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }
}
