/*
 * Presenter that sends the view's four push-notification triggers through the settings interactor
 * each time the screen pauses. It keeps no state of its own beyond the interactor.
 */
package com.telnonia.irismingle.ui.presenter.impl.settings;

import com.telnonia.irismingle.interactors.ISettingsInteractor;
import com.telnonia.irismingle.ui.presenter.base.RxBasePresenter;
import com.telnonia.irismingle.ui.presenter.settings.IPushSettingsPresenter;
import com.telnonia.irismingle.ui.presenter.view.settings.IPushSettingsView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PushSettingsPresenter extends RxBasePresenter<IPushSettingsView> implements IPushSettingsPresenter {

    private final ISettingsInteractor settingsInteractor;

    public PushSettingsPresenter(ISettingsInteractor settingsInteractor) {
        this.settingsInteractor = settingsInteractor;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Push settings are saved when the screen is left
        IPushSettingsView view = getView();
        // The flatMap reads the triggers from the view fetched just above. Results are moved to
        // the Android main thread here rather than through end(). Success is ignored and errors go
        // to handleError.
        start(Schedulers.io())
                .flatMap(v -> settingsInteractor.sendModifyPushRequest(view.getMessagesTrigger(), view
                        .getMutualTrigger(), view.getPictureTrigger(), view.getFavoriteTrigger()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> {},
                        throwable -> handleError(throwable));
    }
}
