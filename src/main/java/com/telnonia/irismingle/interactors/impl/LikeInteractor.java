/*
 * Likes an image through the API manager. It broadcasts the updated Image on the Rx bus so other
 * screens can refresh.
 */
package com.telnonia.irismingle.interactors.impl;

import com.telnonia.irismingle.bus.IRxBus;
import com.telnonia.irismingle.entity.Image;
import com.telnonia.irismingle.interactors.ILikeInteractor;
import com.telnonia.irismingle.manager.IApiManager;

import rx.Observable;

public class LikeInteractor implements ILikeInteractor {
    private final IApiManager apiManager;
    private final IRxBus rxBus;

    public LikeInteractor(IApiManager apiManager, IRxBus rxBus) {
        this.apiManager = apiManager;
        this.rxBus = rxBus;
    }

    @Override
    public Observable<Image> like(long imageId) {
        // Each Image is posted on the bus before it reaches the subscriber, and a failed like
        // posts nothing.
        return apiManager.like(imageId)
                .doOnNext(rxBus::sendEvent);
    }
}
