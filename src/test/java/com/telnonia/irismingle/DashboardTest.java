/*
 * Robolectric tests of the dashboard a signed-in user reaches when the program starts: its drawer,
 * the People to meet list, liking from that list, image rows and a session the server no longer
 * knows. Each test builds its users, photos, follows and messages on the test server first, then
 * signs one user into the program and starts it, so that the dashboard's first load sees that
 * state. The private helpers work on the list's adapter. waitForPeople waits for the first person
 * row, scrollToEnd scrolls until every page has loaded, and pullDown fires the refresh listener
 * directly.
 */
package com.telnonia.irismingle;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnonia.irismingle.api.request.ActionUser;
import com.telnonia.irismingle.api.request.MessageRequest;
import com.telnonia.irismingle.app.Application;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.ui.activity.WelcomeActivity_;
import com.telnonia.irismingle.ui.activity.dashboard.DashboardActivity_;
import com.telnonia.irismingle.ui.fragment.activities.ActivityListFragment_;
import com.telnonia.irismingle.ui.fragment.blurbs.BlurbsFragment_;
import com.telnonia.irismingle.ui.fragment.chat.ChatListFragment_;
import com.telnonia.irismingle.ui.fragment.favorites.FavoriteFragment_;
import com.telnonia.irismingle.ui.fragment.meet.PeopleToMeetFragment_;
import com.telnonia.irismingle.ui.fragment.meet.adapter.PeopleToMeetAdapter;
import com.telnonia.irismingle.ui.fragment.profile.ProfileFragment_;
import com.telnonia.irismingle.ui.fragment.settings.SettingsFragment_;
import com.telnonia.irismingle.ui.view.recycler.auto_loading.AutoLoadingRecyclerViewAdapter;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;

import retrofit.mime.TypedFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The dashboard a signed-in user lands on: its drawer, and People to meet.
 */
public class DashboardTest extends DashboardTestBase {

    @Test
    public void signedInStartLandsOnPeopleToMeet() {
        // Gives the list at least one other user to show, so waitForPeople has a person row to
        // wait for.
        signUp("neighbour");
        signInProgram(signUp("dweller"));

        Activity dashboard = startProgram();

        // The dashboard, not the welcome screen, starts only because a user was signed in before
        // startProgram.
        assertTrue(dashboard instanceof DashboardActivity_);
        assertTrue(current(dashboard) instanceof PeopleToMeetFragment_);
        waitForPeople(dashboard);
        // Compare the VIP test, where the server marks the user VIP and this same item is visible.
        assertEquals(View.GONE, dashboard.findViewById(R.id.activity_view).getVisibility());
    }

