/*
 * Drives the sign-up screens in step order for subclasses. openRegistration reaches the activity
 * from the welcome screen. fillFirstStep, walkFromSecondStep (or walkToFourthStep for both) and
 * fillFourthStep then fill each step, and takeCameraPhoto and confirm handle the camera and result
 * dialogs. Every helper looks up views through view, which searches the fragment currently in the
 * container, so a helper only works while its step is on screen. After steps that post work, the
 * main looper is idled or waited on before the next step reads the screen.
 */
package com.telnonia.irismingle;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.telnonia.irismingle.ui.activity.registration.RegistrationActivity_;
import com.telnonia.irismingle.ui.fragment.registration.RegistrationFourthFragment;
import com.telnonia.irismingle.ui.fragment.registration.RegistrationSecondFragment;
import com.telnonia.irismingle.ui.fragment.registration.RegistrationThirdFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Fills the sign-up steps as a user does, and answers the camera and crop apps as Android would.
 */
public abstract class RegistrationSteps extends ProgramTest {

    /**
     * Static, so names keep counting across all tests run in the same JVM.
     */
    private static int nameCount;

    /**
     * A user name no one has taken yet, within the 6 to 12 characters the form allows.
     */
    protected static String newName(String prefix) {
        // For example, the prefix "walker" on the first call gives "walker1", 7 characters; the
        // caller's prefix must keep the result within bounds.
        return prefix + ++nameCount;
    }

    protected static RegistrationActivity_ openRegistration(Activity welcome) {
        welcome.findViewById(R.id.activity_welcome_sign_in).performClick();
        // The button click starts an activity, which is launched and cast to the registration
        // activity.
        return (RegistrationActivity_) followStartedActivity(welcome);
    }

    protected static RegistrationActivity_ walkToFourthStep(RegistrationActivity_ registration, String name) {
        fillFirstStep(registration);
        return walkFromSecondStep(registration, name);
    }

    protected static RegistrationActivity_ walkFromSecondStep(RegistrationActivity_ registration, String name) {
        fillSecondStep(registration, name);
        // Each continue is followed by a wait for the next step's fragment, since the step change
        // runs through the looper.
        clickContinue(registration);
        waitFor(() -> current(registration) instanceof RegistrationThirdFragment);
        chooseInDialog(registration, R.id.intent_clickableEditText, "Friendship");
        chooseInDialog(registration, R.id.style_clickableEditText, "Sporty");
        choose(registration, R.id.ethnicity_spinner, 0);
        choose(registration, R.id.zodiac_spinner, 0);
        // These are adapter positions, not displayed values.
        choose(registration, R.id.feet_spinner, 1);
        choose(registration, R.id.inches_spinner, 2);
        clickContinue(registration);
        waitFor(() -> current(registration) instanceof RegistrationFourthFragment);
        return registration;
    }

    protected static void fillFirstStep(RegistrationActivity_ registration) {
        choose(registration, R.id.gender_spinner, 0);
        chooseInDialog(registration, R.id.orientation_clickableEditText, "Gay");
        clickContinue(registration);
        waitFor(() -> current(registration) instanceof RegistrationSecondFragment);
    }

    /**
     * Fills the second step but for a Facebook e-mail, which the step fills itself.
     */
    protected static void fillSecondStep(RegistrationActivity_ registration, String name) {
        type(registration, R.id.userName_editText, name);
        // The e-mail fields are filled only when enabled.
        if (view(registration, R.id.email_editText).isEnabled()) {
            type(registration, R.id.email_editText, name + "@mail.example");
            type(registration, R.id.confirmEmail_editText, name + "@mail.example");
        }
        type(registration, R.id.password_editText, "secret1");
        type(registration, R.id.confirmPassword_editText, "secret1");
        choose(registration, R.id.country_spinner, 0);
        view(registration, R.id.birth_editText).performClick();
        DatePickerDialog birth = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 4 is May: the date is 17 May 1990.
        birth.updateDate(1990, 4, 17);
        birth.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the date listener's posted work run so the field holds the date before the next
        // step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void fillFourthStep(RegistrationActivity_ registration) {
        type(registration, R.id.headline_editText, "Hello there");
        type(registration, R.id.biography_editText, "I like long walks.");
        view(registration, R.id.terms_checkBox).performClick();
        view(registration, R.id.privacy_checkBox).performClick();
    }

    protected static View view(RegistrationActivity_ registration, int id) {
        return current(registration).getView().findViewById(id);
    }

    protected static void clickContinue(RegistrationActivity_ registration) {
        View button = view(registration, R.id.continue_button);
        // A disabled button fails here with a message, instead of the click silently doing
        // nothing.
        assertTrue("continue is enabled", button.isEnabled());
        button.performClick();
        // Runs the work the click posted, such as the fragment change.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(RegistrationActivity_ registration, int id, String text) {
        ((TextView) view(registration, id)).setText(text);
    }

    protected static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Picks a drop-down entry, which its list writes into the field.
     */
    private static void choose(RegistrationActivity_ registration, int id, int index) {
        AutoCompleteTextView spinner = (AutoCompleteTextView) view(registration, id);
        // Writes the adapter item's text straight into the field, without opening the drop-down.
        spinner.setText(spinner.getAdapter().getItem(index).toString());
    }

    /**
     * Opens a choice field's list dialog, ticks one row and confirms.
     */
    private static void chooseInDialog(RegistrationActivity_ registration, int id, String item) {
        // The click goes to the inner edit text of the compound field, which opens the list
        // dialog.
        view(registration, id).findViewById(R.id.materialClickable_editText).performClick();
        Dialogs.pick(current(registration), item);
    }

    /**
     * Taps the item with this label in the list dialog on screen.
     */
    protected static void chooseItem(String label) {
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Compares each item's toString with the label, clicks the first match, and throws
        // AssertionError if none matches.
        for (int i = 0; i < items.getCount(); i++) {
            if (label.equals(items.getItemAtPosition(i).toString())) {
                items.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("No item " + label);
    }

    /**
     * Takes a photo with the camera app on the fourth step; returns the cropped image's bytes.
     */
    protected static byte[] takeCameraPhoto(RegistrationActivity_ registration) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        view(registration, R.id.takePhoto_view).performClick();
        chooseItem(getString(R.string.from_camera));
        // peek leaves the intent queued, so answerWithImage still receives it.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(registration).peekNextStartedActivity().getAction());
        answerWithImage(registration);
        // The first answer goes to the camera and the second to the crop app; only the cropped
        // image's bytes are returned.
        return answerWithImage(registration);
    }

    /**
     * Waits for the dialog with this message and presses its OK.
     */
    protected static void confirm(String message) {
        // Polls because the dialog may follow a server reply; only the latest dialog is checked,
        // and it must be showing.
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog instanceof AlertDialog && dialog.isShowing() && message.equals(Dialogs.message(dialog));
        });
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the OK click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
