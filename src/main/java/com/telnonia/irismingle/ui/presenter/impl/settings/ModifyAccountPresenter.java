/*
 * Presenter for editing the account: validate checks the username length, the email and, when a
 * new password is entered, its length and its match with the confirmation, then lets the view go
 * on. sendModifyAccountRequest then submits those fields with the old password. The view is cached
 * in onCreate and read by both methods, so onCreate must run first. A failed check arrives as a
 * ValidationException and goes to the view's handleError.
 */
package com.telnonia.irismingle.ui.presenter.impl.settings;

import android.os.Bundle;

import com.telnonia.irismingle.app.Constants;
import com.telnonia.irismingle.interactors.ISettingsInteractor;
import com.telnonia.irismingle.ui.presenter.base.RxBasePresenter;
import com.telnonia.irismingle.ui.presenter.settings.IModifyAccountPresenter;
import com.telnonia.irismingle.ui.presenter.view.settings.IModifyAccountView;
import com.telnonia.irismingle.utils.StaticValidators;
import com.telnonia.irismingle.utils.validation.ValidationException;
import com.telnonia.irismingle.utils.validation.ValidationMessages;
import com.telnonia.irismingle.utils.validation.Validator;
import com.telnonia.irismingle.utils.validation.Validators;

import rx.schedulers.Schedulers;

public class ModifyAccountPresenter extends RxBasePresenter<IModifyAccountView>
        implements IModifyAccountPresenter {

    private final ISettingsInteractor settingsInteractor;
    private IModifyAccountView view;
    private ValidationMessages validationMessages;

    public ModifyAccountPresenter(ISettingsInteractor settingsInteractor,
                                  ValidationMessages validationMessages) {
        this.settingsInteractor = settingsInteractor;
        this.validationMessages = validationMessages;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = getView();
    }

    @Override
    public void validate() {
        // Checks run in order and the first failing validator throws, so later checks are skipped
        // and onResultValidated is not called. For example, a too-short username is reported even
        // if the email is also invalid.
        try {
            Validator<String> userNameValidator = Validators.lengthTextValidator(validationMessages.usernameLen(),
                    Constants.MIN_USERNAME_LEN,
                    Constants.MAX_USERNAME_LEN);

            userNameValidator.validate(view.getUserName());

            Validator<String> emailValidator = Validators.emailValidator(view.getEmail(), validationMessages.email());

            emailValidator.validate(view.getEmail());

            // The password is only checked when the user wants to change it
            if (StaticValidators.isNonEmpty(view.getNewPassword())) {
                // The confirmation password, the length limits and both messages are given to the
                // validator, and the new password is the value it checks.
                Validator<String> passwordValidator = Validators.passwordValidator(view.getConfirmationPassword(),
                        validationMessages.passwordLen(),
                        Constants.MIN_PASSWORD_LEN,
                        Constants.MAX_PASSWORD_LEN,
                        validationMessages.passwordMatch());
                passwordValidator.validate(view.getNewPassword());
            }

            view.onResultValidated();
        } catch (ValidationException e) {
            getView().handleError(e);
        }
    }

    /**
     * The view's fields are read inside flatMap, when start emits, not when this method is called;
     * success calls onSuccess on whichever view getView returns then.
     */
    @Override
    public void sendModifyAccountRequest(String oldPassword) {
        // The new password is sent as validated; an empty one leaves the password unchanged.
        start(Schedulers.io())
                .flatMap(v -> settingsInteractor.sendModifyAccountRequest(view.getUserName(),
                        view.getEmail(), oldPassword, view.getNewPassword()))
                .compose(applyProgress(this::showProgressDialog, this::hideProgressDialog))
                .compose(end())
                .subscribe(v -> getView().onSuccess(),
                        throwable -> handleError(throwable));
    }
}
