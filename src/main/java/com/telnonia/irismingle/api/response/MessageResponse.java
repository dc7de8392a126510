/*
 * One chat message as received from the API, stored in public final fields set through the
 * constructor or by Gson.
 */
package com.telnonia.irismingle.api.response;

import com.google.gson.annotations.SerializedName;

public class MessageResponse {
    public final Integer id;
    @SerializedName("sender_id") public final Integer senderId;
    /**
     * Mapped from "receiver_read", so it tracks whether the receiver has read the message, not the
     * sender.
     */
    @SerializedName("receiver_read") public final boolean checked;
    public final String message;
    /**
     * Kept as the raw timestamp string.
     */
    @SerializedName("created_at") public final String timeCreation;

    public MessageResponse(Integer id, Integer senderId, boolean checked, String message, String timeCreation) {
        this.id = id;
        this.senderId = senderId;
        this.checked = checked;
        this.message = message;
        this.timeCreation = timeCreation;
    }
}
