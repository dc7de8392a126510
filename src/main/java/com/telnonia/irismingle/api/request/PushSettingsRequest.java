/*
 * Body for sendModifyPushRequest holding four notification switches under their snake_case JSON
 * keys.
 */
package com.telnonia.irismingle.api.request;

import com.google.gson.annotations.SerializedName;

/**
 * Describes settings for push notifications.
 */
public class PushSettingsRequest {
    @SerializedName("new_favorite")
    private boolean newFavorite;

    @SerializedName("new_message")
    private boolean newMessage;

    @SerializedName("new_mutual_match")
    private boolean newMutualMatch;

    @SerializedName("new_image_like")
    private boolean newImageLike;


    /**
     * All four parameters are boolean, so a swapped argument still compiles; the order is
     * favorite, message, mutual match, image like.
     */
    public PushSettingsRequest(boolean newFavorite, boolean newMessage,
                               boolean newMutualMatch, boolean newImageLike) {
        this.newFavorite = newFavorite;
        this.newMessage = newMessage;
        this.newMutualMatch = newMutualMatch;
        this.newImageLike = newImageLike;
    }
}
