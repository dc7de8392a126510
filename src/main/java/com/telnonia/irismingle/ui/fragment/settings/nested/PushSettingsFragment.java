/*
 * Shows push notification switches for new messages, mutual matches, picture likes and favorite
 * adds. Injection fills both presenters and registers this fragment as the view of each. Once the
 * layout is bound, the stored user info is fetched, and its push settings set the four switches.
 * The push settings presenter reads the current switch states through the boolean getters, which
 * report what the user has toggled since then.
 */
package com.telnonia.irismingle.ui.fragment.settings.nested;

import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.inject.component.FragmentComponent;
import com.telnonia.irismingle.inject.module.presenter.SettingsPresenterModule;
import com.telnonia.irismingle.ui.fragment.navigation.impl.BaseComponentNavigableFragment;
import com.telnonia.irismingle.ui.presenter.settings.IPushSettingsPresenter;
import com.telnonia.irismingle.ui.presenter.shared.ILocalUserInfoPresenter;
import com.telnonia.irismingle.ui.presenter.view.settings.IPushSettingsView;
import com.telnonia.irismingle.ui.presenter.view.shared.ILocalUserInfoView;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_settings_push)
public class PushSettingsFragment extends BaseComponentNavigableFragment implements ILocalUserInfoView, IPushSettingsView {

    /**
     * Talks back to this fragment through IPushSettingsView and uses the trigger getters.
     */
    @Inject
    protected IPushSettingsPresenter pushSettingsPresenter;
    @Inject
    protected ILocalUserInfoPresenter localUserInfoPresenter;

    @ViewById
    protected Toolbar toolbar;
    @ViewById
    protected SwitchCompat newMessage_switch;
    @ViewById
    protected SwitchCompat newMutualMatch_switch;
    @ViewById
    protected SwitchCompat newPictureLike_switch;
    @ViewById
    protected SwitchCompat newFavoriteAdd_switch;

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        // A child component built with SettingsPresenterModule assigns both @Inject fields before
        // they are registered below.
        fragmentComponent.plus(new SettingsPresenterModule()).inject(this);

        // Registration needs the injected presenters, so it must follow the inject call.
        registerPresenter(localUserInfoPresenter, this);
        registerPresenter(pushSettingsPresenter, this);
    }

    @AfterViews
    protected void afterViews() {
        getNavigationActivity().setToolbar(toolbar, true, false);
        // The switches keep their layout defaults until the asynchronous reply reaches
        // onReceiveUserInfo.
        localUserInfoPresenter.fetchUserInfo();
    }

    @Override
    public void onReceiveUserInfo(UserInfo userInfo) {
        // Each switch is set from the matching flag in the user's push settings.
        UserInfo.PushSettings pushSettings = userInfo.getPushSettings();
        newMessage_switch.setChecked(pushSettings.getNewMessage());
        newMutualMatch_switch.setChecked(pushSettings.getNewMutualMatch());
        newPictureLike_switch.setChecked(pushSettings.getNewPictureLike());
        newFavoriteAdd_switch.setChecked(pushSettings.getNewFavoriteAdd());
    }

    @Override
    public boolean getMessagesTrigger() {
        // The getters read the live checked state, so they include any toggling done after the
        // settings were loaded.
        return newMessage_switch.isChecked();
    }

    @Override
    public boolean getMutualTrigger() {
        return newMutualMatch_switch.isChecked();
    }

    @Override
    public boolean getPictureTrigger() {
        return newPictureLike_switch.isChecked();
    }

    @Override
    public boolean getFavoriteTrigger() {
        return newFavoriteAdd_switch.isChecked();
    }
}
