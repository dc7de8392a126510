/*
 * Thin wrappers over RxJava's timer and interval factories. delay emits 0 once after the wait, and
 * interval emits 0, 1, 2 and so on, first after delay and then every period.
 */
package com.telnonia.irismingle.interactors.impl;

import com.telnonia.irismingle.interactors.ITimerInteractor;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public class TimerInteractor implements ITimerInteractor {
    @Override
    public Observable<Long> delay(long delay, TimeUnit unit) {
        return Observable.timer(delay, unit);
    }

    @Override
    public Observable<Long> interval(long delay, long period, TimeUnit unit) {
        return Observable.interval(delay, period, unit);
    }
}
