/*
 * Drives sign-in through the app's screens with users made by signUp. It covers sign-in from the
 * welcome screen, a wrong password, the sign-in button's field checks and the forgot-password
 * request. Each test types into the fields and clicks. It then checks the next started activity,
 * the alert or toast shown, or what the preference manager holds.
 */
package com.telnonia.irismingle;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.telnonia.irismingle.app.Application;
import com.telnonia.irismingle.ui.activity.dashboard.DashboardActivity_;
import com.telnonia.irismingle.ui.activity.forgot.ForgotPasswordActivity_;
import com.telnonia.irismingle.ui.activity.login.LoginActivity_;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Sign in with e-mail and password, and reset a forgotten password.
 */
public class SignInTest extends ProgramTest {

    @Test
    public void signInFromWelcomeOpensDashboardWithTaskCleared() {
        User user = signUp("member");
        Activity welcome = startProgram();
        welcome.findViewById(R.id.activity_welcome_bottom_container).performClick();
        Activity login = followStartedActivity(welcome);
        assertTrue(login instanceof LoginActivity_);

        fill(login, user.email(), user.password);
        login.findViewById(R.id.signIn_button).performClick();

        Intent started = nextStartedActivity(login);
        assertEquals(DashboardActivity_.class.getName(), started.getComponent().getClassName());
        // The whole flag set is compared, so the dashboard intent must carry exactly NEW_TASK and
        // CLEAR_TASK and no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
        // The stored user id proves the session was saved, not only that the screen changed.
        assertEquals(user.id(), Application.getApplication().getAppComponent().providePreferenceManager()
                .getUserInfo().getId().intValue());
    }

    @Test
    public void wrongPasswordIsRefusedWithServerMessage() {
        User user = signUp("member");
        Activity login = launch(new Intent(Application.getApplication(), LoginActivity_.class));

        fill(login, user.email(), "wrong12");
        login.findViewById(R.id.signIn_button).performClick();

        // The alert shows the server's text for a bad login, and the stored state must stay signed
        // out.
        assertEquals("Wrong e-mail, user name or password", Dialogs.message(Dialogs.shownAlert()));
        assertFalse(Application.getApplication().getAppComponent().providePreferenceManager().isSignedIn());
    }

    @Test
    public void signInButtonTakesAnEmailAndAPasswordOfSixToTwelve() {
        // The password bounds are traced on one screen. "secret" (6) and "secret123456" (12)
        // enable the button, "secre" (5) and "secret1234567" (13) do not. An empty e-mail disables
        // it even with a valid password.
        Activity login = launch(new Intent(Application.getApplication(), LoginActivity_.class));
        TextView button = login.findViewById(R.id.signIn_button);

        fill(login, "someone.with.a.long.address@mail.example", "secret");
        assertTrue(button.isEnabled());
        fill(login, "someone.with.a.long.address@mail.example", "secret123456");
        assertTrue(button.isEnabled());
        fill(login, "someone.with.a.long.address@mail.example", "secre");
        assertFalse(button.isEnabled());
        fill(login, "someone.with.a.long.address@mail.example", "secret1234567");
        assertFalse(button.isEnabled());
        fill(login, "", "secret");
        assertFalse(button.isEnabled());
    }

    @Test
    public void forgotPasswordSendsResetAndShowsServerMessage() {
        User user = signUp("forgetful");
        Activity login = launch(new Intent(Application.getApplication(), LoginActivity_.class));
        login.findViewById(R.id.forgot_button).performClick();
        Activity forgot = followStartedActivity(login);
        assertTrue(forgot instanceof ForgotPasswordActivity_);
        EditText email = forgot.findViewById(R.id.email_editText);
        TextView send = forgot.findViewById(R.id.send_button);

        // An address that ends at the @ is not accepted, so send stays off.
        email.setText("forgetful@");
        assertFalse(send.isEnabled());
        email.setText(user.email());
        assertTrue(send.isEnabled());
        send.performClick();

        // The toast comes only after the server answers, so the test waits for it instead of
        // reading it right after the click.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("We have sent the instructions to reset your password to " + user.email(),
                ShadowToast.getTextOfLatestToast());
    }

    /**
     * Both fields are set on every call, replacing earlier text, so each check sees only its own
     * pair.
     */
    private static void fill(Activity login, String email, String password) {
        ((EditText) login.findViewById(R.id.email_editText)).setText(email);
        ((EditText) login.findViewById(R.id.password_editText)).setText(password);
    }
}
