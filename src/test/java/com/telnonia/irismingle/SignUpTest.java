package com.telnonia.irismingle;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.widget.TextView;

import com.telnonia.irismingle.app.Application;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.ui.activity.dashboard.DashboardActivity_;
import com.telnonia.irismingle.ui.activity.registration.RegistrationActivity_;
import com.telnonia.irismingle.ui.activity.web.WebViewActivity_;
import com.telnonia.irismingle.ui.fragment.registration.RegistrationSecondFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignUpTest extends RegistrationSteps {

    @Test
    public void signsUpInFourStepsWithACameraPhoto() throws Exception {
        String name = newName("joiner");
        RegistrationActivity_ registration = walkToFourthStep(openRegistration(startProgram()), name);
        fillFourthStep(registration);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        view(registration, R.id.takePhoto_view).performClick();
        chooseItem(getString(R.string.from_camera));

        Intent camera = shadowOf(registration).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        answerWithImage(registration, camera);
        byte[] cropped = answerWithImage(registration, shadowOf(registration).getNextStartedActivity());
        clickContinue(registration);

        assertTrue(followStartedActivity(registration) instanceof DashboardActivity_);
        UserInfo stored = api(Application.getApplication().getAppComponent().providePreferenceManager()
                .getToken()).reloadMyUserInfo().toBlocking().first();
        assertEquals(name, stored.getUserName());
        assertArrayEquals(cropped, new URL(stored.getImages().get(0).preview).openStream().readAllBytes());
    }

    @Test
    public void secondStepShowsItsChecks() {
        RegistrationActivity_ registration = openRegistration(startProgram());
        fillFirstStep(registration);
        String name = newName("checks");
        fillSecondStep(registration, name);
        type(registration, R.id.confirmPassword_editText, "");
        assertFalse(view(registration, R.id.continue_button).isEnabled());

        type(registration, R.id.confirmPassword_editText, "secret2");
        clickContinue(registration);
        assertEquals(getString(R.string.error_password_match), shownMessage());

        type(registration, R.id.confirmPassword_editText, "secret1");
        type(registration, R.id.email_editText, name + "@mail");
        clickContinue(registration);
        assertEquals(getString(R.string.error_email_correct), shownMessage());
        assertTrue(step(registration) instanceof RegistrationSecondFragment);
    }

    @Test
    public void termsLinkOpensItsPage() {
        RegistrationActivity_ registration = walkToFourthStep(openRegistration(startProgram()),
                newName("reader"));
        view(registration, R.id.terms_textView).performClick();

        Activity page = followStartedActivity(registration);
        assertTrue(page instanceof WebViewActivity_);
        assertTrue(describe(page).contains(getString(R.string.terms_conditions)));
        assertEquals("http://dating-app.example/terms?device=mobile",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    private static String shownMessage() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.dismiss();
        return message;
    }
}
