/*
 * Tests the second sign-up step alone. The activity is launched straight from an intent and given
 * a first-step model through saveModel, so the earlier step is skipped. Each case fills all five
 * fields and presses continue, then reads the latest dialog's message.
 */
package com.telnonia.irismingle;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.telnonia.irismingle.app.Application;
import com.telnonia.irismingle.entity.Multiplicity;
import com.telnonia.irismingle.ui.activity.registration.RegistrationActivity;
import com.telnonia.irismingle.ui.activity.registration.RegistrationActivity_;
import com.telnonia.irismingle.ui.fragment.registration.RegistrationFirstFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

/**
 * The rules of the sign-up step that takes the name, e-mail and password: the first broken one is
 * named, and the bounds themselves pass.
 */
public class RegistrationRulesTest extends ProgramTest {

    /**
     * Set when the test starts and shared by set and assertRefused.
     */
    private Activity activity;

    @Test
    public void secondStepNamesTheFirstBrokenRule() {
        activity = launch(new Intent(Application.getApplication(), RegistrationActivity_.class));
        ((RegistrationActivity) activity).saveModel(new RegistrationFirstFragment.DataModel(
                new Multiplicity(Collections.singletonList("Straight")), "Female"), true);
        // saveModel moves the activity on to the second step; this waits until that step's fields
        // exist.
        waitFor(() -> activity.findViewById(R.id.userName_editText) != null);
        set(R.id.birth_editText, "06/06/1992");
        set(R.id.country_spinner, "Canada");

        // "abcde" has 5 characters and is refused; "abcdef" (6) and "abcdefghijkl" (12) get past
        // the name rule in later cases.
        assertRefused(R.string.error_username_correct, "abcde", "a@mail.example", "a@mail.example", "secret", "secret");
        assertRefused(R.string.error_email_match, "abcdefghijkl", "a@mail.example", "b@mail.example", "secret",
                "secret");
        // The e-mail is both malformed and unmatched, and the format error is expected, so format
        // is checked before match.
        assertRefused(R.string.error_email_correct, "abcdef", "a.mail.example", "b@mail.example", "secret", "secret");
        // A 13-character password is refused, while the 6-character "secret" passes in the other
        // cases.
        assertRefused(R.string.error_password_correct, "abcdef", "a@mail.example", "a@mail.example", "secret1234567",
                "secret1234567");
        // The passwords differ only in the case of one letter, so the match is case-sensitive.
        assertRefused(R.string.error_password_match, "abcdef", "a@mail.example", "a@mail.example", "secret", "secreT");
    }

    /**
     * All five fields are overwritten on each call, so no case depends on values left by the one
     * before.
     */
    private void assertRefused(int message, String userName, String email, String confirmEmail, String password,
                               String confirmPassword) {
        set(R.id.userName_editText, userName);
        set(R.id.email_editText, email);
        set(R.id.confirmEmail_editText, confirmEmail);
        set(R.id.password_editText, password);
        set(R.id.confirmPassword_editText, confirmPassword);
        activity.findViewById(R.id.continue_button).performClick();
        assertEquals(activity.getString(message), Dialogs.message(ShadowDialog.getLatestDialog()));
    }

    private void set(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
