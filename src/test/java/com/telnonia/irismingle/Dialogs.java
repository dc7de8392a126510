package com.telnonia.irismingle;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnonia.irismingle.ui.fragment.dialogs.SingleListDialog;

import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Clicks through the program's list dialogs and lists as a user would.
 */
final class Dialogs {

    /**
     * Picks the item with this text in the list dialog the fragment shows, and confirms it.
     */
    static void pick(Fragment fragment, String item) {
        // Lets the dialog fragment be added before looking for it.
        shadowOf(Looper.getMainLooper()).idle();
        SingleListDialog<?> dialog = null;
        // The last one found is used. With none shown, dialog stays null and getView throws.
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if (child instanceof SingleListDialog && child.isAdded()) {
                dialog = (SingleListDialog<?>) child;
            }
        }
        View view = dialog.getView();
        click(view.findViewById(R.id.recyclerView), item);
        view.findViewById(R.id.ok_button).performClick();
        // Lets the confirmed choice be handled before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(ViewGroup list, String text) {
        row(list, text).performClick();
    }

    /**
     * The row of a list that shows this text.
     */
    static View row(ViewGroup list, String text) {
        // Lays the list out 1080 wide and up to 100000 high, so every row exists as a child and
        // can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every child must be a TextView. The match is on the exact text.
            if (text.equals(((TextView) list.getChildAt(i)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("No row " + text);
    }

    /**
     * Waits for an alert dialog to show, past any progress dialog shown before it, and returns it.
     */
    static AlertDialog shownAlert() {
        // The latest dialog may be a progress dialog or an alert already dismissed, so it must be
        // an alert and still showing.
        ProgramTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * The message the dialog shows.
     */
    static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private Dialogs() {
    }
}
