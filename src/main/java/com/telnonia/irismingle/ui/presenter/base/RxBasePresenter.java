/*
 * Makes a presenter an RxLifecycle ActivityLifecycleProvider: each lifecycle callback calls super
 * and then pushes the matching ActivityEvent into one BehaviorSubject, which lifecycle() and both
 * bind transformers read. The helpers build request chains: start seeds a chain, optionally on a
 * background scheduler, applyProgress adds progress hooks, and end moves delivery to the main
 * thread and ties the subscription to the lifecycle. Subclasses that override a callback must call
 * super, or its event never reaches the subject.
 */
package com.telnonia.irismingle.ui.presenter.base;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.telnonia.irismingle.ui.presenter.base.view.IView;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;
import com.trello.rxlifecycle.RxLifecycle;

import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.subjects.BehaviorSubject;

public abstract class RxBasePresenter<TPresenterView extends IView> extends BasePresenter<TPresenterView> implements ActivityLifecycleProvider {
    /**
     * Replays the latest event to late subscribers, so a binding made after RESUME still knows the
     * current stage.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    @CheckResult
    @NonNull
    @Override
    public final Observable<ActivityEvent> lifecycle() {
        // asObservable hides the subject, so callers can read events but cannot push them.
        return lifecycleSubject.asObservable();
    }

    @CheckResult
    @NonNull
    @Override
    public final <T> Observable.Transformer<T, T> bindUntilEvent(@NonNull ActivityEvent event) {
        // Ends the stream at the named event; for example, bindUntilEvent(PAUSE) unsubscribes at
        // the next onPause.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @CheckResult
    @NonNull
    @Override
    public final <T> Observable.Transformer<T, T> bindToLifecycle() {
        // Pairs the latest event with its closing one, so a stream bound after RESUME ends at
        // PAUSE and one bound after CREATE ends at DESTROY.
        return RxLifecycle.bindActivity(lifecycleSubject);
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    @CallSuper
    public void onPause() {
        super.onPause();
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
    }

    @Override
    @CallSuper
    public void onStop() {
        super.onStop();
        lifecycleSubject.onNext(ActivityEvent.STOP);
    }

    @Override
    @CallSuper
    public void onDestroy() {
        super.onDestroy();
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
    }

    // Runs beforeRun on subscribe and afterRun on termination, on the main thread
    public <T> Observable.Transformer<T, T> applyProgress(final Action0 beforeRun, final Action0 afterRun) {
        // afterRun is placed after observeOn, so it runs on the main thread. doOnTerminate fires
        // on onCompleted or onError only, not when the lifecycle unsubscribes.
        return observable ->
                observable.observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(beforeRun)
                        .doOnTerminate(afterRun);
    }

    public <T> Observable<T> start(@Nullable Scheduler backThread) {
        // Seeds the chain with null; ForgotPresenter ignores the value and uses the emission only
        // as a trigger for flatMap.
        return start(null, backThread);
    }

    // Emits a single value to begin a chain, optionally subscribed on the given scheduler
    public <T> Observable<T> start(@Nullable T returnValue, @Nullable Scheduler backThread) {
        // just(null) still emits exactly one item, so a following flatMap runs once.
        Observable<T> startStub = Observable.just(returnValue);
        if (backThread != null) {
            // subscribeOn moves the seed emission, and so the body of a following flatMap, onto
            // backThread. With a null scheduler, the chain runs on the subscribing thread.
            startStub = startStub.subscribeOn(backThread);
        }
        return startStub;
    }

    public <T> Observable<T> start(@Nullable Scheduler backThread, Observable<T> chain) {
        return backThread != null ? chain.subscribeOn(backThread) : chain;
    }

    // Delivers results on the main thread and unsubscribes with the lifecycle
    public <T> Observable.Transformer<T, T> end() {
        // The lifecycle binding is applied after the thread switch, so a closing event also drops
        // items that observeOn has queued but not yet delivered.
        return observable -> observable
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle());
    }
}
