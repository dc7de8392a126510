package com.telnonia.irismingle;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.Gravity;
import android.view.View;

import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the signed-in dashboard: its drawer, the screen it shows and swipes on its lists.
 */
public abstract class DashboardTestBase extends ProgramTest {

    /**
     * Signs the user in, starts the program and opens the drawer item's screen.
     */
    protected static FragmentActivity openFromDrawer(User user, int itemId, Class<? extends Fragment> screen) {
        signInProgram(user);
        FragmentActivity dashboard = (FragmentActivity) startProgram();
        openFromDrawer(dashboard, itemId);
        // The screen switches only after the drawer closes, so waits for it.
        waitFor(() -> screen.isInstance(current(dashboard)));
        return dashboard;
    }

    /**
     * Opens the drawer, taps the item and lets the drawer close, which routes to the item's screen.
     */
    protected static void openFromDrawer(Activity dashboard, int itemId) {
        openDrawer(dashboard);
        dashboard.findViewById(itemId).performClick();
        // The drawer closes after the tap, and routing to the item's screen happens then.
        slide(dashboard.findViewById(R.id.drawerLayout));
    }

    protected static void openDrawer(Activity dashboard) {
        DrawerLayout drawer = dashboard.findViewById(R.id.drawerLayout);
        drawer.openDrawer(Gravity.START);
        slide(drawer);
    }

    /**
     * Robolectric draws no frames, so the drawer's slide is stepped as drawing would step it.
     */
    private static void slide(DrawerLayout drawer) {
        // 50 steps of 20 ms, 1 second in all. computeScroll advances the drawer's slide as a drawn
        // frame would.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    /**
     * The row at this position of the list the dashboard's screen shows.
     */
    protected static View row(Activity dashboard, int position) {
        RecyclerView list = (RecyclerView) current(dashboard).getView().findViewById(R.id.recyclerView);
        // The row must be laid out, or findViewHolderForAdapterPosition gives null and this line
        // throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Binds the row to the item at this position, as the list does when it recycles the row.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected static void rebind(RecyclerView list, RecyclerView.ViewHolder row, int position) {
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(row, position);
    }

    /**
     * Swipes the row away through the list's ItemTouchHelper callback, as a finished swipe does.
     */
    protected static void swipe(RecyclerView list, int position) {
        // Runs pending layout first, so the rows and the decorations are in place.
        shadowOf(Looper.getMainLooper()).idle();
        // ItemTouchHelper is an item decoration; this expects it to be the list's first one.
        List<?> decorations = ReflectionHelpers.getField(list, "mItemDecorations");
        ItemTouchHelper.Callback callback = ReflectionHelpers.getField(decorations.get(0), "mCallback");
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        // Zero movement flags would mean this row cannot be swiped.
        assertTrue(callback.getMovementFlags(list, row) != 0);
        callback.onSwiped(row, ItemTouchHelper.START);
    }
}
