/*
 * First registration step: collects gender from a spinner and orientation as a Multiplicity picked
 * in a multi-choice list dialog. Each change to either input calls presenter.validateButton, and
 * its answer comes back through onButtonValidated to enable or dim the continue button. The
 * continue click asks the presenter to validate the result, and the presenter reads values through
 * getGender and getOrientation. dataModel is restored from a fragment argument or saved instance
 * state to refill the views. getDataModel rebuilds it from the views each time the base class
 * saves.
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
import com.telnonia.irismingle.ui.presenter.registration.IRegistrationFirstPresenter;
import com.telnonia.irismingle.ui.presenter.view.registration.IRegistrationFirstView;
import com.telnonia.irismingle.ui.view.material.MaterialBetterSpinner;
import com.telnonia.irismingle.ui.view.material.MaterialClickableEditText;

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

@EFragment(R.layout.fragment_first_registration)
public class RegistrationFirstFragment
    extends BaseRegistrationFragment<RegistrationFirstFragment.DataModel>
    implements IRegistrationFirstView {

    @ViewById
    protected MaterialBetterSpinner gender_spinner;
    @ViewById
    protected MaterialClickableEditText<Multiplicity> orientation_clickableEditText;
    @ViewById
    protected Button continue_button;

    @Inject
    protected IRegistrationFirstPresenter presenter;

    /**
     * Null on first entry. It is overwritten by every getDataModel call, so whatever was last
     * saved is also what instance state keeps.
     */
    @Nullable
    @FragmentArg
    @InstanceState
    protected DataModel dataModel;

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        // The presenter must be injected before registerPresenter binds it to this view; the
        // validation module is added alongside the presenter module for this step.
        fragmentComponent.plus(new RegistrationPresenterFragmentModule(), new ValidationModule()).inject(this);
        registerPresenter(presenter, this);
    }

    @AfterViews
    protected void afterViews() {
        orientation_clickableEditText.setHint(getString(R.string.orientation_hint));
        // Views are refilled only when a model exists; the hint is set in every case.
        if (dataModel != null) {
            orientation_clickableEditText.setNode(dataModel.orientation);
            gender_spinner.setText(dataModel.gender);
        }

        setListenersForViews();
    }

    private void setListenersForViews() {
        orientation_clickableEditText
            .setClickNodeListener(() -> {
                // Options come from the orientation_array resource and are rebuilt on every click.
                ArrayList<String> orientations = new ArrayList<>(Arrays.asList(getResources()
                    .getStringArray(R.array.orientation_array)));

                showSingleListDialog(orientations, () -> {
                        // Calls getDataModel, which also rebuilds the stored model from the
                        // current views. The preselection therefore reflects what is shown now,
                        // not the last saved state.
                        DataModel dataModel = getDataModel();
                        return dataModel == null || dataModel.orientation == null
                            ? Optional.empty()
                            : Optional.of(dataModel.orientation.getItems());
                    },
                    (List<String> selectedItems) -> {
                        // An empty selection clears the node to null instead of keeping an empty
                        // Multiplicity. For example, unticking every option makes getOrientation
                        // return null.
                        if (!selectedItems.isEmpty()) {
                            orientation_clickableEditText.setNode(new Multiplicity(selectedItems));
                        } else {
                            orientation_clickableEditText.setNode(null);
                        }

                        // Revalidate so the continue button tracks the new orientation, as
                        // genderTextChanged does for gender.
                        buttonValidation();
                    }, true);
            });
    }

    @Click(R.id.continue_button)
    protected void continueClicked() {
        presenter.validateResult();
    }

    public void buttonValidation() {
        presenter.validateButton();
    }

    @Override
    public void onButtonValidated(boolean result) {
        // The disabled state also halves the alpha so the button looks inactive; enabling restores
        // full alpha.
        if (result) {
            continue_button.setAlpha(1f);
            continue_button.setEnabled(true);
        } else {
            continue_button.setEnabled(false);
            continue_button.setAlpha(0.5f);
        }

    }

    @AfterTextChange({R.id.gender_spinner})
    protected void genderTextChanged() {
        buttonValidation();
    }

    @Override
    public Multiplicity getOrientation() {
        return orientation_clickableEditText.getNode();
    }

    @Override
    public String getGender() {
        return gender_spinner.getText().toString();
    }

    @Override
    protected DataModel getDataModel() {
        // Each call replaces the field, so the save on pause also refreshes the state kept by
        // @InstanceState.
        dataModel = new DataModel(orientation_clickableEditText.getNode(),
            gender_spinner.getText().toString());
        return dataModel;
    }

    /**
     * Serializable so it can travel as a fragment argument and in saved instance state.
     * orientation is null when no option is picked.
     */
    public static class DataModel implements Serializable {
        public Multiplicity orientation;
        public String gender;

        public DataModel(Multiplicity orientation, String gender) {
            this.orientation = orientation;
            this.gender = gender;
        }
    }
}
