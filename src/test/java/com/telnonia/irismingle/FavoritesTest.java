/*
 * Robolectric tests of the favourites screen reached from the drawer. It has three tabs, each a
 * child fragment found by its query argument: "onme", "iris" and "mine". The tests build follows
 * on the test server and read each tab's rows through names. Swiping a row away removes it from
 * the "mine" list, and the removal reaches the server when the activity pauses, unless the
 * snackbar's undo is tapped. A third test checks that a recycled row drops an image still loading
 * for its earlier user.
 */
package com.telnonia.irismingle;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnonia.irismingle.api.request.ActionUser;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.ui.fragment.favorites.FavoriteFragment_;
import com.telnonia.irismingle.ui.fragment.favorites.UsersListFragment_;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.test.platform.app.InstrumentationRegistry;
import retrofit.mime.TypedFile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The favourites screen: its three tabs and removing a user from the last one by swipe.
 */
public class FavoritesTest extends DashboardTestBase {

    @Test
    public void eachTabShowsTheUsersTheServerHoldsForIt() {
        User ann = signUp("ann");
        User bob = signUp("bob");
        User carl = signUp("carl");
        User dan = signUp("dan");
        // follow(a, b) makes a follow b. Ann is followed by Bob and Dan and follows Carl and Dan,
        // so "iris" holds only Dan, the one follow that goes both ways.
        follow(bob, ann);
        follow(ann, carl);
        follow(ann, dan);
        follow(dan, ann);
        FragmentActivity dashboard = openFavorites(ann);
        // The tabs load on their own, so all three are compared in one wait, each in the order
        // listed.
        waitFor(() -> names(tab(dashboard, "onme")).equals(Arrays.asList(bob.name(), dan.name()))
                && names(tab(dashboard, "iris")).equals(Arrays.asList(dan.name()))
                && names(tab(dashboard, "mine")).equals(Arrays.asList(carl.name(), dan.name())));
    }

    @Test
    public void removesUsersBySwipeWhenTheScreenPauses() {
        User ann = signUp("ann");
        User carl = signUp("carl");
        User dan = signUp("dan");
        follow(ann, carl);
        follow(ann, dan);
        FragmentActivity dashboard = openFavorites(ann);
        Fragment mine = tab(dashboard, "mine");
        RecyclerView list = (RecyclerView) mine.getView().findViewById(R.id.recyclerView);
        waitFor(() -> names(mine).size() == 2);
        // Each index is looked up just before its swipe, since the first swipe can shift the rows.
        swipe(list, names(mine).indexOf(carl.name()));
        swipe(list, names(mine).indexOf(dan.name()));
        // Undoing Dan's removal keeps him listed, while Carl's removal stays pending until the
        // pause.
        waitFor(() -> undo(mine, dan.name()) != null);
        undo(mine, dan.name()).performClick();
        waitFor(() -> names(mine).equals(Arrays.asList(dan.name())));
        // The pause sends the pending removals, after which the server lists only Dan.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(dashboard);
        waitFor(() -> following(ann).equals(Arrays.asList(dan.name())));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(dashboard);
        // Dan goes at the second pause; Carl, sent at the first, must not be sent again.
        swipe(list, 0);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(dashboard);
        waitFor(() -> following(ann).isEmpty());
    }

    @Test
    public void aRowReboundWhileItsImageLoadsShowsThePlaceholderOfSomeoneWithoutPhotos() throws Exception {
        User ann = signUp("ann");
        User bob = signUp("bob");
        TypedFile photo = image();
        bob.api.uploadImage(photo, photo).toBlocking().first();
        User dan = signUp("dan");
        follow(bob, ann);
        follow(dan, ann);
        FragmentActivity dashboard = openFavorites(ann);
        Fragment onMe = tab(dashboard, "onme");
        waitFor(() -> names(onMe).equals(Arrays.asList(bob.name(), dan.name())));
        RecyclerView list = (RecyclerView) onMe.getView().findViewById(R.id.recyclerView);
        RecyclerView.ViewHolder bobRow = list.findViewHolderForAdapterPosition(0);

        // Bob's row starts loading his photo; binding it to Dan at position 1 while that load runs
        // must end on Dan's placeholder.
        rebind(list, bobRow, 1);

        ImageView avatar = bobRow.itemView.findViewById(R.id.imageView);
        // About a second in total: idleFor advances only the looper's clock, and Thread.sleep
        // gives real time to image work on other threads so its result can post back.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertEquals(R.drawable.ic_thumb, shadowOf(avatar.getDrawable()).getCreatedFromResId());
    }

    /**
     * The undo button of the tab's snackbar about the user, if one shows.
     */
    private static View undo(Fragment tab, String name) {
        // Each child of the tab's root view is searched for a snackbar text naming the user. The
        // result is null when no snackbar shows one.
        ViewGroup screen = (ViewGroup) tab.getView();
        for (int i = 0; i < screen.getChildCount(); i++) {
            TextView text = (TextView) screen.getChildAt(i).findViewById(R.id.snackbar_text);
            if (text != null && text.getText().toString().contains(name)) {
                return screen.getChildAt(i).findViewById(R.id.snackbar_action);
            }
        }
        return null;
    }

    private static void follow(User user, User other) {
        user.api.followOrBlock(other.id(), new ActionUser("follow")).toBlocking().first();
    }

    private static List<String> following(User user) {
        List<String> names = new ArrayList<>();
        // Only page 0 of the server's "mine" list is read.
        for (UserInfo userInfo : user.api.getUsers("mine", 0).toBlocking().first()) {
            names.add(userInfo.getUserName());
        }
        return names;
    }

    private static FragmentActivity openFavorites(User user) {
        return openFromDrawer(user, R.id.favorite_view, FavoriteFragment_.class);
    }

    private static Fragment tab(FragmentActivity dashboard, String query) {
        for (Fragment tab : current(dashboard).getChildFragmentManager().getFragments()) {
            // Null entries in the fragment list are skipped, and a tab with no matching query
            // fails the test.
            if (tab != null && query.equals(tab.getArguments().getString(UsersListFragment_.QUERY_ARG))) {
                return tab;
            }
        }
        throw new AssertionError("No tab " + query);
    }

    /**
     * The names the tab's rows show, top to bottom, leaving out rows on their way out.
     */
    private static List<String> names(Fragment tab) {
        RecyclerView list = (RecyclerView) tab.getView().findViewById(R.id.recyclerView);
        List<String> names = new ArrayList<>();
        // Positions with no laid-out holder or no textView are skipped, so the list can be shorter
        // than the adapter's item count.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            View name = row == null ? null : row.itemView.findViewById(R.id.textView);
            if (name != null) {
                names.add(((TextView) name).getText().toString());
            }
        }
        return names;
    }
}
