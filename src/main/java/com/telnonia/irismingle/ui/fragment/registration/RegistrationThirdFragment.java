/*
 * Third registration step screen: it gathers intent and style as multi-item Multiplicity values
 * chosen from string-array dialogs, plus ethnicity, zodiac and a height in feet and inches from
 * spinners. Every change calls buttonValidation so the injected presenter can decide, through
 * onButtonValidated, whether the continue button is usable, and the continue click asks the
 * presenter to validate the result. The presenter reads the getters; dataModel carries the values
 * across arguments and recreation and is rebuilt from the views by getDataModel.
 */
package com.telnonia.irismingle.ui.fragment.registration;

import android.support.annotation.Nullable;
import android.widget.Button;

import com.annimon.stream.Optional;
import com.telnonia.irismingle.R;
import com.telnonia.irismingle.entity.Multiplicity;
import com.telnonia.irismingle.inject.component.FragmentComponent;
import com.telnonia.irismingle.inject.module.presenter.registration.RegistrationPresenterFragmentModule;
import com.telnonia.irismingle.inject.module.validation.ValidationModule;
import com.telnonia.irismingle.ui.presenter.registration.IRegistrationThirdPresenter;
import com.telnonia.irismingle.ui.presenter.view.registration.IRegistrationThirdView;
import com.telnonia.irismingle.ui.view.material.MaterialBetterSpinner;
import com.telnonia.irismingle.ui.view.material.MaterialClickableEditText;
import com.telnonia.irismingle.utils.ImperialHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterTextChange;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ViewById;

