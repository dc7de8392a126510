/*
 * Exercises the settings screens reached from the dashboard drawer. Each test signs up a fresh
 * user, opens settings with openSettings and a nested screen with open, and checks results on the
 * server where it can. A renamed account must sign in under its new name and password, and a
 * confirmation without a new password must keep the old one. A switched-off push setting must be
 * stored on leaving, the contact form must need a subject, a swiped-away block must be removed,
 * and logging out must end the session. Saving the account asks for the current password in a
 * dialog, which save fills by searching the dialog's views.
 */
package com.telnonia.irismingle.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.telnonia.irismingle.DashboardTestBase;
import com.telnonia.irismingle.R;
import com.telnonia.irismingle.api.IApi;
import com.telnonia.irismingle.api.error.ApiException;
import com.telnonia.irismingle.api.request.ActionUser;
import com.telnonia.irismingle.api.request.auth.AuthRequest;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.ui.activity.WelcomeActivity_;
import com.telnonia.irismingle.ui.fragment.settings.SettingsFragment;
import com.telnonia.irismingle.ui.fragment.settings.nested.BlockListFragment;
import com.telnonia.irismingle.ui.fragment.settings.nested.MailUsFragment;
import com.telnonia.irismingle.ui.fragment.settings.nested.ModifyAccountFragment;
import com.telnonia.irismingle.ui.fragment.settings.nested.PushSettingsFragment;
import com.telnonia.irismingle.utils.list.ItemTouchHelperAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings screens, opened from the dashboard drawer's settings item.
 */
public class SettingsTest extends DashboardTestBase {

    @Test
    public void modifyAccountChangesNameAndPassword() {
        User user = signUp("rename");
        FragmentActivity dashboard = openModifyAccount(user);
        ((EditText) dashboard.findViewById(R.id.userName_editText)).setText("re" + user.name());
        ((EditText) dashboard.findViewById(R.id.newPassword_editText)).setText("secret2");
        ((EditText) dashboard.findViewById(R.id.confirmPassword_editText)).setText("secret2");
        save(dashboard, user);

        // Signing in with the new name and password and getting the same id shows that both
        // changes reached the server on the same account.
        UserInfo signedIn = api(null).signIn(new AuthRequest("re" + user.name(), "secret2", null))
                .toBlocking().first().getUserInfo();
        assertEquals(user.id(), (int) signedIn.getId());
    }

    @Test
    public void aConfirmationWithoutANewPasswordLeavesThePasswordAsItWas() {
        User user = signUp("keeper");
        FragmentActivity dashboard = openModifyAccount(user);
        ((EditText) dashboard.findViewById(R.id.confirmPassword_editText)).setText("secret2");
        save(dashboard, user);

        // The old password still signs in and gives the same user.
        assertEquals(user.id(), signIn(user).id());
    }

    /**
     * Opens the account screen once it shows the user's name.
     */
    private static FragmentActivity openModifyAccount(User user) {
        FragmentActivity dashboard = openSettings(user);
        open(dashboard, R.id.modifyAccount_view, ModifyAccountFragment.class);
        EditText userName = (EditText) dashboard.findViewById(R.id.userName_editText);
        // Typing starts only after the loaded name has reached the field, so the test's text goes
        // over the loaded value rather than before it.
        waitFor(() -> userName.getText().toString().equals(user.name()));
        return dashboard;
    }

