/*
 * Collects the last registration step's input (a headline, a biography, two consent checkboxes and
 * a profile photo) and hands validation to injected presenters. Text edits, checkbox toggles and a
 * new photo all call buttonValidation, which asks the registration presenter to validate. The
 * presenter answers through onButtonValidated and reads the inputs back through this fragment's
 * getters. The photo presenter holds the original and cropped photo files: this fragment starts
 * camera, gallery or Facebook capture through it and shows only the cropped file. dataModel
 * snapshots the inputs so afterViews can restore them when the fragment is recreated.
 */
package com.telnonia.irismingle.ui.fragment.registration;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.inject.component.FragmentComponent;
import com.telnonia.irismingle.inject.module.presenter.registration.RegistrationPresenterFragmentModule;
import com.telnonia.irismingle.inject.module.validation.ValidationModule;
import com.telnonia.irismingle.ui.activity.web.WebViewActivity_;
import com.telnonia.irismingle.ui.presenter.registration.IRegistrationFourthPresenter;
import com.telnonia.irismingle.ui.presenter.shared.IPhotoPresenter;
import com.telnonia.irismingle.ui.presenter.view.registration.IRegistrationFourthView;
import com.telnonia.irismingle.ui.presenter.view.shared.IPhotoView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

import org.androidannotations.annotations.AfterTextChange;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_fourth_registration)
public class RegistrationFourthFragment extends BaseRegistrationFragment<RegistrationFourthFragment.DataModel> implements
        IRegistrationFourthView, IPhotoView {

    /**
     * When true, the photo dialog gets a third item, index 2, which calls takePhotoFromFacebook
     * with facebookId.
     */
    @FragmentArg
    protected boolean isFromFacebook;
    @FragmentArg
    protected String facebookId;
    @ViewById
    protected Button continue_button;
    @ViewById
    protected EditText headline_editText;
    @ViewById
    protected EditText biography_editText;
    @ViewById
    protected ImageView takePhoto_view;
    @ViewById
    protected CheckBox terms_checkBox;
    @ViewById
    protected CheckBox privacy_checkBox;

    @Inject
    protected IRegistrationFourthPresenter registrationPresenter;

    @Inject
    protected IPhotoPresenter photoPresenter;

    @Nullable
    @FragmentArg
    @InstanceState
    protected DataModel dataModel;

    /**
     * Serializable so it can travel as a fragment argument and in saved instance state.
     * getDataModel fills image with the original photo file and croppedImage with the cropped one.
     */
    public static class DataModel implements Serializable {

        public String headline;
        public String biography;
        public boolean termsCheck;
        public boolean privacyCheck;
        public File image;
        public File croppedImage;

        public DataModel(String headline, String biography, boolean termsCheck, boolean privacyCheck, File image, File croppedImage) {
            this.headline = headline;
            this.biography = biography;
            this.termsCheck = termsCheck;
            this.privacyCheck = privacyCheck;
            this.image = image;
            this.croppedImage = croppedImage;
        }
    }

    /**
     * Builds a subcomponent with the registration and validation modules to fill both presenter
     * fields. The presenters are registered only afterwards, because the fields are null before
     * injection.
     */
    @Override
    public void inject(FragmentComponent component) {
        component.plus(
                new RegistrationPresenterFragmentModule(),
                new ValidationModule())
                .inject(this);
        registerPresenter(registrationPresenter, this);
        registerPresenter(photoPresenter, this);
    }

    @AfterViews
    protected void afterViews() {
        // The checkbox listeners and the text-change hooks all go through buttonValidation, so
        // every input change re-evaluates the continue button.
        takePhoto_view.setOnClickListener(v -> showChoosePhotoDialog());
        terms_checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> buttonValidation());
        privacy_checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> buttonValidation());
        // Restoring runs after the listeners are attached, so setChecked on a changed state and
        // setText through the text-change hooks both trigger validation. The button state
        // therefore matches the restored values.
        if (dataModel != null) {
            headline_editText.setText(dataModel.headline);
            biography_editText.setText(dataModel.biography);
            terms_checkBox.setChecked(dataModel.termsCheck);
            privacy_checkBox.setChecked(dataModel.privacyCheck);
            // Both files go back to the photo presenter so that isPhotoAdded and a later
            // getDataModel see them. Only the cropped file is displayed.
            photoPresenter.setCropPhotoFile(dataModel.croppedImage);
            photoPresenter.setPhotoFile(dataModel.image);
            // Memory caching is skipped on both read and write, so a new crop saved under the same
            // File path is not shown from a stale cached bitmap.
            Picasso.with(getContext())
                    .load(dataModel.croppedImage)
                    .placeholder(R.drawable.ic_add_photo)
                    .fit()
                    .centerCrop()
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_CACHE)
                    .transform(new CropCircleTransformation())
                    .into(takePhoto_view);
        }
    }

    @Click(R.id.continue_button)
    protected void continueClicked() {
        // The presenter decides whether the step is complete. The fragment only reacts through its
        // view callbacks.
        registrationPresenter.validateResult();
    }

    @Click(R.id.terms_textView)
    protected void termsClicked() {
        // Opens the terms page in the web view screen with openLinkInBrowser set and a localized
        // title. The privacy link below works the same way.
        WebViewActivity_.intent(getContext())
                .webLink("http://dating-app.example/terms?device=mobile")
                .title(getString(R.string.terms_conditions))
                .openLinkInBrowser(true)
                .start();
    }

    @Click(R.id.privacy_textView)
    protected void privacyClicked() {
        WebViewActivity_.intent(getContext())
                .webLink("http://dating-app.example/privacy?device=mobile")
                .title(getString(R.string.privacy_policy))
                .openLinkInBrowser(true)
                .start();
    }

    /**
     * Single entry point for every input change. The presenter replies through onButtonValidated.
     */
    public void buttonValidation() {
        registrationPresenter.validateButton();
    }

    @Override
    public void onButtonValidated(boolean result) {
        // A disabled button is also dimmed to half opacity, and enabling it restores full opacity.
        if (result) {
            continue_button.setAlpha(1f);
            continue_button.setEnabled(true);
        } else {
            continue_button.setEnabled(false);
            continue_button.setAlpha(0.5f);
        }
    }

    /**
     * Rebuilds the snapshot from the current views and the photo presenter on each call and stores
     * it in dataModel. Saved state holds the latest inputs only if this ran after they changed.
     */
    @Override
    protected DataModel getDataModel() {
        dataModel = new DataModel(getHeadline(),
                getBio(),
                getTermsResult(),
                getPrivacyResult(),
                photoPresenter.getOriginPhotoFile(),
                photoPresenter.getCropPhotoFile());
        return dataModel;
    }

    @AfterTextChange(R.id.headline_editText)
    protected void headlineTextChanged() {
        buttonValidation();
    }

    @AfterTextChange(R.id.biography_editText)
    protected void biographyTextChanged() {
        buttonValidation();
    }

    @Override
    public boolean getTermsResult() {
        return terms_checkBox.isChecked();
    }

    @Override
    public boolean getPrivacyResult() {
        return privacy_checkBox.isChecked();
    }

    @Override
    public String getHeadline() {
        return headline_editText.getText().toString();
    }

    @Override
    public String getBio() {
        return biography_editText.getText().toString();
    }

    @Override
    public void photoTaken(String mode, File cropPhotoFile) {
        Picasso.with(getContext())
                .load(cropPhotoFile)
                .placeholder(R.drawable.ic_add_photo)
                .fit()
                .centerCrop()
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_CACHE)
                .transform(new CropCircleTransformation())
                .into(takePhoto_view);
        buttonValidation();
    }

    @Override
    public boolean isPhotoAdded() {
        // A photo counts only when both the original and the cropped file are set; if either is
        // null the result is false.
        if (photoPresenter.getCropPhotoFile() == null || photoPresenter.getOriginPhotoFile() == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Lets the photo presenter launch camera or gallery screens from the fragment, so their
     * results are delivered to this fragment's onActivityResult.
     */
    @Override
    public void showScreenForResult(Intent intent, int code) {
        startActivityForResult(intent, code);
    }

    private void showChoosePhotoDialog() {
        choosePhotoDialog().show();
    }

    private AlertDialog choosePhotoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Item order fixes the indices the click handler switches on: 0 camera, 1 gallery, 2
        // Facebook. The last item exists only when isFromFacebook is true, so index 2 cannot be
        // chosen otherwise.
        List<String> actions = new ArrayList<>();
        actions.add(getString(R.string.from_camera));
        actions.add(getString(R.string.from_gallery));
        if (isFromFacebook) {
            actions.add(getString(R.string.from_facebook));
        }
        builder.setItems(actions.toArray(new String[actions.size()]), (dialog, which) -> {
            switch (which) {
                case 0:
                    // Camera capture first requests the runtime CAMERA permission, while the
                    // gallery path asks for none here. On denial a warning dialog appears and no
                    // capture starts, and errors from the permission stream go to handleError.
                    RxPermissions
                            .getInstance(getContext())
                            .request(Manifest.permission.CAMERA)
                            .subscribe(granted -> {
                                if (granted) {
                                    photoPresenter.takePhoto(IPhotoPresenter.Mode_CameraAndCrop);
                                } else {
                                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
                                    dialogBuilder
                                            .setTitle(getString(R.string.warning))
                                            .setMessage(R.string.permission_denied_camera)
                                            .setPositiveButton(android.R.string.ok, null)
                                            .show();
                                }
                            }, throwable -> handleError(throwable));
                    break;
                case 1:
                    photoPresenter.takePhoto(IPhotoPresenter.Mode_GalleryCrop);
                    break;
                case 2:
                    photoPresenter.takePhotoFromFacebook(facebookId);
                    break;

            }
        });
        return builder.create();
    }
}
