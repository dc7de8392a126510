/*
 * Drives the chat feature through the dashboard against messages sent by API clients: the
 * conversation list, opening and paging a chat, sending, deleting by swipe, removal on the server,
 * report and block, and pushes. The helpers open the message list from the drawer, open its first
 * row and wait on the text that describe renders; messages reads texts straight from the
 * ChatAdapter. Pushes enter through RxGcm's notification entry point as a bundle holding the
 * target and the text.
 */
package com.telnonia.irismingle;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.telnonia.irismingle.api.request.MessageRequest;
import com.telnonia.irismingle.entity.TextMessage;
import com.telnonia.irismingle.ui.adapters.ChatAdapter;
import com.telnonia.irismingle.ui.fragment.chat.ChatFragment_;
import com.telnonia.irismingle.ui.fragment.chat.ChatListFragment_;
import com.telnonia.irismingle.ui.fragment.favorites.FavoriteFragment_;
import com.telnonia.irismingle.ui.fragment.meet.PeopleToMeetFragment_;
import com.telnonia.irismingle.ui.router.dashboard.IDashboardRouter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import rx_gcm.internal.RxGcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Conversations, the chat screen and push notifications of new messages.
 */
public class ChatTest extends DashboardTestBase {

    @Test
    public void readsAConversationInTheListAndTheChat() {
        User ann = signUp("ann");
        User bob = signUp("bob");
        send(bob, ann, "Hello Ann");
        FragmentActivity dashboard = openMessages(ann);
        // Under the name, the row's indented line shows 1, for the single message sent.
        waitFor(() -> describe(dashboard).contains(bob.name() + "\n  1"));
        openChat(dashboard, "Hello Ann");
    }

    @Test
    public void pagesTheChatWithoutRepeatsWhileItsFirstPageIsPolled() {
        User ann = signUp("ann");
        User bob = signUp("bob");
        for (int i = 1; i <= 13; i++) {
            send(bob, ann, "Message " + i);
        }
        FragmentActivity dashboard = openChat(ann, bob, "Message 13");
        RecyclerView list = (RecyclerView) current(dashboard).getView().findViewById(R.id.recyclerView);
        // Scrolling far up makes the chat load older messages until all 13 are shown.
        list.scrollBy(0, -10000);
        waitFor(() -> messages(list).size() == 13);
        // The 14th message arrives through the poll of the first page after older pages are
        // loaded; it must join the top without repeating any earlier message.
        send(bob, ann, "Message 14");
        waitFor(() -> messages(list).size() == 14);
        // Index 0 is the newest, because messages keeps the adapter's order.
        assertEquals("Message 14", messages(list).get(0));
        assertEquals("Message 1", messages(list).get(13));
        // A set as large as the list proves that no text appears twice.
        assertEquals(14, new HashSet<>(messages(list)).size());
    }

    @Test
    public void sendsAMessageFromTheChat() {
        User ann = signUp("ann");
        User bob = signUp("bob");
        send(bob, ann, "Hello Ann");
        FragmentActivity dashboard = openChat(ann, bob, "Hello Ann");
        ((EditText) dashboard.findViewById(R.id.input_editText)).setText("Hello Bob");
        dashboard.findViewById(R.id.send_button).performClick();
        waitFor(() -> describe(dashboard).contains("Hello Bob"));
        // The first message of page 0 is the newest, so it must be the text just sent.
        assertEquals("Hello Bob", bob.api.getMessages(ann.id(), 0).toBlocking().first()
                .getMessageList().get(0).message);
    }

