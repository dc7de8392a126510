/*
 * Presenter for a contact form: it checks that the subject and body are filled in, then sends them
 * with a type through the settings interactor while a progress dialog shows. The view is cached in
 * onCreate and both validate and sendMessage read it, so onCreate must run first or they hit a
 * null view.
 */
package com.telnonia.irismingle.ui.presenter.impl.settings;

import android.os.Bundle;

import com.telnonia.irismingle.interactors.ISettingsInteractor;
import com.telnonia.irismingle.ui.presenter.base.RxBasePresenter;
import com.telnonia.irismingle.ui.presenter.settings.IMailUsPresenter;
import com.telnonia.irismingle.ui.presenter.view.settings.IMailUsView;
import com.telnonia.irismingle.utils.StaticValidators;

import rx.schedulers.Schedulers;

public class MailUsPresenter
        extends RxBasePresenter<IMailUsView>
        implements IMailUsPresenter {

    private final ISettingsInteractor settingsInteractor;
    private IMailUsView view;

    public MailUsPresenter(ISettingsInteractor settingsInteractor) {
        this.settingsInteractor = settingsInteractor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = getView();
    }

    @Override
    public void validate() {
        view.onResultValidated(StaticValidators.isNonEmpty(view.getSubject(), view.getBody()));
    }

    @Override
    public void sendMessage() {
        // The interactor request is built here, while sendMessage runs, so body, subject and type
        // are read at that moment; on success the view gets onMessageSent.
        start(Schedulers.io(),
                settingsInteractor.sendContactUsRequest(view.getBody(), view.getSubject(), view.getType()))
                .compose(applyProgress(this::showProgressDialog, this::hideProgressDialog)).compose(end())
                .subscribe(v -> view.onMessageSent(), throwable -> handleError(throwable));
    }
}
