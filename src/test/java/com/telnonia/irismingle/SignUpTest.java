/*
 * Walks the four-step registration with the helpers of RegistrationSteps. It covers a full sign-up
 * with a camera photo that must reach the dashboard, the second step's field checks, a taken name
 * refused only when the last step is sent, and the terms link. Results are checked on the server
 * by reloading the user with the stored token, not by reading the screens.
 */
package com.telnonia.irismingle;

import android.app.Activity;
import android.webkit.WebView;

import com.telnonia.irismingle.app.Application;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.ui.activity.dashboard.DashboardActivity_;
import com.telnonia.irismingle.ui.activity.registration.RegistrationActivity_;
import com.telnonia.irismingle.ui.activity.web.WebViewActivity_;
import com.telnonia.irismingle.ui.fragment.registration.RegistrationFourthFragment;
import com.telnonia.irismingle.ui.fragment.registration.RegistrationSecondFragment;

import org.junit.Test;

import java.net.URL;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignUpTest extends RegistrationSteps {

    @Test
    public void signsUpInFourStepsWithACameraPhoto() throws Exception {
        String name = newName("joiner");
        RegistrationActivity_ registration = walkToFourthStep(openRegistration(startProgram()), name);
        fillFourthStep(registration);
        byte[] cropped = takeCameraPhoto(registration);
        clickContinue(registration);

        assertTrue(followStartedActivity(registration) instanceof DashboardActivity_);
        // The reload uses the token the app stored, so it sees what the server kept for the new
        // account.
        UserInfo stored = api(Application.getApplication().getAppComponent().providePreferenceManager()
                .getToken()).reloadMyUserInfo().toBlocking().first();
        assertEquals(name, stored.getUserName());
        // The first image's preview must hold exactly the cropped photo's bytes, so the upload
        // carried the crop unchanged.
        assertArrayEquals(cropped, new URL(stored.getImages().get(0).preview).openStream().readAllBytes());
    }

    @Test
    public void stepsShowTheirChecks() {
        RegistrationActivity_ registration = openRegistration(startProgram());
        assertFalse(view(registration, R.id.continue_button).isEnabled());
        fillFirstStep(registration);
        String name = newName("checks");
        fillSecondStep(registration, name);
        // With the confirmation empty, continue stays disabled.
        type(registration, R.id.confirmPassword_editText, "");
        assertFalse(view(registration, R.id.continue_button).isEnabled());

        // A confirmation that differs passes the enable check but is refused on continue with the
        // mismatch message.
        type(registration, R.id.confirmPassword_editText, "secret2");
        clickContinue(registration);
        confirm(getString(R.string.error_password_match));
        // The confirmation is put back, so the next continue can fail only on the e-mail.
        type(registration, R.id.confirmPassword_editText, "secret1");
        // "name@mail" is refused with the e-mail error, and the screen must still be on the second
        // step.
        type(registration, R.id.email_editText, name + "@mail");
        clickContinue(registration);
        confirm(getString(R.string.error_email_correct));
        assertTrue(current(registration) instanceof RegistrationSecondFragment);
    }

    /**
     * The second step's name check does not stop a taken name; the server refuses it when sent.
     */
    @Test
    public void takenNameIsRefusedWhenSent() throws Exception {
        User taken = signUp("taken");
        RegistrationActivity_ registration = walkToFourthStep(openRegistration(startProgram()), taken.name());
        fillFourthStep(registration);
        takeCameraPhoto(registration);
        clickContinue(registration);

        // The server's refusal shows as a dialog. The screen stays on the last step and no
        // activity is started.
        confirm("This user name or e-mail is already in use");
        assertTrue(current(registration) instanceof RegistrationFourthFragment);
        assertNull(shadowOf(registration).getNextStartedActivity());
    }

    @Test
    public void termsLinkOpensItsPage() {
        RegistrationActivity_ registration = walkToFourthStep(openRegistration(startProgram()),
                newName("reader"));
        view(registration, R.id.terms_textView).performClick();

        Activity page = followStartedActivity(registration);
        assertTrue(page instanceof WebViewActivity_);
        assertTrue(describe(page).contains(getString(R.string.terms_conditions)));
        // The WebView's last loaded URL must match this exact address, including the device=mobile
        // query.
        assertEquals("http://dating-app.example/terms?device=mobile",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