@SuppressWarnings("WeakerAccess")
@EFragment(R.layout.fragment_third_registration)
public class RegistrationThirdFragment
        extends BaseRegistrationFragment<RegistrationThirdFragment.DataModel>
        implements IRegistrationThirdView {

    @Inject protected IRegistrationThirdPresenter presenter;

    /**
     * Previous values from fragment arguments or restored state; replaced by each getDataModel
     * call.
     */
    @Nullable
    @FragmentArg
    @InstanceState
    protected DataModel dataModel;

    @ViewById
    protected MaterialClickableEditText<Multiplicity> intent_clickableEditText, style_clickableEditText;
    @ViewById
    protected MaterialBetterSpinner ethnicity_spinner, zodiac_spinner, feet_spinner, inches_spinner;
    @ViewById protected Button continue_button;

    @Override
    public void inject(FragmentComponent component) {
        // The presenter has to be injected before registerPresenter receives it.
        component.plus(new RegistrationPresenterFragmentModule(), new ValidationModule()).inject(this);
        registerPresenter(presenter, this);
    }

    @AfterViews
    protected void afterViews() {
        intent_clickableEditText.setHint(getString(R.string.intent_hint));
        style_clickableEditText.setHint(getString(R.string.style_hint));

        // Feet and inches entries come from ImperialHelper's value lists turned into strings by
        // getGageByString.
        feet_spinner.setEntries(ImperialHelper.getGageByString(ImperialHelper.getFeet()));
        inches_spinner.setEntries(ImperialHelper.getGageByString(ImperialHelper.getInches()));

        // Restores each view from the model when one exists; listeners are attached afterwards
        // either way.
        if (dataModel != null) {
            intent_clickableEditText.setNode(dataModel.intent);
            ethnicity_spinner.setText(dataModel.ethnicity);
            zodiac_spinner.setText(dataModel.zodiac);
            style_clickableEditText.setNode(dataModel.style);
            feet_spinner.setText(dataModel.feet);
            inches_spinner.setText(dataModel.inches);
        }

        setListenersForViews();
    }

    private void setListenersForViews() {
        // Each click loads the full choice list from resources and opens the base class dialog;
        // both fields pass true as the last argument.
        intent_clickableEditText.setClickNodeListener(() -> {
            ArrayList<String> list = new ArrayList<>(Arrays.asList(
                    getResources().getStringArray(R.array.intent_array)));
            showSingleListDialog(list, () -> {
                // The preselection supplier rebuilds the model from the current views, so the
                // dialog shows what is selected now rather than what was first passed in; this
                // local shadows the field, which getDataModel also refreshes.
                DataModel dataModel = getDataModel();
                if (dataModel != null && dataModel.intent != null) {
                    return Optional.of(dataModel.intent.getItems());
                }
                return Optional.empty();
            }, selectedItems -> {
                // An empty selection clears the node to null, so getIntent then returns null
                // instead of an empty Multiplicity; validation runs in both cases.
                if (!selectedItems.isEmpty()) {
                    intent_clickableEditText.setNode(new Multiplicity(selectedItems));
                } else {
                    intent_clickableEditText.setNode(null);
                }
                buttonValidation();
            }, true);
        });

        // Same flow as intent, using the style array and the style field.
        style_clickableEditText.setClickNodeListener(() -> {
            ArrayList<String> list = new ArrayList<>(Arrays.asList(
                    getResources().getStringArray(R.array.style_array)));
            showSingleListDialog(list, () -> {
                DataModel dataModel = getDataModel();
                if (dataModel != null && dataModel.style != null) {
                    return Optional.of(dataModel.style.getItems());
                }
                return Optional.empty();
            }, selectedItems -> {
                if (!selectedItems.isEmpty()) {
                    style_clickableEditText.setNode(new Multiplicity(selectedItems));
                } else {
                    style_clickableEditText.setNode(null);
                }
                buttonValidation();
            }, true);
        });
    }

    /**
     * The presenter decides validity; onButtonValidated applies it.
     */
    public void buttonValidation() {
        presenter.validateButton();
    }

    @Override
    public void onButtonValidated(boolean isValid) {
        if (isValid) {
            continue_button.setAlpha(1.0f);
            continue_button.setEnabled(true);
        } else {
            // Invalid input disables the button and dims it to half opacity.
            continue_button.setEnabled(false);
            continue_button.setAlpha(0.5f);
        }
    }

    /**
     * Spinner text changes re-run validation; the clickable fields validate from their dialog
     * callbacks instead.
     */
    @AfterTextChange(R.id.ethnicity_spinner)
    protected void ethnicityTextChanged() {
        buttonValidation();
    }

    @AfterTextChange(R.id.zodiac_spinner)
    protected void zodiacTextChanged() {
        buttonValidation();
    }

    @AfterTextChange(R.id.feet_spinner)
    protected void feetTextChanged() {
        buttonValidation();
    }

    @AfterTextChange(R.id.inches_spinner)
    protected void inchesTextChanged() {
        buttonValidation();
    }

    @Click(R.id.continue_button)
    protected void continueClicked() {
        presenter.validateResult();
    }

    /**
     * Returns null when nothing is chosen for intent.
     */
    @Override
    public Multiplicity getIntent() {
        return intent_clickableEditText.getNode();
    }

    @Override
    public String getEthnicity() {
        return ethnicity_spinner.getText().toString();
    }

    @Override
    public String getZodiac() {
        return zodiac_spinner.getText().toString();
    }

    @Override
    public String getFeet() {
        return feet_spinner.getText().toString();
    }

    @Override
    public String getInches() {
        return inches_spinner.getText().toString();
    }

    @Override
    public Multiplicity getStyle() {
        return style_clickableEditText.getNode();
    }

    @Override
    protected DataModel getDataModel() {
        // Builds a fresh model from the views and stores it in the field, so instance state and
        // the dialogs' preselection see the input as of this call.
        dataModel = new DataModel(getIntent(),
                getEthnicity(),
                getZodiac(),
                getFeet(),
                getInches(),
                getStyle()
        );
        return dataModel;
    }

    /**
     * Serializable so it can be a fragment argument and saved instance state; intent and style
     * stay null when nothing was chosen.
     */
    public static class DataModel implements Serializable {
        public Multiplicity intent;
        public String ethnicity;
        public String zodiac;
        public String feet;
        public String inches;
        public Multiplicity style;

        public DataModel(Multiplicity intent, String ethnicity, String zodiac,
                         String feet, String inches, Multiplicity style) {
            this.intent = intent;
            this.ethnicity = ethnicity;
            this.zodiac = zodiac;
            this.feet = feet;
            this.inches = inches;
            this.style = style;
        }
    }

}
