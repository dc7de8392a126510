/*
 * Rx timing contract: delay takes one duration and interval takes an initial delay plus a period,
 * both measured in the given TimeUnit and emitting Long values.
 */
package com.telnonia.irismingle.interactors;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public interface ITimerInteractor {
    Observable<Long> delay(long delay, TimeUnit timeUnit);

    Observable<Long> interval(long initialDelay, long period, TimeUnit timeUnit);
}
