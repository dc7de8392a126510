/*
 * Collects signup fields from the screen into one serializable request object and keeps it across
 * activity recreation through the Bundle. It then sends the request through the interactors on the
 * IO scheduler. onCreate must run before any setter, since it creates or restores the request that
 * the setters only write into. sendRegistrationRequest chains the device id lookup, the
 * registration call and the image upload in that order, while sendRegistrationRequestWithoutGcm
 * sends only the registration call. Both show a progress dialog while working and report the
 * outcome to the view.
 */
package com.telnonia.irismingle.ui.presenter.impl;

import android.os.Bundle;

import com.telnonia.irismingle.api.request.auth.RegistrationRequest;
import com.telnonia.irismingle.entity.Multiplicity;
import com.telnonia.irismingle.entity.node.Feet;
import com.telnonia.irismingle.entity.node.Height;
import com.telnonia.irismingle.entity.node.Inch;
import com.telnonia.irismingle.interactors.IFileInteractor;
import com.telnonia.irismingle.interactors.IGcmInteractor;
import com.telnonia.irismingle.interactors.IRegistrationInteractor;
import com.telnonia.irismingle.ui.presenter.IRegistrationPresenter;
import com.telnonia.irismingle.ui.presenter.base.RxBasePresenter;
import com.telnonia.irismingle.ui.presenter.view.IRegistrationView;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.File;

import rx.schedulers.Schedulers;

public class RegistrationPresenter extends RxBasePresenter<IRegistrationView>
        implements IRegistrationPresenter {

    /**
     * onCreate and onSaveInstanceState must use this same key, or the restored request comes back
     * null.
     */
    private static final String REGISTRATION_REQUEST_KEY = "registration_request_key";

    /**
     * Built or restored in onCreate. Every setter writes into it and both send methods read it, so
     * a setter called before onCreate would fail on the null field.
     */
    private RegistrationRequest registrationRequest;

    private final IFileInteractor fileInteractor;
    private final IRegistrationInteractor registrationInteractor;
    private final IGcmInteractor gcmInteractor;

    public RegistrationPresenter(IFileInteractor fileInteractor,
                                 IRegistrationInteractor registrationInteractor,
                                 IGcmInteractor gcmInteractor) {
        this.fileInteractor = fileInteractor;
        this.registrationInteractor = registrationInteractor;
        this.gcmInteractor = gcmInteractor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A saved state means the activity was recreated, so the fields entered before recreation
        // come back instead of starting from an empty request.
        if (savedInstanceState != null) {
            registrationRequest = (RegistrationRequest)
                    savedInstanceState.getSerializable(REGISTRATION_REQUEST_KEY);
        } else {
            registrationRequest = new RegistrationRequest();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stores the whole request object, including the photo File references, under the key read
        // back in onCreate.
        outState.putSerializable(REGISTRATION_REQUEST_KEY, registrationRequest);
    }

    @Override
    public void setEmail(String email) {
        registrationRequest.setEmail(email);
    }

    @Override
    public void setPassword(String password) {
        registrationRequest.setPassword(password);
    }

    @Override
    public void setUserName(String userName) {
        registrationRequest.setUsername(userName);
    }

    @Override
    public void setOrientation(Multiplicity orientation) {
        registrationRequest.setOrientation(orientation);
    }

    @Override
    public void setGender(String gender) {
        registrationRequest.setGender(gender);
    }

    @Override
    public void setCountry(String country) {
        registrationRequest.setCountry(country);
    }

    @Override
    public void setBirth(long birth) {
        registrationRequest.setBirth(birth);
    }

    @Override
    public void setIntent(Multiplicity intent) {
        registrationRequest.setIntent(intent);
    }

    @Override
    public void setEthnicity(String ethnicity) {
        registrationRequest.setEthnicity(ethnicity);
    }

    @Override
    public void setZodiac(String zodiac) {
        registrationRequest.setZodiac(zodiac);
    }

    @Override
    public void setHeight(String feet, String inch) {
        // Both strings are wrapped as they are, with no parsing or range check here, so values
        // such as "5" and "11" pass straight into Feet and Inch.
        Height height = new Height(new Feet(feet), new Inch(inch));
        registrationRequest.setHeight(height);
    }

    @Override
    public void setStyle(Multiplicity style) {
        registrationRequest.setStyle(style);
    }

    @Override
    public void setBio(String bio) {
        registrationRequest.setBio(bio);
    }

    @Override
    public void setHeadline(String headline) {
        registrationRequest.setHeadline(headline);
    }

    @Override
    public void setFacebookToken(String facebookToken) {
        registrationRequest.setFacebookToken(facebookToken);
    }

    @Override
    public void setPhotoFiles(File imageFile, File imageCropFile) {
        // Both files are only read by the upload step of sendRegistrationRequest, so the path
        // without GCM stores them but never uploads them.
        registrationRequest.setImageFile(imageFile);
        registrationRequest.setImageCropFile(imageCropFile);
    }

    @Override
    public void sendRegistrationRequest() {
        // Each flatMap starts only after the previous step emits, so the device id is set on the
        // request before it is sent, and the upload runs only after registration succeeds. A
        // failure at any step skips the remaining steps and reaches onGcmException, even when the
        // registration or the upload is what failed.
        start(Schedulers.io())
                .flatMap(ignored -> gcmInteractor.getDeviceId())
                .flatMap(deviceId -> {
                    registrationRequest.setDeviceId(deviceId);
                    return registrationInteractor.sendRegistrationRequest(registrationRequest);
                })
                .flatMap(ignored -> fileInteractor.uploadImageFile(registrationRequest.getImageFile(),
                        registrationRequest.getImageCropFile()))
                .compose(applyProgress(this::showProgressDialog, this::hideProgressDialog))
                // Bound until destroy, not pause, so a request that ends while the app is in the
                // background still reaches the screen, and none reaches a destroyed one.
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        ignored -> getView().onRegistrationSuccess(),
                        e -> getView().onGcmException(e));
    }

    @Override
    public void sendRegistrationRequestWithoutGcm() {
        // Sends the request with whatever device id it already holds and uploads no photos. Errors
        // go to the base class handler instead of a view callback.
        start(Schedulers.io())
                .flatMap(ignored -> registrationInteractor.sendRegistrationRequest(registrationRequest))
                .compose(applyProgress(this::showProgressDialog, this::hideProgressDialog))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        ignored -> getView().onRegistrationSuccess(),
                        this::handleError);
    }


}
