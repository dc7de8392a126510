/*
 * Runs a four-step sign-up. A fresh start shows step one. Each saveModel overload stores its
 * step's model and, when told to continue, copies its fields into the presenter and opens the next
 * step, seeded with any model saved for that step. The fourth step sends the request, and results
 * come back through onGcmException and onRegistrationSuccess. The Facebook extras feed the second
 * and fourth steps and the token.
 */
package com.telnonia.irismingle.ui.activity.registration;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.api.error.ApiException;
import com.telnonia.irismingle.inject.component.ActivityComponent;
import com.telnonia.irismingle.inject.module.presenter.RegistrationPresenterModule;
import com.telnonia.irismingle.ui.activity.BaseComponentActivity;
import com.telnonia.irismingle.ui.activity.dashboard.DashboardActivity_;
import com.telnonia.irismingle.ui.fragment.registration.RegistrationFirstFragment;
import com.telnonia.irismingle.ui.fragment.registration.RegistrationFirstFragment_;
import com.telnonia.irismingle.ui.fragment.registration.RegistrationFourthFragment;
import com.telnonia.irismingle.ui.fragment.registration.RegistrationFourthFragment_;
import com.telnonia.irismingle.ui.fragment.registration.RegistrationSecondFragment;
import com.telnonia.irismingle.ui.fragment.registration.RegistrationSecondFragment_;
import com.telnonia.irismingle.ui.fragment.registration.RegistrationThirdFragment;
import com.telnonia.irismingle.ui.fragment.registration.RegistrationThirdFragment_;
import com.telnonia.irismingle.ui.presenter.IRegistrationPresenter;
import com.telnonia.irismingle.ui.presenter.view.IRegistrationView;
import com.telnonia.irismingle.utils.DateFormatter;
import com.telnonia.irismingle.utils.FragmentUtil;

import javax.inject.Inject;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.InstanceState;

/**
 * Hosts the four sign-up steps. Each step hands its model here on pause (kept only, so a step
 * built again shows it) and on continue (passed to the presenter, then the next step or the
 * request).
 */
@EActivity(R.layout.activity_registration)
public class RegistrationActivity extends BaseComponentActivity implements IRegistrationView {

    /**
     * When the screen is started without these extras, this is false and the three strings are
     * null.
     */
    @Extra
    protected boolean isFromFacebook;

    @Extra
    protected String facebookEmail, facebookId, facebookToken;

    /**
     * Saved as instance state, so each step's data survives recreation. Each model stays null
     * until its step first hands one in.
     */
    @InstanceState
    protected RegistrationFirstFragment.DataModel firstModel;

    @InstanceState
    protected RegistrationSecondFragment.DataModel secondModel;

    @InstanceState
    protected RegistrationThirdFragment.DataModel thirdModel;

    @InstanceState
    protected RegistrationFourthFragment.DataModel fourthModel;

    @Inject
    protected IRegistrationPresenter registrationPresenter;

    @Override
    public void inject(ActivityComponent activityComponent) {
        // The presenter comes from a subcomponent built with RegistrationPresenterModule.
        // registerPresenter must follow injection, because the field is null before it.
        activityComponent.plus(new RegistrationPresenterModule()).inject(this);
        registerPresenter(registrationPresenter, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the visible step itself, so adding step one
        // again would stack a second copy.
        if (savedInstanceState == null) {
            // false keeps step one off the back stack, so there is no earlier step to pop back to
            // from it.
            showStep(RegistrationFirstFragment_.builder().build(), false);
        }
    }

    public void saveModel(RegistrationFirstFragment.DataModel model, boolean andContinue) {
        firstModel = model;
        if (andContinue) {
            registrationPresenter.setGender(model.gender);
            registrationPresenter.setOrientation(model.orientation);
            // Example: a user fills step two, goes back to step one, then continues again. Step
            // two is built with the saved secondModel, so its inputs reappear.
            showStep(RegistrationSecondFragment_.builder()
                    .socialEmail(facebookEmail)
                    .dataModel(secondModel)
                    .build(), true);
        }
    }

    public void saveModel(RegistrationSecondFragment.DataModel model, boolean andContinue) {
        secondModel = model;
        if (andContinue) {
            registrationPresenter.setUserName(model.userName);
            registrationPresenter.setEmail(model.email);
            registrationPresenter.setPassword(model.password);
            registrationPresenter.setCountry(model.country);
            // Seconds, as the server and Age read it.
            registrationPresenter.setBirth(DateFormatter.toUnix(model.birthDate));
            showStep(RegistrationThirdFragment_.builder()
                    .dataModel(thirdModel)
                    .build(), true);
        }
    }

    public void saveModel(RegistrationThirdFragment.DataModel model, boolean andContinue) {
        thirdModel = model;
        if (andContinue) {
            registrationPresenter.setIntent(model.intent);
            registrationPresenter.setEthnicity(model.ethnicity);
            registrationPresenter.setZodiac(model.zodiac);
            registrationPresenter.setHeight(model.feet, model.inches);
            registrationPresenter.setStyle(model.style);
            // Without Facebook extras, this passes false and a null facebookId to the last step.
            showStep(RegistrationFourthFragment_.builder()
                    .isFromFacebook(isFromFacebook)
                    .facebookId(facebookId)
                    .dataModel(fourthModel)
                    .build(), true);
        }
    }

    public void saveModel(RegistrationFourthFragment.DataModel model, boolean andContinue) {
        fourthModel = model;
        if (andContinue) {
            registrationPresenter.setHeadline(model.headline);
            registrationPresenter.setBio(model.biography);
            registrationPresenter.setPhotoFiles(model.image, model.croppedImage);
            // Only Facebook sign-ups add a token. Other sign-ups send none.
            if (isFromFacebook) {
                registrationPresenter.setFacebookToken(facebookToken);
            }
            registrationPresenter.sendRegistrationRequest();
        }
    }

    private void showStep(Fragment fragment, boolean addToBackStack) {
        FragmentUtil.switchFragment(fragment, getSupportFragmentManager(), addToBackStack, addToBackStack, false);
    }

    /**
     * The presenter reports every failure of the request here; a server answer is shown as an
     * error, anything else is taken as the push token failing and the request is sent without it.
     */
    @Override
    public void onGcmException(Throwable ex) {
        if (ex instanceof ApiException) {
            handleError(ex);
        } else {
            // The method reference captures the current presenter when the dialog is built.
            // Confirming resends the request without the push token.
            createAlertDialog(getString(R.string.error_push_unavailable),
                    registrationPresenter::sendRegistrationRequestWithoutGcm).show();
        }
    }

    @Override
    public void onRegistrationSuccess() {
        // The two flags clear the whole task, so pressing back on the dashboard cannot return to
        // registration or earlier screens.
        DashboardActivity_.intent(getContext())
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .start();
    }
}
