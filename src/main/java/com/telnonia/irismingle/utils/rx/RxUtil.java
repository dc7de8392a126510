/*
 * Static helpers for RxJava 1: a transformer that runs actions when a stream starts and ends, a
 * wrapper that turns functions throwing checked exceptions into Func1, and a subject factory.
 */
package com.telnonia.irismingle.utils.rx;

import android.support.annotation.Nullable;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

public class RxUtil {

    public static <T> Observable.Transformer<T, T> applyBeforeAndAfter(final Action0 beforeRun,
                                                                final Action0 afterRun) {
        return observable -> observable
                .doOnSubscribe(beforeRun)
                .doOnTerminate(afterRun);
    }

    public interface RxFunction<I, O> {
        @Nullable
        O call(@Nullable I data) throws Exception;
    }

    public static <I, O> Func1<I, O> safe(final RxFunction<I, O> task) {
        return data -> {
            try {
                return task.call(data);
            } catch (final Exception e) {
                // Wrapping in RuntimeException lets Rx pass the checked exception to onError, with
                // the original kept as its cause.
                throw new RuntimeException(e);
            }
        };
    }

    public static <T> Subject<T, T> createSubject() {
        // BehaviorSubject replays its latest value, so each new subscriber first receives null
        // until something else is emitted.
        return BehaviorSubject.create((T) null);
    }
}
