/*
 * Sending takes two round trips through the presenter: the send button only asks the presenter to
 * validate, and the presenter answers through onResultValidated. The presenter reads the form
 * through getSubject, getBody and getType. If the form is valid this fragment asks it to send, and
 * when onMessageSent arrives it shows a confirmation and pops back. An invalid form only shows a
 * short error toast and stays on the screen.
 */
package com.telnonia.irismingle.ui.fragment.settings.nested;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.inject.component.FragmentComponent;
import com.telnonia.irismingle.inject.module.presenter.SettingsPresenterModule;
import com.telnonia.irismingle.ui.fragment.navigation.impl.BaseComponentNavigableFragment;
import com.telnonia.irismingle.ui.presenter.settings.IMailUsPresenter;
import com.telnonia.irismingle.ui.presenter.view.settings.IMailUsView;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * Contact form; the type sent is the position of the chosen entry of mail_us_type_array.
 */
@EFragment(R.layout.fragment_mail_us)
public class MailUsFragment extends BaseComponentNavigableFragment implements IMailUsView {

    @Inject
    protected IMailUsPresenter mailUsPresenter;

    @ViewById
    protected Toolbar toolbar;
    @ViewById
    protected EditText subject_editText;
    @ViewById
    protected EditText body_editText;
    @ViewById
    protected Spinner type_spinner;

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        // Uses the same SettingsPresenterModule as SettingsFragment; mailUsPresenter is set by
        // this inject call before it is registered.
        fragmentComponent.plus(new SettingsPresenterModule()).inject(this);
        registerPresenter(mailUsPresenter, this);
    }

    @AfterViews
    protected void afterViews() {
        getNavigationActivity().setToolbar(toolbar, true, false);
    }

    @Click(R.id.send_button)
    protected void send_button_click() {
        // Nothing is sent here; the result comes back through onResultValidated.
        mailUsPresenter.validate();
    }

    @Override
    public String getSubject() {
        // An empty field gives an empty string, never null.
        return subject_editText.getText().toString();
    }

    @Override
    public String getBody() {
        return body_editText.getText().toString();
    }

    @Override
    public int getType() {
        // Returns AdapterView.INVALID_POSITION, which is -1, when no entry is selected; otherwise
        // a zero-based position, for example 2 for the third entry.
        return type_spinner.getSelectedItemPosition();
    }

    @Override
    public void onResultValidated(boolean valid) {
        if (valid) {
            // Sending starts only after a valid result, so a failed validation never reaches
            // sendMessage.
            mailUsPresenter.sendMessage();
        } else {
            Toast.makeText(getContext(), R.string.error_mail_us_empty, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onMessageSent() {
        Toast.makeText(getContext(), R.string.mail_us_sent, Toast.LENGTH_LONG).show();
        // Removes this screen after the confirmation toast is shown, which returns the user to the
        // previous screen.
        getNavigationActivity().popFragment();
    }
}
