/*
 * Second registration step screen: it collects user name, birth date, country, email and password
 * with their confirmations, and hands validation to an injected presenter that reads the values
 * through the getters. Each text change and each date pick calls buttonValidation, and
 * onButtonValidated turns the continue button on or off; the continue click asks the presenter to
 * validate the whole result. The form's state travels in dataModel, which may arrive as a fragment
 * argument, is kept through instance state, and is rebuilt from the views by getDataModel. A
 * social email, when given, is locked into the email field.
 */
package com.telnonia.irismingle.ui.fragment.registration;

import android.app.DatePickerDialog;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.inject.component.FragmentComponent;
import com.telnonia.irismingle.inject.module.presenter.registration.RegistrationPresenterFragmentModule;
import com.telnonia.irismingle.inject.module.validation.ValidationModule;
import com.telnonia.irismingle.ui.presenter.registration.IRegistrationSecondPresenter;
import com.telnonia.irismingle.ui.presenter.view.registration.IRegistrationSecondView;
import com.telnonia.irismingle.ui.view.material.MaterialBetterSpinner;
import com.telnonia.irismingle.utils.DateFormatter;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.io.Serializable;
import java.util.Calendar;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterTextChange;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ViewById;

@SuppressWarnings("WeakerAccess")
@EFragment(R.layout.fragment_second_registration)
public class RegistrationSecondFragment
        extends BaseRegistrationFragment<RegistrationSecondFragment.DataModel>
        implements IRegistrationSecondView {

    /**
     * Number of years subtracted from today to get the latest birth date the picker allows.
     */
    private static final int MIN_YEAR = 21;

    @Inject protected IRegistrationSecondPresenter presenter;

    /**
     * Email from a social sign-in; when non-null it fills and locks the email field and hides the
     * confirmation field.
     */
    @Nullable
    @FragmentArg
    @InstanceState
    protected String socialEmail;

    /**
     * Earlier form values, from the fragment arguments or restored state; each getDataModel call
     * replaces it with the current view contents.
     */
    @Nullable
    @FragmentArg
    @InstanceState
    protected DataModel dataModel;

    @ViewById protected MaterialEditText userName_editText, birth_editText, email_editText, confirmEmail_editText,
            password_editText, confirmPassword_editText;
    @ViewById protected MaterialBetterSpinner country_spinner;
    @ViewById protected Button continue_button;

    @Override
    public void inject(FragmentComponent component) {
        // Builds a subcomponent with the registration presenter and validation modules to fill the
        // @Inject presenter; injection has to happen first so registerPresenter receives a
        // non-null presenter.
        component.plus(new RegistrationPresenterFragmentModule(), new ValidationModule()).inject(this);
        registerPresenter(presenter, this);
    }

    @AfterViews
    protected void afterViews() {
        // Restores every field from the saved model; a null model leaves the layout's defaults in
        // place.
        if (dataModel != null) {
            country_spinner.setText(dataModel.country);
            birth_editText.setText(dataModel.birthDate);
            userName_editText.setText(dataModel.userName);
            password_editText.setText(dataModel.password);
            confirmPassword_editText.setText(dataModel.confirmationPassword);
            email_editText.setText(dataModel.email);
            confirmEmail_editText.setText(dataModel.confirmationEmail);
        }
        // The social email wins over any restored email because it is written after the model, and
        // the confirmation gets the same text so the two match while the confirmation is hidden.
        if (socialEmail != null) {
            email_editText.setText(socialEmail);
            email_editText.setEnabled(false);
            email_editText.setFocusable(false);
            confirmEmail_editText.setText(socialEmail);
            confirmEmail_editText.setVisibility(View.GONE);
        } else {
            email_editText.setEnabled(true);
            email_editText.setFocusable(true);
            confirmEmail_editText.setVisibility(View.VISIBLE);
        }
    }

    @Click(R.id.birth_editText)
    protected void birthClicked() {
        // One Calendar serves two purposes: it is first moved to the latest allowed date for
        // setMaxDate, then the callback sets the picked year, month and day on it before
        // formatting.
        final Calendar calendar = Calendar.getInstance();
        // The dialog opens on the fixed year, month and day passed as its last three arguments;
        // DatePickerDialog months are zero-based.
        DatePickerDialog dialog = new DatePickerDialog(getContext(),
                (DatePicker view, int year, int month, int day) -> {
            calendar.set(year, month, day);
            birth_editText.setText(DateFormatter.formatDate(calendar.getTime()));
            buttonValidation();
        }, 1992, 5, 6);
        // Moves the calendar back MIN_YEAR years with seconds zeroed: in current year Y the max
        // date becomes the same day and minute in Y − 21, so later dates cannot be picked.
        calendar.set(calendar.get(Calendar.YEAR) - MIN_YEAR, calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), 0);
        dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        dialog.show();
    }

    /**
     * Delegates the enable check to the presenter; onButtonValidated is the view callback that
     * applies its verdict.
     */
    public void buttonValidation() {
        presenter.validateButton();
    }

    @Click(R.id.continue_button)
    protected void continueClicked() {
        presenter.validateResult();
    }

    @Override
    public void onButtonValidated(boolean isValid) {
        if (isValid) {
            continue_button.setAlpha(1.0f);
            continue_button.setEnabled(true);
        } else {
            // A disabled button is also dimmed to half opacity.
            continue_button.setEnabled(false);
            continue_button.setAlpha(0.5f);
        }
    }

    /**
     * Every editable field, including the country spinner's text, re-runs button validation after
     * each change.
     */
    @AfterTextChange(R.id.userName_editText)
    protected void userNameTextChanged() {
        buttonValidation();
    }

    @AfterTextChange(R.id.password_editText)
    protected void passwordTextChanged() {
        buttonValidation();
    }

    @AfterTextChange(R.id.confirmPassword_editText)
    protected void passwordConfirmTextChanged() {
        buttonValidation();
    }

    @AfterTextChange(R.id.email_editText)
    protected void emailTextChanged() {
        buttonValidation();
    }

    @AfterTextChange(R.id.confirmEmail_editText)
    protected void repeatEmailTextChanged() {
        buttonValidation();
    }

    @AfterTextChange(R.id.country_spinner)
    protected void countryTextChanged() {
        buttonValidation();
    }

    @Override
    public String getUserName() {
        return userName_editText.getText().toString();
    }

    @Override
    public String getBirth() {
        return birth_editText.getText().toString();
    }

    @Override
    public String getCountry() {
        return country_spinner.getText().toString();
    }

    @Override
    public String getEmail() {
        return email_editText.getText().toString();
    }

    @Override
    public String getConfirmationEmail() {
        return confirmEmail_editText.getText().toString();
    }

    @Override
    public String getPassword() {
        return password_editText.getText().toString();
    }

    @Override
    public String getConfirmationPassword() {
        return confirmPassword_editText.getText().toString();
    }

    @Override
    protected DataModel getDataModel() {
        // Snapshots the current view text into a new model and stores it in the field, so the
        // field reflects the views as of the last call.
        dataModel = new DataModel(getUserName(),
                getBirth(),
                getEmail(),
                getConfirmationEmail(),
                getPassword(),
                getConfirmationPassword(),
                getCountry()
        );
        return dataModel;
    }

    /**
     * Serializable so it can travel as a fragment argument and through saved instance state; the
     * constructor fills the public fields in the order the views are read.
     */
    public static class DataModel implements Serializable {

        public String userName;
        public String birthDate;
        public String email;
        public String confirmationEmail;
        public String password;
        public String confirmationPassword;
        public String country;

        public DataModel(String userName, String birthDate, String email,
                         String confirmationEmail, String password,
                         String confirmationPassword, String country) {
            this.userName = userName;
            this.birthDate = birthDate;
            this.email = email;
            this.confirmationEmail = confirmationEmail;
            this.password = password;
            this.confirmationPassword = confirmationPassword;
            this.country = country;
        }
    }

}
