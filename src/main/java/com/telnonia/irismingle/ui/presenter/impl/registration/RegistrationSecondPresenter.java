/*
 * Presenter for the second registration step. validateButton enables the button only when all
 * seven account fields are non-empty. validateResult first runs the local length and match
 * validators on user name, email and password, stopping at the first ValidationException. Only if
 * all of them pass does it ask the validation interactor, on the io scheduler, whether the email
 * and user name are still available, showing a progress dialog meanwhile. Success or any error is
 * reported back to the view.
 */
package com.telnonia.irismingle.ui.presenter.impl.registration;

import android.os.Bundle;

import com.telnonia.irismingle.app.Constants;
import com.telnonia.irismingle.interactors.IValidationInteractor;
import com.telnonia.irismingle.ui.presenter.base.RxBasePresenter;
import com.telnonia.irismingle.ui.presenter.registration.IRegistrationSecondPresenter;
import com.telnonia.irismingle.ui.presenter.view.registration.IRegistrationSecondView;
import com.telnonia.irismingle.utils.StaticValidators;
import com.telnonia.irismingle.utils.validation.ValidationException;
import com.telnonia.irismingle.utils.validation.ValidationMessages;
import com.telnonia.irismingle.utils.validation.Validator;
import com.telnonia.irismingle.utils.validation.Validators;

import rx.Observable;
import rx.schedulers.Schedulers;

public class RegistrationSecondPresenter extends RxBasePresenter<IRegistrationSecondView>
        implements IRegistrationSecondPresenter {
    private IValidationInteractor validationInteractor;
    private ValidationMessages validationMessages;

    /**
     * Cached view set in onCreate; validateResult reads from it, so onCreate must run before
     * validateResult.
     */
    private IRegistrationSecondView view;

    public RegistrationSecondPresenter(IValidationInteractor validationInteractor,
                                       ValidationMessages validationMessages) {
        this.validationInteractor = validationInteractor;
        this.validationMessages = validationMessages;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = getView();
    }

    @Override
    public void validateButton() {
        // This local shadows the cached field with a fresh getView() lookup, so validateButton
        // does not depend on onCreate having run.
        IRegistrationSecondView view = getView();
        boolean isValid = StaticValidators.isNonEmpty(view.getCountry(), view.getBirth(), view.getUserName(),
                view.getPassword(), view.getConfirmationPassword(), view.getEmail(), view.getConfirmationEmail());
        view.onButtonValidated(isValid);
    }

    @Override
    public void validateResult() {
        Validator<String> userNameValidator = Validators.lengthTextValidator(
                validationMessages.usernameLen(), Constants.MIN_USERNAME_LEN, Constants.MAX_USERNAME_LEN);
        Validator<String> emailValidator = Validators.emailValidator(
                view.getConfirmationEmail(), validationMessages.email(), validationMessages.emailMatch());
        Validator<String> passwordValidator = Validators.passwordValidator(view.getConfirmationPassword(),
                validationMessages.passwordLen(), Constants.MIN_PASSWORD_LEN, Constants.MAX_PASSWORD_LEN, validationMessages.passwordMatch());
        try {
            // The order decides which error the user sees: a bad user name is reported before any
            // email or password problem, since the first throw skips the rest.
            userNameValidator.validate(view.getUserName());
            emailValidator.validate(view.getEmail());
            passwordValidator.validate(view.getPassword());
            // Both availability checks are merged and collected with toList, so onResultValidated
            // fires once after both complete; an error from either goes to handleError instead.
            start(Schedulers.io())
                    .flatMap(s -> Observable.merge(
                            validationInteractor.isEmailAvailable(view.getEmail()),
                            validationInteractor.isUserNameAvailable(view.getUserName())
                    ))
                    .toList()
                    .compose(applyProgress(() -> showProgressDialog(), () -> hideProgressDialog()))
                    .compose(end())
                    .subscribe(list -> getView().onResultValidated(), e -> getView().handleError(e));
        } catch (ValidationException e) {
            getView().handleError(e);
        }
    }
}