    /**
     * Saves the account screen, confirming with the user's current password.
     */
    private static void save(FragmentActivity dashboard, User user) {
        // The save menu item opens the password dialog, which is taken as the latest dialog shown.
        shadowOf(dashboard).clickMenuItem(R.id.action_save);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first EditText in the dialog's view tree is taken as its password field.
        findEditText(dialog.getWindow().getDecorView()).setText(user.password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Saving counts as done once the screen is back on the main settings fragment.
        waitFor(() -> current(dashboard) instanceof SettingsFragment);
    }

    @Test
    public void pushSettingSwitchedOffIsStoredWhenLeaving() {
        User user = signUp("quiet");
        FragmentActivity dashboard = openSettings(user);
        open(dashboard, R.id.pushSettings_view, PushSettingsFragment.class);
        SwitchCompat pictureLike = (SwitchCompat) dashboard.findViewById(R.id.newPictureLike_switch);
        // The switch is clicked only after it shows as on, its state for a new user, so the click
        // turns it off.
        waitFor(pictureLike::isChecked);
        pictureLike.performClick();
        // The change is stored on leaving the screen, so the server is polled until the
        // picture-like setting reads false.
        dashboard.onBackPressed();

        waitFor(() -> !user.api.reloadMyUserInfo().toBlocking().first().getPushSettings().getNewPictureLike());
        UserInfo.PushSettings stored = user.api.reloadMyUserInfo().toBlocking().first().getPushSettings();
        // The other three settings must still be on, so only the switched one changed.
        assertTrue(stored.getNewMessage() && stored.getNewMutualMatch() && stored.getNewFavoriteAdd());
    }

    @Test
    public void contactMessageNeedsASubjectAndIsSent() {
        FragmentActivity dashboard = openSettings(signUp("asker"));
        open(dashboard, R.id.mailUs_view, MailUsFragment.class);
        ((EditText) dashboard.findViewById(R.id.body_editText)).setText("How do I hide my profile?");
        // With a body but no subject, sending shows the empty-field toast.
        dashboard.findViewById(R.id.send_button).performClick();
        assertEquals(dashboard.getString(R.string.error_mail_us_empty), ShadowToast.getTextOfLatestToast());

        ((EditText) dashboard.findViewById(R.id.subject_editText)).setText("Privacy");
        dashboard.findViewById(R.id.send_button).performClick();
        // After a send with both fields, the screen returns to the main settings and the toast
        // shows the sent message.
        waitFor(() -> current(dashboard) instanceof SettingsFragment);
        assertEquals(dashboard.getString(R.string.mail_us_sent), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blockedUserIsUnblockedBySwipe() {
        User user = signUp("blocker");
        User blocked = signUp("pest");
        // The block is made through the API before the list opens, so the list has to load it from
        // the server.
        user.api.followOrBlock(blocked.id(), new ActionUser(IApi.BLOCK)).toBlocking().first();
        FragmentActivity dashboard = openSettings(user);
        open(dashboard, R.id.blockList_view, BlockListFragment.class);
        waitFor(() -> describe(dashboard).contains(blocked.name()));

        // The adapter's dismiss handler is called for the first row, as a swipe would call it,
        // instead of playing a touch gesture.
        RecyclerView list = (RecyclerView) dashboard.findViewById(R.id.recyclerView);
        ((ItemTouchHelperAdapter) list.getAdapter()).onItemDismiss(0);
        // Polls the first page of up to 20 blocks on the server until it is empty.
        waitFor(() -> user.api.getBlocks(0, 20).toBlocking().first().isEmpty());
        assertFalse(describe(dashboard).contains(blocked.name()));
    }

    @Test
    public void logOutEndsTheSessionAndOpensWelcome() {
        User user = signUp("leaver");
        FragmentActivity dashboard = openSettings(user);
        dashboard.findViewById(R.id.logout_view).performClick();

        Intent started = nextStartedActivity(dashboard);
        assertEquals(WelcomeActivity_.class.getName(), started.getComponent().getClassName());
        // Only the clear-task bit is checked, through a mask, so other flags on the intent do not
        // matter.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The old session's call must fail with an ApiException of code 401 as the cause. The
        // AssertionError is an Error, so the catch for RuntimeException lets it through when the
        // call succeeds.
        try {
            user.api.reloadMyUserInfo().toBlocking().first();
            throw new AssertionError("The session still works");
        } catch (RuntimeException e) {
            assertEquals(401, ((ApiException) e.getCause()).getCode());
        }
    }

    private static FragmentActivity openSettings(User user) {
        return openFromDrawer(user, R.id.settings_view, SettingsFragment.class);
    }

    private static void open(FragmentActivity dashboard, int row, Class<? extends Fragment> screen) {
        dashboard.findViewById(row).performClick();
        // Waits for the fragment's view as well, since a current fragment whose view is not yet
        // made has no fields to find.
        waitFor(() -> screen.isInstance(current(dashboard)) && current(dashboard).getView() != null);
    }

    /**
     * Depth-first search. It returns the view itself if it is an EditText, else the first EditText
     * among the children in order, or null. For a view that is not a ViewGroup the loop never
     * runs.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = findEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
