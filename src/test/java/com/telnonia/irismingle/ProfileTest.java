/*
 * End-to-end tests of the profile screen run under Robolectric against the API server. They cover
 * editing one's own status and looking-for fields, adding and deleting photos, a camera result
 * with no file, the photo limit for free and VIP users, liking a photo full screen, and liking,
 * reporting, chatting with and blocking another user. Each test makes users with member, signs the
 * program in, starts it, then opens a profile with openOwnProfile or openProfileOf. Results are
 * checked both on screen and on the server, through each user's own api. Because answers come back
 * on other threads, checks poll with waitFor.
 */
package com.telnonia.irismingle;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnonia.irismingle.api.IApi;
import com.telnonia.irismingle.api.request.profile.EditProfileRequest;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.ui.fragment.chat.ChatFragment_;
import com.telnonia.irismingle.ui.fragment.meet.PeopleToMeetFragment_;
import com.telnonia.irismingle.ui.fragment.profile.LookingForFragment;
import com.telnonia.irismingle.ui.fragment.profile.ProfileFragment_;
import com.telnonia.irismingle.ui.fragment.profile.StatusFragment;
import com.telnonia.irismingle.ui.view.pager.PositionViewPager;

import com.rengwuxian.materialedittext.MaterialEditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends ProgramTest {

    /**
     * Birth value that member saves for every user it makes, before the sign-in it returns.
     */
    private static final long BIRTH = 631152000L;

    @Test
    public void editAndSaveOwnProfile() {
        User me = member("Ann");
        signInProgram(me);
        Activity dashboard = startProgram();
        ProfileFragment_ profile = openOwnProfile(dashboard);
        Fragment status = page(profile, StatusFragment.class);
        Fragment lookingFor = page(profile, LookingForFragment.class);
        // The intent field is disabled until the edit menu item is clicked, as the asserts on each
        // side of that click show.
        View intent = status.getView().findViewById(R.id.intent_nodeItemView).findViewById(R.id.editableView);
        assertFalse(intent.isEnabled());
        assertEquals("Intent", ((MaterialEditText) intent).getFloatingLabelText().toString());

        // The first click of this menu item turns on editing; the second click at the end of the
        // step turns it off and saves, after which the field is disabled again.
        shadowOf(dashboard).clickMenuItem(R.id.edit_menuItem);
        assertTrue(intent.isEnabled());
        // The headline field belongs to the activity's own layout, not to the status page, so it
        // is looked up on the dashboard.
        TextView headline = dashboard.findViewById(R.id.status_editText);
        headline.setText("Sunny days");
        intent.performClick();
        Dialogs.pick(status, "Dating");
        lookingFor.getView().findViewById(R.id.gender_nodeItemView).findViewById(R.id.editableView).performClick();
        Dialogs.pick(lookingFor, "Male");
        // The save reaches the server asynchronously, so the server is polled below instead of
        // being read at once.
        shadowOf(dashboard).clickMenuItem(R.id.edit_menuItem);

        // The headline serves as the sign that the save has landed; the intent and looking-for
        // gender are then read from a single reload.
        waitFor(() -> "Sunny days".equals(me.api.reloadMyUserInfo().toBlocking().first().getHeadline()));
        UserInfo saved = me.api.reloadMyUserInfo().toBlocking().first();
        assertEquals(Collections.singletonList("Dating"), saved.getIntent());
        assertEquals(Collections.singletonList("Male"), saved.getLookingGender());
        assertFalse(intent.isEnabled());
        assertEquals("Sunny days", headline.getText().toString());
        // describe gathers every visible text in the window, so this shows that the saved intent
        // is displayed somewhere on screen.
        assertTrue(describe(dashboard).contains("Dating"));
    }

    @Test
    public void addAndRemovePhoto() throws Exception {
        User me = member("Bea");
        // One photo exists before the program starts; its id is kept so the test can later check
        // which photo survived the delete.
        long first = me.api.uploadImage(image(), image()).toBlocking().first().id;
        signInProgram(me);
        Activity dashboard = startProgram();
        openOwnProfile(dashboard);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        dashboard.findViewById(R.id.addPhoto_imageView).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // The first answer goes to the camera and the second to the crop step that follows, as
        // takeCameraPhoto also does.
        answerWithImage(dashboard);
        answerWithImage(dashboard);
        // Two images: the one uploaded beforehand plus the new one.
        waitFor(() -> me.api.reloadMyUserInfo().toBlocking().first().getImages().size() == 2);
        PositionViewPager photos = dashboard.findViewById(R.id.imageViewPager);
        waitFor(() -> photos.getAdapter().getCount() == 2);

        shadowOf(dashboard).clickMenuItem(R.id.edit_menuItem);
        // Page 1 is selected, so after the delete the photo at index 0, uploaded first, is
        // expected to remain.
        photos.setCurrentItem(1);
        dashboard.findViewById(R.id.deletePhoto_imageView).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> me.api.reloadMyUserInfo().toBlocking().first().getImages().size() == 1);
        // The surviving image must be the pre-uploaded one, which shows the selected page was the
        // one deleted.
        assertEquals(first, (long) me.api.reloadMyUserInfo().toBlocking().first().getImages().get(0).id);
        waitFor(() -> photos.getAdapter().getCount() == 1);
    }

    @Test
    public void aCameraThatLeavesNoFileShowsAnErrorAndAnotherPhotoCanBeTaken() {
        signInProgram(member("Joy"));
        Activity dashboard = startProgram();
        openOwnProfile(dashboard);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        dashboard.findViewById(R.id.addPhoto_imageView).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent camera = nextStartedActivity(dashboard);
        // Deletes the camera's output file before reporting success, so the program gets RESULT_OK
        // with no image file behind it.
        new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).delete();
        shadowOf(dashboard).receiveResult(camera, Activity.RESULT_OK, null);
        // The error alert must be showing and is dismissed; the rest of the test checks that a
        // second attempt still reaches the camera.
        Dialogs.shownAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        dashboard.findViewById(R.id.addPhoto_imageView).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, nextStartedActivity(dashboard).getAction());
    }

    @Test
    public void photoLimitIsHigherForVip() throws Exception {
        User free = member("Gus");
        User vip = member("Hal");
        // Both users get the same 3 photos through the API, so the only difference between them is
        // the VIP flag.
        for (User user : new User[] {free, vip}) {
            for (int i = 0; i < 3; i++) {
                user.api.uploadImage(image(), image()).toBlocking().first();
            }
        }
        // The flag is set on the server after the uploads; signIn then fetches each user again so
        // their auth reflects the server's current state.
        server.setVip(vip.id(), true);

        signInProgram(signIn(free));
        Activity dashboard = startProgram();
        openOwnProfile(dashboard);
        dashboard.findViewById(R.id.addPhoto_imageView).performClick();
        // With 3 photos the free user gets error_photo_count, formatted with 3, in place of the
        // source list.
        assertEquals(dashboard.getString(R.string.error_photo_count, 3),
                Dialogs.message(ShadowDialog.getLatestDialog()));

        signInProgram(signIn(vip));
        Activity again = startProgram();
        openOwnProfile(again);
        again.findViewById(R.id.addPhoto_imageView).performClick();
        // The VIP user with the same 3 photos still gets the source list, which has 2 rows.
        assertEquals(2, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount());
    }

    @Test
    public void likePhotoFullScreen() throws Exception {
        User other = member("Eve");
        other.api.uploadImage(image(), image()).toBlocking().first();
        signInProgram(member("Fay"));
        Activity dashboard = startProgram();
        openProfileOf(dashboard, other);

        PositionViewPager photos = dashboard.findViewById(R.id.imageViewPager);
        // The pager has one child once the other user's single photo has been added.
        waitFor(() -> photos.getChildCount() == 1);
        photos.getChildAt(0).performClick();
        // Clicking the photo starts the full-screen gallery activity, which the test brings up
        // itself.
        Activity gallery = followStartedActivity(dashboard);
        TextView likes = gallery.findViewById(R.id.likeCount_textView);
        assertEquals("0", likes.getText().toString());
        likes.performClick();
        // Waits for the count to change from "0" to "1" and for the view to become activated, both
        // of which follow the server's answer.
        waitFor(() -> "1".equals(likes.getText().toString()) && likes.isActivated());
        // The like is stored on the photo's owner, read back through that owner's own api.
        assertEquals(Integer.valueOf(1), other.api.reloadMyUserInfo().toBlocking().first().getImages().get(0).likeCount);
    }

    @Test
    public void likeReportChatAndBlockAnotherUser() {
        User other = member("Cid");
        User me = member("Dee");
        signInProgram(me);
        Activity dashboard = startProgram();
        openProfileOf(dashboard, other);

        ImageView like = dashboard.findViewById(R.id.like_imageView);
        like.performClick();
        // The drawable's source resource id tells the test that the icon changed to ic_liked.
        waitFor(() -> shadowOf(like.getDrawable()).getCreatedFromResId() == R.drawable.ic_liked);
        assertTrue(me.api.getUsers(IApi.USERS_YOU_ADDED, 0).toBlocking().first().contains(other.auth.getUserInfo()));

        shadowOf(dashboard).clickMenuItem(R.id.report_menuItem);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        waitFor(() -> dashboard.getString(R.string.report_success).equals(ShadowToast.getTextOfLatestToast()));

        dashboard.findViewById(R.id.chat_imageView).performClick();
        // Chat opens in the same container, and back returns to the profile.
        waitFor(() -> current(dashboard) instanceof ChatFragment_);
        dashboard.onBackPressed();
        waitFor(() -> current(dashboard) instanceof ProfileFragment_);

        shadowOf(dashboard).clickMenuItem(R.id.blockUser_menuItem);
        Dialogs.shownAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(me.api.getBlocks(0, 10).toBlocking().first().contains(other.auth.getUserInfo()));
        // After the block the program goes back to People to meet.
        waitFor(() -> current(dashboard) instanceof PeopleToMeetFragment_);
    }

    /**
     * Opens the signed-in user's profile through the avatar and returns it only after its 3 child
     * pages exist, so page can find them.
     */
    private static ProfileFragment_ openOwnProfile(Activity dashboard) {
        dashboard.findViewById(R.id.avatar_imageView).performClick();
        // Moves the looper clock a full second ahead at once, so steps posted with a delay after
        // the click run before polling begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> current(dashboard) instanceof ProfileFragment_);
        ProfileFragment_ profile = (ProfileFragment_) current(dashboard);
        // The tab pages come after the profile's 400 ms delay.
        waitFor(() -> ((ViewPager) dashboard.findViewById(R.id.viewPager)).getAdapter() != null
                && profile.getChildFragmentManager().getFragments().size() == 3);
        return profile;
    }

    /**
     * Opens the user's profile as a click on their row in People to meet does.
     */
    private static void openProfileOf(Activity dashboard, User user) {
        // Calls the row's click handler directly rather than finding the row in the list, then
        // waits until the user's name has filled in, which means their data has arrived.
        waitFor(() -> current(dashboard) instanceof PeopleToMeetFragment_);
        ((PeopleToMeetFragment_) current(dashboard)).onUserClicked(user.auth.getUserInfo());
        waitFor(() -> current(dashboard) instanceof ProfileFragment_
                && ((TextView) dashboard.findViewById(R.id.userName_textView)).getText().length() > 0);
    }

    /**
     * Returns the first child page of the given type; if there is none it throws AssertionError
     * naming the class, failing the test.
     */
    private static Fragment page(ProfileFragment_ profile, Class<?> type) {
        for (Fragment fragment : profile.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("No page " + type);
    }

    /**
     * A user with a birth date, as the sign-up makes them.
     */
    private static User member(String name) {
        // Signs up, saves the birth through the API, and then signs in again so the returned
        // User's auth carries the edited info.
        User user = signUp(name);
        EditProfileRequest request = new EditProfileRequest();
        request.setBirth(BIRTH);
        user.api.editUserInfo(request).toBlocking().first();
        return signIn(user);
    }
}