    @Test
    public void drawerShowsOwnAvatarVipItemUnreadCountsAndOpensEachScreen() throws IOException {
        User user = signUp("vip");
        TypedFile photo = image();
        user.api.uploadImage(photo, photo).toBlocking().first();
        server.setVip(user.id(), true);
        // The admirer's single follow and single message are what the drawer's two counts must
        // show as "1".
        User admirer = signUp("admirer");
        admirer.api.followOrBlock(user.id(), new ActionUser("follow")).toBlocking().first();
        admirer.api.sendMessage(user.id(), new MessageRequest("Hello")).toBlocking().first();
        signInProgram(signIn(user));
        Activity dashboard = startProgram();

        openDrawer(dashboard);

        ImageView avatar = dashboard.findViewById(R.id.avatar_imageView);
        // The avatar can first hold the ic_thumb placeholder, so the wait ends only on a bitmap
        // not created from that resource, which is the uploaded photo.
        waitFor(() -> {
            Drawable shown = avatar.getDrawable();
            return shown instanceof BitmapDrawable && shadowOf(shown).getCreatedFromResId() != R.drawable.ic_thumb;
        });
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.activity_view).getVisibility());
        // The counts fill in after the drawer opens, so the text is awaited before the values are
        // compared.
        waitFor(() -> ((TextView) dashboard.findViewById(R.id.messageCount_textView)).length() > 0);
        assertEquals("1", ((TextView) dashboard.findViewById(R.id.messageCount_textView)).getText().toString());
        assertEquals("1", ((TextView) dashboard.findViewById(R.id.activityCount_textView)).getText().toString());

        // Parallel arrays: tapping items[i] must show screens[i]. An item added to one array needs
        // its fragment at the same index in the other. people_view comes last and returns to the
        // start screen.
        int[] items = {R.id.avatar_imageView, R.id.message_view, R.id.favorite_view, R.id.activity_view,
                R.id.blurbs_view, R.id.settings_view, R.id.people_view};
        Class<?>[] screens = {ProfileFragment_.class, ChatListFragment_.class, FavoriteFragment_.class,
                ActivityListFragment_.class, BlurbsFragment_.class, SettingsFragment_.class,
                PeopleToMeetFragment_.class};
        for (int i = 0; i < items.length; i++) {
            openFromDrawer(dashboard, items[i]);
            assertEquals(screens[i], current(dashboard).getClass());
        }
    }

    @Test
    public void peopleToMeetLoadsTheNextPageAsTheListScrolls() {
        User user = signUp("meeter");
        User last = null;
        // Eleven other users do not fit in one page of ten, and the assertion below expects the
        // last of them only from position 10 on, on the page the scroll loads.
        for (int i = 0; i < 11; i++) {
            last = signUp("crowd");
        }
        signInProgram(user);
        Activity dashboard = startProgram();
        RecyclerView list = dashboard.findViewById(R.id.recyclerView);
        waitForPeople(dashboard);

        // Ten people and the progress row: the server pages by ten.
        assertEquals(11, people(dashboard).getItemCount());
        // Reaching the progress row loads the next page, and scrollToEnd returns only when the
        // last row is a person again.
        scrollToEnd(list);
        assertTrue(people(dashboard).getItemPosition(last.auth.getUserInfo()) >= 10);
    }

    @Test
    public void pullToRefreshShowsWhoJoinedSince() {
        signUp("neighbour");
        signInProgram(signUp("refresher"));
        Activity dashboard = startProgram();
        RecyclerView list = dashboard.findViewById(R.id.recyclerView);
        waitForPeople(dashboard);
        // All pages are loaded before the newcomer exists, so only the refresh can bring them into
        // the list.
        scrollToEnd(list);
        User newcomer = signUp("newcomer");

        pullDown(dashboard.findViewById(R.id.swipeRefreshLayout));
        // The refreshed list may be paged again, so it is scrolled to its end before the newcomer
        // is looked up. A non-negative position means the adapter holds them.
        scrollToEnd(list);

        assertTrue(people(dashboard).getItemPosition(newcomer.auth.getUserInfo()) >= 0);
    }

    @Test
    public void likingAUserFromTheListFollowsThem() {
        signUp("likeable");
        User user = signUp("liker");
        signInProgram(user);
        Activity dashboard = startProgram();
        RecyclerView list = dashboard.findViewById(R.id.recyclerView);
        waitForPeople(dashboard);
        // Both the heart view and the UserInfo of row 0 are captured before the click. The wait
        // polls that same UserInfo object, so it ends only if the click updates the object in
        // place.
        ImageView like = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.favorite_imageView);
        UserInfo liked = people(dashboard).getItem(0);

        like.performClick();

        waitFor(() -> liked.getFavoriteStatus() == UserInfo.FavoriteStatus.LIKED);
        // The view is read again from the holder at position 0 after the wait rather than reusing
        // like, so the check sees what that holder shows now.
        ImageView shown = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.favorite_imageView);
        assertEquals(R.drawable.ic_liked, shadowOf(shown.getDrawable()).getCreatedFromResId());
        // This is the server-side check: the liker's "mine" list must contain the liked user,
        // compared by UserInfo equality.
        assertTrue(user.api.getUsers("mine", 0).toBlocking().first().contains(liked));
    }

    @Test
    public void aRowReboundToSomeoneWithoutPhotosShowsThePlaceholder() throws IOException {
        User pictured = signUp("pictured");
        TypedFile photo = image();
        pictured.api.uploadImage(photo, photo).toBlocking().first();
        User plain = signUp("plain");
        signInProgram(signUp("browser"));
        Activity dashboard = startProgram();
        RecyclerView list = dashboard.findViewById(R.id.recyclerView);
        waitForPeople(dashboard);
        scrollToEnd(list);
        // Finds the pictured user's row and waits until their photo has replaced the placeholder
        // in that ImageView.
        int picturedRow = people(dashboard).getItemPosition(pictured.auth.getUserInfo());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(picturedRow);
        ImageView avatar = row.itemView.findViewById(R.id.userProfile_imageView);
        waitFor(() -> avatar.getDrawable() != null
                && shadowOf(avatar.getDrawable()).getCreatedFromResId() != R.drawable.ic_thumb);

        // The same holder is bound to the user without photos, so the next assertion fails if the
        // row keeps the earlier person's image.
        rebind(list, row, people(dashboard).getItemPosition(plain.auth.getUserInfo()));

        // A second of main-looper time lets any late image callback for the pictured user land
        // before the placeholder is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(R.drawable.ic_thumb, shadowOf(avatar.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void sessionTheServerDoesNotKnowLogsOutToWelcome() {
        User user = signUp("expired");
        // The server forgets the token while the test user still holds it. lastOrDefault(null)
        // accepts a logout stream that completes without emitting, where first() would fail.
        user.api.logout().toBlocking().lastOrDefault(null);
        signInProgram(user);
        Activity dashboard = startProgram();

        // The dashboard's first load meets the unknown token, and the expiry alert is what it
        // shows.
        AlertDialog dialog = Dialogs.shownAlert();
        assertEquals(dashboard.getString(R.string.error_token_expired), Dialogs.message(dialog));
        // Confirming the alert must start the welcome screen with exactly these two flags (the
        // equality allows no others) and leave the preferences signed out.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent started = nextStartedActivity(dashboard);
        assertEquals(WelcomeActivity_.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
        assertFalse(Application.getApplication().getAppComponent().providePreferenceManager().isSignedIn());
    }

    @SuppressWarnings("unchecked")
    private static AutoLoadingRecyclerViewAdapter<?, UserInfo> people(Activity dashboard) {
        RecyclerView list = dashboard.findViewById(R.id.recyclerView);
        return (AutoLoadingRecyclerViewAdapter<?, UserInfo>) list.getAdapter();
    }

    /**
     * Waits for the first page of People to meet, whose first row then shows a person.
     */
    private static void waitForPeople(Activity dashboard) {
        RecyclerView list = dashboard.findViewById(R.id.recyclerView);
        // The holder's type tells a person row apart from the progress row.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) instanceof PeopleToMeetAdapter.ViewHolder);
    }

    /**
     * Scrolls the list from its top to its last row until that row is a person, not the progress
     * row of a page still to come.
     */
    private static void scrollToEnd(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        waitFor(() -> {
            // Each pass scrolls to the top and then to the end, with about a frame (16 ms) of
            // looper time after each scroll, so every pass moves the list again.
            list.scrollToPosition(0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            list.scrollToPosition(adapter.getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // The pass ends once the last row has row 0's type, a person. For example, 10 people
            // plus the progress row keep the wait going, while 11 people after the second page end
            // it.
            return adapter.getItemViewType(adapter.getItemCount() - 1) == adapter.getItemViewType(0);
        });
    }

    /**
     * Calls the layout's refresh listener as a finished pull-down calls it (Robolectric does not
     * run the view animation that ends the pull).
     */
    private static void pullDown(SwipeRefreshLayout layout) {
        // mListener is SwipeRefreshLayout's private field holding the listener, so this call
        // depends on that field's name in the support library.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(layout, "mListener").onRefresh();
    }
}
