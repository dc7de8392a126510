/*
 * Runs a one-to-one chat with the user passed in as the userInfo argument. Messages page into an
 * auto-loading list through observableToLoad, which asks the chat presenter for the page at a
 * given offset. Each edit of the input calls dataChanged, and the presenter answers through
 * validationResult, which enables or dims the send button. Sending goes through the presenter,
 * which reads getUserMessage and hands back the sent message through setUserMessage. Reporting and
 * blocking go through the report presenter, and a successful block, whether reported directly or
 * signalled by an API error code, ends in a non-cancelable dialog that moves to the people-to-meet
 * screen.
 */
package com.telnonia.irismingle.ui.fragment.chat;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.api.error.ApiException;
import com.telnonia.irismingle.entity.Message;
import com.telnonia.irismingle.entity.TextMessage;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.inject.component.FragmentComponent;
import com.telnonia.irismingle.inject.module.chat.ChatModule;
import com.telnonia.irismingle.notification.Notification;
import com.telnonia.irismingle.ui.activity.navigation.INavigatorActivity;
import com.telnonia.irismingle.ui.adapters.ChatAdapter;
import com.telnonia.irismingle.ui.fragment.meet.PeopleToMeetFragment_;
import com.telnonia.irismingle.ui.fragment.navigation.impl.BaseComponentNavigableFragment;
import com.telnonia.irismingle.ui.fragment.profile.ProfileFragment;
import com.telnonia.irismingle.ui.fragment.profile.ProfileFragment_;
import com.telnonia.irismingle.ui.presenter.chat.IChatPresenter;
import com.telnonia.irismingle.ui.presenter.shared.ILocalUserInfoPresenter;
import com.telnonia.irismingle.ui.presenter.shared.IPaginationPresenter;
import com.telnonia.irismingle.ui.presenter.shared.IReportPresenter;
import com.telnonia.irismingle.ui.presenter.view.chat.IChatView;
import com.telnonia.irismingle.ui.presenter.view.shared.ILocalUserInfoView;
import com.telnonia.irismingle.ui.presenter.view.shared.IPaginationView;
import com.telnonia.irismingle.ui.presenter.view.shared.IReportView;
import com.telnonia.irismingle.ui.view.DrawableToolbar;
import com.telnonia.irismingle.ui.view.recycler.auto_loading.AutoLoadingRecyclerView;
import com.telnonia.irismingle.utils.bean.KeyboardHelper;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.TextChange;
import org.androidannotations.annotations.ViewById;

import rx.Observable;

import rx_gcm.GcmReceiverUIForeground;

