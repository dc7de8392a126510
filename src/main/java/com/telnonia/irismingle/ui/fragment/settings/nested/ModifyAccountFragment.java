/*
 * Shows a screen for editing the account's user name, email and password. Injection fills both
 * presenters and registers this fragment as their view, and once the layout is bound the local
 * user info is fetched to pre-fill the name and email fields. The save menu item asks the settings
 * presenter to validate, and the fragment exposes the field contents through its view getters.
 * When validation passes, a dialog asks for the current password and hands it to the presenter's
 * modify request, and success closes the screen.
 */
package com.telnonia.irismingle.ui.fragment.settings.nested;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.widget.EditText;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.inject.component.FragmentComponent;
import com.telnonia.irismingle.inject.module.presenter.SettingsPresenterModule;
import com.telnonia.irismingle.ui.fragment.navigation.impl.BaseComponentNavigableFragment;
import com.telnonia.irismingle.ui.presenter.settings.IModifyAccountPresenter;
import com.telnonia.irismingle.ui.presenter.shared.ILocalUserInfoPresenter;
import com.telnonia.irismingle.ui.presenter.view.settings.IModifyAccountView;
import com.telnonia.irismingle.ui.presenter.view.shared.ILocalUserInfoView;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_modify_account)
@OptionsMenu(R.menu.menu_settings)
public class ModifyAccountFragment extends BaseComponentNavigableFragment implements IModifyAccountView, ILocalUserInfoView {

    /**
     * Supplies validation and the modify-account request, and calls this fragment back through
     * IModifyAccountView.
     */
    @Inject
    protected IModifyAccountPresenter settingsPresenter;
    /**
     * Loads the stored user info and delivers it to onReceiveUserInfo.
     */
    @Inject
    protected ILocalUserInfoPresenter localUserInfoPresenter;

    @ViewById
    protected Toolbar toolbar;
    @ViewById
    protected EditText userName_editText;
    @ViewById
    protected EditText email_editText;
    @ViewById
    protected EditText newPassword_editText;
    @ViewById
    protected EditText confirmPassword_editText;

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        // A child component built with SettingsPresenterModule fills both @Inject fields of this
        // fragment.
        fragmentComponent.plus(new SettingsPresenterModule()).inject(this);

        // Presenters are only available once injection has run
        registerPresenter(settingsPresenter, this);
        registerPresenter(localUserInfoPresenter, this);
    }

    @AfterViews
    protected void afterViews() {
        // Views are bound at this point, so the toolbar field is set before it is handed to the
        // hosting activity.
        getNavigationActivity().setToolbar(toolbar, true, false);
        // The answer arrives asynchronously in onReceiveUserInfo, which overwrites whatever is in
        // the name and email fields.
        localUserInfoPresenter.fetchUserInfo();
    }

    @OptionsItem(R.id.action_save)
    protected void action_save_clicked() {
        // Starts validation only; the password prompt appears when the presenter calls back
        // onResultValidated.
        settingsPresenter.validate();
    }

    @Override
    public void onReceiveUserInfo(UserInfo userInfo) {
        userName_editText.setText(userInfo.getUserName());
        email_editText.setText(userInfo.getEmail());
    }

    @Override
    public void onResultValidated() {
        // Built only after validation, so the current password is asked for only when the new
        // values have passed the presenter's checks.
        final AlertDialog.Builder alert = new AlertDialog.Builder(
            getContext()
            , R.style.AppTheme_AlertDialog
        );

        final EditText edittext = new EditText(getContext());
        // The text class combined with the password variation masks the typed characters.
        edittext.setInputType(
            InputType.TYPE_CLASS_TEXT |
            InputType.TYPE_TEXT_VARIATION_PASSWORD
        );
        // The same pixel offset is applied as both the left and the right padding of the input
        // view.
        int leftMargin = getContext()
            .getResources()
            .getDimensionPixelOffset(R.dimen.offset_normal);

        alert.setTitle(R.string.please)
            .setMessage(R.string.enter_your_current_password)
            .setView(edittext, leftMargin, 0, leftMargin, 0);

        // OK passes the typed text to the presenter, which may be an empty string since nothing is
        // checked here. The dialog is not cancelable, so it closes only through OK or Cancel, and
        // Cancel sends nothing.
        alert.setPositiveButton(
            R.string.ok,
            (dialog, whichButton) -> {
                String password = edittext.getText().toString();
                settingsPresenter.sendModifyAccountRequest(password);
                dialog.dismiss();

            })
            .setNegativeButton(R.string.cancel, (dialog, which) -> {
                // Canceled.
                dialog.dismiss();
            })
            .setCancelable(false)
            .show();
    }

    @Override
    public void onSuccess() {
        // Pops the back stack to return to the screen that opened this one.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public String getUserName() {
        // Each getter reads the live field text, returning an empty string for an empty field.
        return userName_editText.getText().toString();
    }

    @Override
    public String getEmail() {
        return email_editText.getText().toString();
    }

    @Override
    public String getNewPassword() {
        return newPassword_editText.getText().toString();
    }

    @Override
    public String getConfirmationPassword() {
        return confirmPassword_editText.getText().toString();
    }
}
