/*
 * Drives a single conversation. The first page of messages is polled on a timer while the screen
 * is foreground, and a push triggers another round of polling. Later pages load once, and sending
 * and input checks read from and write to the view. bindChatId must run with a non-null id before
 * getMessages.
 */
package com.telnonia.irismingle.ui.presenter.impl.chat;

import android.support.annotation.Nullable;

import com.annimon.stream.Optional;
import com.telnonia.irismingle.api.request.MessageRequest;
import com.telnonia.irismingle.entity.Message;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.interactors.IChatInteractor;
import com.telnonia.irismingle.interactors.ITimerInteractor;
import com.telnonia.irismingle.ui.presenter.base.RxBasePresenter;
import com.telnonia.irismingle.ui.presenter.chat.IChatPresenter;
import com.telnonia.irismingle.ui.presenter.view.chat.IChatView;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class ChatPresenter extends RxBasePresenter<IChatView> implements IChatPresenter {

    /**
     * Seconds between polls of the first page.
     */
    private static final long INTERVAL_FOR_UPDATE = 5;

    private final IChatInteractor chatInteractor;
    private final ITimerInteractor timerInteractor;
    /**
     * Carries only triggers. Its initial null emission and each onPushReceived make getMessages
     * start another polling stream, merged by flatMap.
     */
    private final BehaviorSubject<List<Message>> messageUpdateSubject;
    /**
     * Cleared in onPause and set in onResume. Starts true, so polling can run before the first
     * resume.
     */
    private boolean isForeground = true;
    /**
     * Null until bindChatId runs. getMessages calls get() on it, so an unbound or empty id throws
     * there.
     */
    private Optional<Integer> userId;

    public ChatPresenter(IChatInteractor chatInteractor, ITimerInteractor timerInteractor) {
        this.chatInteractor = chatInteractor;
        this.timerInteractor = timerInteractor;
        this.messageUpdateSubject = BehaviorSubject.create((List<Message>) null);
    }

    @Override
    public void bindChatId(@Nullable Integer chatId) {
        userId = Optional.ofNullable(chatId);
        if (userId.isPresent()) {
            getView().initPagination();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isForeground = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    public Observable<List<Message>> getMessages(int offset) {
        // For offset 0, each subject emission starts an interval from 0 s. skipWhile drops ticks
        // only until the first foreground tick, then every tick fetches page 0 until the lifecycle
        // ends. Any other offset fetches once, cut off at PAUSE. By ternary precedence, that
        // compose applies only to the else branch.
        return offset == 0 ?
                messageUpdateSubject
                        .flatMap(v -> timerInteractor.interval(0, INTERVAL_FOR_UPDATE, TimeUnit.SECONDS)
                                .skipWhile(v2 -> !isForeground)
                                .compose(bindToLifecycle())
                                .flatMap(v2 -> chatInteractor.getMessages(userId.get(), offset)))
                : chatInteractor.getMessages(userId.get(), offset)
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.PAUSE));
    }

    @Override
    public void sendMessage() {
        // Text and recipient are read from the view on the calling thread, before the io chain
        // starts. Failures go to the view's handleError, not the presenter's.
        String message = getView().getUserMessage();
        UserInfo userInfo = getView().getOpponentUserInfo();
        start(Schedulers.io())
                .flatMap(v -> chatInteractor.sendMessage(userInfo.getId(), MessageRequest.Factory.message(message)))
                .compose(end())
                .subscribe(userMessage -> getView().setUserMessage(userMessage),
                        throwable -> getView().handleError(throwable));
    }

    @Override
    public void dataChanged() {
        String message = getView().getUserMessage();
        // Whitespace-only text counts as empty, so "  " gives false.
        getView().validationResult(!message.trim().isEmpty());
    }

    @Override
    public void onPushReceived() {
        // The null is never read; the emission alone triggers a new polling stream.
        messageUpdateSubject.onNext(null);
    }
}