@EFragment(R.layout.fragment_chat)
@OptionsMenu(R.menu.menu_chat)
public class ChatFragment extends BaseComponentNavigableFragment
        implements IChatView,
        GcmReceiverUIForeground,
        IPaginationView<Message>,
        ILocalUserInfoView,
        IReportView {

    @ViewById
    @SuppressWarnings("unused")
    protected DrawableToolbar toolbar;

    @ViewById
    @SuppressWarnings("unused")
    protected EditText input_editText;

    @ViewById
    @SuppressWarnings("unused")
    protected AutoLoadingRecyclerView<Message> recyclerView;

    /**
     * The other participant. afterViews reads its id and user name without a null check, so the
     * argument must be set.
     */
    @FragmentArg
    @SuppressWarnings("unused")
    protected UserInfo userInfo;

    @ViewById
    @SuppressWarnings("unused")
    protected Button send_button;

    @Inject
    @SuppressWarnings("unused")
    protected IChatPresenter chatPresenter;
    @Inject
    @SuppressWarnings("unused")
    protected IPaginationPresenter<Message> paginationPresenter;
    @Inject
    @SuppressWarnings("unused")
    protected ILocalUserInfoPresenter localUserInfoPresenter;
    @Inject
    @SuppressWarnings("unused")
    protected IReportPresenter reportPresenter;

    @Bean
    @SuppressWarnings("unused")
    protected KeyboardHelper keyboardHelper;

    /**
     * Kept so that setUserMessage can scroll back to the newest message.
     */
    private LinearLayoutManager layoutManager;
    private ChatAdapter adapter;

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.plus(new ChatModule()).inject(this);
        registerPresenter(chatPresenter, this);
        registerPresenter(paginationPresenter, this);
        registerPresenter(localUserInfoPresenter, this);
        registerPresenter(reportPresenter, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, before afterViews attaches it to the list.
        adapter = new ChatAdapter(getContext());
    }

    @AfterViews
    protected void afterViews() {
        setToolbar(userInfo);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A negative dy is an upward scroll, which hides the keyboard while the user looks
                // back through older messages.
                if (dy < 0)
                    keyboardHelper.hideKeyboard(input_editText);
            }
        });
        localUserInfoPresenter.fetchUserInfo();
        // reverseLayout is true, so position 0 is drawn at the bottom edge.
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The chat id must be bound before the first dataChanged so the presenter evaluates input
        // for this chat. The initial call sets the send button's state before any typing.
        chatPresenter.bindChatId(userInfo.getId());
        chatPresenter.dataChanged();
    }

    @Click(R.id.send_button)
    public void send_button_click() {
        chatPresenter.sendMessage();
        // Clears the box right after handing the message to the presenter; setUserMessage clears
        // it again once the message is back.
        input_editText.setText(null);
    }

    @OptionsItem(R.id.report_menuItem)
    protected void report_menuItem_click() {
        reportPresenter.initReport(userInfo.getId());
    }

    @OptionsItem(R.id.blockUser_menuItem)
    protected void blockUser_menuItem_click() {
        keyboardHelper.hideKeyboard(input_editText);
        reportPresenter.blockUser(userInfo.getId());
    }

    @TextChange(R.id.input_editText)
    protected void input_editText_textChange() {
        chatPresenter.dataChanged();
    }

    @Override
    public void initPagination() {
        paginationPresenter.initPagination();
    }

    @Override
    public void validationResult(boolean isSuccess) {
        if (isSuccess) {
            send_button.setAlpha(1f);
            send_button.setEnabled(true);
        } else {
            // Half alpha dims the disabled button so it looks inactive as well as not responding.
            send_button.setAlpha(0.5f);
            send_button.setEnabled(false);
        }
    }

    @Override
    public String getUserMessage() {
        // Trimmed, so input of only spaces comes back as an empty string.
        return input_editText.getText().toString().trim();
    }

    @Override
    public void setUserMessage(TextMessage message) {
        clearMessageInput();
        adapter.addMessage(message);
        // Position 0 is the bottom in the reversed layout, so the newly added message comes into
        // view.
        layoutManager.scrollToPosition(0);
    }

    @Override
    public void clearMessageInput() {
        input_editText.getText().clear();
    }

    @Override
    public void handleError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            keyboardHelper.hideKeyboard(input_editText);
            // Captured now so the dialog callbacks use this activity reference when they run
            // later.
            final INavigatorActivity navigationActivity = getNavigationActivity();
            // For a missing chat, the dialog's dismiss listener also fires when OK is pressed, so
            // every way of closing it pops this fragment.
            if (((ApiException) throwable).getCode() == ApiException.CODE_NOT_FOUND) {
                new AlertDialog.Builder(getContext())
                        .setMessage(R.string.error_chat_removed)
                        .setTitle(R.string.warning)
                        .setPositiveButton(R.string.ok, null)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                navigationActivity.popFragment();
                            }
                        }).show();
            } else if (((ApiException) throwable).getCode() == ApiException.CODE_BLOCK_USER) {
                // Shown only if the report presenter does not already consider the user blocked,
                // so a second block error does not open a second dialog.
                if(!reportPresenter.isBlocked()){
                    // Stops the list's loading before leaving the chat.
                    recyclerView.unsubscribe();
                    new AlertDialog.Builder(getContext())
                            .setMessage(R.string.block_success)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Fragment fragment = PeopleToMeetFragment_.builder()
                                            .build();
                                    navigationActivity.switchFragment(fragment, true, false, true);
                                }
                            })
                            .setCancelable(false)
                            .show();
                }
            } else
                super.handleError(throwable);
        } else {
            super.handleError(throwable);
        }
    }

    @Override
    public AutoLoadingRecyclerView<Message> getRecyclerView() {
        return recyclerView;
    }

    @Override
    public Observable<List<Message>> observableToLoad(int offset) {
        return chatPresenter.getMessages(offset);
    }

    @Override
    public UserInfo getOpponentUserInfo() {
        return userInfo;
    }

    private void setToolbar(UserInfo userInfo) {
        getNavigationActivity().setToolbar(toolbar, true, false);
        toolbar.showTitle(userInfo.getUserName());
        toolbar.setUserInfo(userInfo);
        // Built once with the opponent's info; every toolbar image tap switches to this same
        // profile instance.
        final ProfileFragment fragment = ProfileFragment_.builder()
                .userInfo(userInfo)
                .build();
        toolbar.setImageClickListener(new DrawableToolbar.ImageClickListener() {
            @Override
            public void onImageClicked() {
                getNavigationActivity().switchFragment(fragment, true, true, false);
            }
        });
    }

    @Override
    public void onTargetNotification(Observable<rx_gcm.Message> messageObservable) {
        // A push of the matching type only notifies the presenter; the list is not touched here.
        chatPresenter.onPushReceived();
    }

    /**
     * Pushes of other types are ignored on this screen.
     */
    @Override
    public void onMismatchTargetNotification(Observable<rx_gcm.Message> messageObservable) {

    }

    @Override
    public String target() {
        // The push receiver compares incoming types to this value to choose between the two
        // callbacks above.
        return Notification.NEW_MESSAGE_TYPE;
    }

    @Override
    public void onReceiveUserInfo(UserInfo userInfo) {
        // The local user's info goes to the adapter, while the toolbar shows the opponent.
        adapter.setUserInfo(userInfo);
    }


    @Override
    public void onReported() {
        Toast.makeText(getContext(), R.string.report_success, Toast.LENGTH_SHORT).show();
    }

    /**
     * Mirrors the block-error path in handleError. The dialog cannot be cancelled, so only OK
     * leaves, replacing the chat with the people-to-meet screen.
     */
    @Override
    public void onUserBlocked() {
        final INavigatorActivity navigationActivity = getNavigationActivity();
        recyclerView.unsubscribe();
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.block_success)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Fragment fragment = PeopleToMeetFragment_.builder()
                                .build();
                        navigationActivity.switchFragment(fragment, true, false, true);
                    }
                })
                .setCancelable(false)
                .show();
    }
}
