/*
 * Likes an image by its long id and emits an Image.
 */
package com.telnonia.irismingle.interactors;

import com.telnonia.irismingle.entity.Image;

import rx.Observable;

public interface ILikeInteractor {
    Observable<Image> like(long imageId);
}