    @Test
    public void deletesAConversationBySwipe() {
        User ann = signUp("ann");
        User bob = signUp("bob");
        send(bob, ann, "Hello Ann");
        FragmentActivity dashboard = openMessages(ann);
        RecyclerView list = (RecyclerView) current(dashboard).getView().findViewById(R.id.recyclerView);
        waitFor(() -> describe(dashboard).contains(bob.name()));
        // The swipe asks for confirmation first, and the positive button confirms the deletion.
        swipe(list, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until the server has no chats left, then checks that the list no longer shows Bob.
        waitFor(() -> ann.api.getChats(0).toBlocking().first().isEmpty());
        assertFalse(describe(dashboard).contains(bob.name()));
    }

    @Test
    public void aChatDeletedOnTheServerCloses() {
        User ann = signUp("ann");
        User bob = signUp("bob");
        send(bob, ann, "Hello Ann");
        FragmentActivity dashboard = openChat(ann, bob, "Hello Ann");
        // Deleting the dialog from the other side makes the open chat show the removal alert,
        // whose positive button returns to the conversation list.
        bob.api.deleteDialog(ann.id()).toBlocking().first();
        AlertDialog dialog = Dialogs.shownAlert();
        assertEquals(dashboard.getString(R.string.error_chat_removed), Dialogs.message(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> current(dashboard) instanceof ChatListFragment_);
    }

    @Test
    public void reportsAndBlocksFromTheMenu() {
        User ann = signUp("ann");
        User bob = signUp("bob");
        send(bob, ann, "Hello Ann");
        FragmentActivity dashboard = openChat(ann, bob, "Hello Ann");
        current(dashboard).onOptionsItemSelected(shadowOf(dashboard).getOptionsMenu().findItem(R.id.report_menuItem));
        ListView reasons = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Picks the reason at position 1 of the dialog's list; the success toast shows that the
        // report went through.
        reasons.performItemClick(reasons.getAdapter().getView(1, null, reasons), 1, 1);
        waitFor(() -> dashboard.getString(R.string.report_success).equals(ShadowToast.getTextOfLatestToast()));
        current(dashboard).onOptionsItemSelected(shadowOf(dashboard).getOptionsMenu().findItem(R.id.blockUser_menuItem));
        Dialogs.shownAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After blocking, the dashboard moves to people to meet, and the server's block list
        // starts with Bob.
        waitFor(() -> current(dashboard) instanceof PeopleToMeetFragment_);
        assertEquals(bob.id(), ann.api.getBlocks(0, 10).toBlocking().first().get(0).getId().intValue());
    }

    @Test
    public void aNewMessagePushRefreshesTheOpenChat() {
        User ann = signUp("ann");
        User bob = signUp("bob");
        send(bob, ann, "Hello Ann");
        FragmentActivity dashboard = openMessages(ann);
        waitFor(() -> describe(dashboard).contains(bob.name()));
        openChat(dashboard, "Hello Ann");
        // The chat's first poll has just shown its page; the next one comes 5 seconds after it, so
        // only the push brings the new message sooner.
        long shown = System.currentTimeMillis();
        // The message is on the server before the push arrives, so the push only has to trigger a
        // reload.
        send(bob, ann, "Are you there?");
        RxGcm.Notifications.onMessageReceived("sender", push("Are you there?"));
        waitFor(() -> describe(dashboard).contains("Are you there?"));
        // Under 4 seconds rules out the 5-second poll having shown the message.
        assertTrue(System.currentTimeMillis() - shown < 4000);
    }

    @Test
    public void pushesWithNoScreenOpenPostNotificationsThatEachOpenTheirOwnScreen() {
        User ann = signUp("ann");
        signInProgram(ann);
        // A push without a target makes no notification and is dropped.
        RxGcm.Notifications.onMessageReceived("sender", push(null, "No target"));
        RxGcm.Notifications.onMessageReceived("sender", push("new_favorite", "Bob likes you"));
        RxGcm.Notifications.onMessageReceived("sender", push("new_message", "Hello Ann"));
        Context context = RuntimeEnvironment.getApplication();
        List<android.app.Notification> posted = shadowOf((NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Two notifications, one for each push with a target, in the order the pushes arrived.
        assertEquals(2, posted.size());
        assertEquals("Bob likes you", shadowOf(posted.get(0)).getContentText());
        assertEquals("Hello Ann", shadowOf(posted.get(1)).getContentText());
        Intent favorite = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        Intent message = shadowOf(posted.get(1).contentIntent).getSavedIntent();
        // Each notification's intent carries a route under fragmentRouter that picks the
        // dashboard's screen.
        assertEquals(IDashboardRouter.Route.FAVORITE, favorite.getSerializableExtra("fragmentRouter"));
        assertEquals(IDashboardRouter.Route.MESSAGE, message.getSerializableExtra("fragmentRouter"));
        // Launching each saved intent opens the dashboard on the screen its route names.
        FragmentActivity dashboard = (FragmentActivity) launch(message);
        waitFor(() -> current(dashboard) instanceof ChatListFragment_);
        FragmentActivity favorites = (FragmentActivity) launch(favorite);
        waitFor(() -> current(favorites) instanceof FavoriteFragment_);
    }

    /**
     * Collects texts in adapter order; rows of view type 0 are read as TextMessage and all others
     * are skipped.
     */
    private static List<String> messages(RecyclerView list) {
        ChatAdapter adapter = (ChatAdapter) list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemViewType(i) == 0) {
                texts.add(((TextMessage) adapter.getItem(i)).message);
            }
        }
        return texts;
    }

    private static void send(User from, User to, String text) {
        // Blocks until the server accepts the message, so the next read in a test sees it.
        from.api.sendMessage(to.id(), MessageRequest.Factory.message(text)).toBlocking().first();
    }

    private static Bundle push(String text) {
        return push("new_message", text);
    }

    /**
     * The target goes under rx_gcm_key_target and may be null, which the notification test uses
     * for a push that is dropped.
     */
    private static Bundle push(String target, String text) {
        Bundle payload = new Bundle();
        payload.putString("rx_gcm_key_target", target);
        payload.putString("message", text);
        return payload;
    }

    private static FragmentActivity openMessages(User user) {
        return openFromDrawer(user, R.id.message_view, ChatListFragment_.class);
    }

    private static FragmentActivity openChat(User user, User other, String shown) {
        FragmentActivity dashboard = openMessages(user);
        // Waiting for the other user's name ensures the list has loaded before row 0 is clicked.
        waitFor(() -> describe(dashboard).contains(other.name()));
        openChat(dashboard, shown);
        return dashboard;
    }

    /**
     * Opens the first conversation of the list the dashboard shows.
     */
    private static void openChat(FragmentActivity dashboard, String shown) {
        // Each of these tests has a single conversation, so row 0 is the one holding the expected
        // message.
        row(dashboard, 0).performClick();
        waitFor(() -> current(dashboard) instanceof ChatFragment_ && describe(dashboard).contains(shown));
    }
}
