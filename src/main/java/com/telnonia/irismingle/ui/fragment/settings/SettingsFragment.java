/*
 * Each settings row opens its nested screen by building a new fragment instance and handing it to
 * the navigation activity's switchFragment. Log out is delegated to the settings presenter, and
 * the fragment navigates away only when the presenter calls onLoggedOut. inject builds a
 * subcomponent with SettingsPresenterModule, fills settingsPresenter and then registers that
 * presenter with this view.
 */
package com.telnonia.irismingle.ui.fragment.settings;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.inject.component.FragmentComponent;
import com.telnonia.irismingle.inject.module.presenter.SettingsPresenterModule;
import com.telnonia.irismingle.ui.activity.WelcomeActivity_;
import com.telnonia.irismingle.ui.fragment.navigation.impl.BaseComponentNavigableFragment;
import com.telnonia.irismingle.ui.fragment.settings.nested.BlockListFragment_;
import com.telnonia.irismingle.ui.fragment.settings.nested.MailUsFragment_;
import com.telnonia.irismingle.ui.fragment.settings.nested.ModifyAccountFragment_;
import com.telnonia.irismingle.ui.fragment.settings.nested.PushSettingsFragment_;
import com.telnonia.irismingle.ui.presenter.settings.ISettingsPresenter;
import com.telnonia.irismingle.ui.presenter.view.settings.ISettingsView;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * Drawer screen listing the settings screens, plus log out.
 */
@EFragment(R.layout.fragment_settings)
public class SettingsFragment extends BaseComponentNavigableFragment implements ISettingsView {

    @Inject
    protected ISettingsPresenter settingsPresenter;

    @ViewById
    protected Toolbar toolbar;

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        // inject(this) sets settingsPresenter, so it has to come before registerPresenter; if the
        // order were reversed, null would be registered.
        fragmentComponent.plus(new SettingsPresenterModule()).inject(this);
        registerPresenter(settingsPresenter, this);
    }

    @AfterViews
    protected void afterViews() {
        // Called only after the view fields are bound, so toolbar refers to the view inflated for
        // this instance.
        getNavigationActivity().setToolbar(toolbar, false, false);
    }

    @Click(R.id.modifyAccount_view)
    protected void modifyAccount_view_click() {
        // The builder creates the subclass with view wiring; a fresh instance is opened on every
        // click.
        open(ModifyAccountFragment_.builder().build());
    }

    @Click(R.id.pushSettings_view)
    protected void pushSettings_view_click() {
        open(PushSettingsFragment_.builder().build());
    }

    @Click(R.id.mailUs_view)
    protected void mailUs_view_click() {
        open(MailUsFragment_.builder().build());
    }

    @Click(R.id.blockList_view)
    protected void blockList_view_click() {
        open(BlockListFragment_.builder().build());
    }

    @Click(R.id.logout_view)
    protected void logout_view_click() {
        // No navigation here; the screen changes in onLoggedOut once the presenter reports back.
        settingsPresenter.logout();
    }

    @Override
    public void onLoggedOut() {
        // FLAG_ACTIVITY_CLEAR_TASK removes the activities already in the task and only works
        // together with FLAG_ACTIVITY_NEW_TASK, so back cannot return to the screens that were
        // open before logging out.
        WelcomeActivity_.intent(getContext())
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .start();
    }

    private void open(Fragment fragment) {
        // All four nested screens are opened with the same switchFragment arguments.
        getNavigationActivity().switchFragment(fragment, true, true, false);
    }
}
