/*
 * Drives a password-restore form: dataChanged checks the view's email with StaticValidators and
 * reports the result to the view, while restore sends that email to the forgot interactor. The
 * request runs on the io scheduler with a progress dialog around it, and the success message or
 * error comes back on the main thread, bound to the lifecycle.
 */
package com.telnonia.irismingle.ui.presenter.impl;

import com.telnonia.irismingle.interactors.IForgotInteractor;
import com.telnonia.irismingle.ui.presenter.IForgotPresenter;
import com.telnonia.irismingle.ui.presenter.base.RxBasePresenter;
import com.telnonia.irismingle.ui.presenter.view.IForgotView;
import com.telnonia.irismingle.utils.StaticValidators;

import rx.schedulers.Schedulers;

public class ForgotPresenter extends RxBasePresenter<IForgotView>
        implements IForgotPresenter {

    private final IForgotInteractor forgotInteractor;

    public ForgotPresenter(IForgotInteractor forgotInteractor) {
        this.forgotInteractor = forgotInteractor;
    }

    @Override
    public void restore() {
        // The email is read here, on the calling thread, because the flatMap body later runs on an
        // io thread.
        String email = getView().getEmail();
        start(Schedulers.io())
                .flatMap(v -> forgotInteractor.restorePassword(email))
                .compose(applyProgress(this::showProgressDialog, this::hideProgressDialog))
                .compose(end())
                .subscribe(successMessage -> getView().onSuccess(successMessage),
                        this::handleError);
    }

    @Override
    public void dataChanged() {
        String email = getView().getEmail();
        getView().validationResult(StaticValidators.isValidEmailAddress(email));
    }
}
