/*
 * Robolectric tests of Facebook sign-in begun from the welcome screen: a user already linked to
 * Facebook, an e-mail account to link, a new sign-up with the Facebook e-mail and photo, and no
 * token at all. Each test first calls facebookAccount, which tells the test server which e-mail
 * the token belongs to and sets it as the current access token. facebookFromWelcome then starts
 * the program and taps the button, and answerFacebookLogin runs the Facebook sign-in screen and
 * hands its result back. The checks end on the server's stored user, the preferences or the screen
 * that starts next.
 */
package com.telnonia.irismingle;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.Profile;
import com.telnonia.irismingle.api.request.auth.SocialAuthRequest;
import com.telnonia.irismingle.app.Application;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.ui.activity.dashboard.DashboardActivity_;
import com.telnonia.irismingle.ui.activity.login.LoginActivity_;
import com.telnonia.irismingle.ui.activity.registration.RegistrationActivity_;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FacebookTest extends RegistrationSteps {

    @Test
    public void signsInAnExistingFacebookUser() {
        User user = signUp("facebooker");
        String token = facebookAccount(user.name(), user.email());
        // Connecting the token first makes this a known Facebook user, so the welcome screen sends
        // them to the login screen.
        user.api.connectWithFacebook(new SocialAuthRequest(null, token)).toBlocking().first();

        Activity welcome = facebookFromWelcome();
        confirm(getString(R.string.account_is_already_exist));
        Activity login = followStartedActivity(welcome);
        assertTrue(login instanceof LoginActivity_);
        // A second Facebook round, now from the login screen with the same current token, must
        // sign the user in and store their id in the preferences.
        login.findViewById(R.id.signInFacebook_button).performClick();
        answerFacebookLogin(login);

        assertTrue(followStartedActivity(login) instanceof DashboardActivity_);
        assertEquals(user.id(), (int) Application.getApplication().getAppComponent()
                .providePreferenceManager().getUserInfo().getId());
    }

    @Test
    public void linksAnEmailAccountAndLandsOnTheDashboard() {
        User user = signUp("linker");
        String token = facebookAccount(user.name(), user.email());

        Activity welcome = facebookFromWelcome();
        // The token's e-mail belongs to an account not yet connected, so the welcome screen asks
        // to connect it.
        confirm(getString(R.string.account_need_to_connect_with_facebook));

        assertTrue(followStartedActivity(welcome) instanceof DashboardActivity_);
        // After linking, a social sign-in with only the token must resolve to the e-mail user's
        // id.
        assertEquals(user.id(), (int) api(null).socialSignIn(new SocialAuthRequest(null, token))
                .toBlocking().first().getUserInfo().getId());
    }

    @Test
    public void signsUpFromFacebookWithItsEmailAndPhoto() throws Exception {
        String name = newName("newface");
        // No account has this e-mail, so the flow goes on to registration.
        String token = facebookAccount(name, name + "@facebook.example");
        File picture = File.createTempFile("picture", ".jpg");
        writeImage(picture);
        // The profile's picture URI points at the temporary image, which the "from Facebook" photo
        // choice uses.
        Profile.setCurrentProfile(new Profile(Uri.fromFile(picture)));

        Activity welcome = facebookFromWelcome();
        RegistrationActivity_ registration = (RegistrationActivity_) followStartedActivity(welcome);
        fillFirstStep(registration);
        TextView email = (TextView) view(registration, R.id.email_editText);
        assertEquals(name + "@facebook.example", email.getText().toString());
        // The e-mail comes from Facebook and is locked against editing.
        assertFalse(email.isEnabled());
        walkFromSecondStep(registration, name);
        fillFourthStep(registration);
        view(registration, R.id.takePhoto_view).performClick();
        chooseItem(getString(R.string.from_facebook));
        answerWithImage(registration);
        clickContinue(registration);

        assertTrue(followStartedActivity(registration) instanceof DashboardActivity_);
        UserInfo stored = api(null).socialSignIn(new SocialAuthRequest(null, token)).toBlocking().first()
                .getUserInfo();
        assertEquals(name, stored.getUserName());
        // Exactly one image is stored, the one chosen from Facebook.
        assertEquals(1, stored.getImages().size());
    }

    @Test
    public void withoutATokenNothingChanges() {
        AccessToken.setCurrentAccessToken(null);

        Activity welcome = facebookFromWelcome();
        shadowOf(Looper.getMainLooper()).idle();

        // With no token, the tap starts no screen, shows no dialog and leaves the welcome screen
        // open.
        assertNull(shadowOf(welcome).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(welcome.isFinishing());
    }

    /**
     * Facebook's answer for this name from now on: a token whose e-mail is this one.
     */
    private static String facebookAccount(String name, String email) {
        // Deriving the token from the name gives each name its own token and server e-mail.
        String token = "token-" + name;
        server.setFacebookEmail(token, email);
        AccessToken.setCurrentAccessToken(new AccessToken(token, "id-" + name));
        return token;
    }

    /**
     * Starts the program and taps the welcome screen's Facebook button, whose sign-in screen answers.
     */
    private static Activity facebookFromWelcome() {
        Activity welcome = startProgram();
        welcome.findViewById(R.id.activity_welcome_sign_in_facebook).performClick();
        answerFacebookLogin(welcome);
        return welcome;
    }

    /**
     * Runs the Facebook sign-in screen the activity opened and hands its answer back.
     */
    private static void answerFacebookLogin(Activity activity) {
        Intent login = shadowOf(activity).getNextStartedActivity();
        // create() runs FacebookActivity with the login intent. Its result code and intent are
        // passed to receiveResult as if it had finished.
        Activity facebook = Robolectric.buildActivity(FacebookActivity.class, login).create().get();
        shadowOf(activity).receiveResult(login, shadowOf(facebook).getResultCode(),
                shadowOf(facebook).getResultIntent());
    }
}
