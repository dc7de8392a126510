/*
 * Response holding two unread counters, one for conversations and one for activity, read from
 * "unread_conversations" and "unread_activity".
 */
package com.telnonia.irismingle.api.response;

import com.google.gson.annotations.SerializedName;

public class UnreadCountResponse {
    /**
     * Boxed Integer, so it is null when the key is absent, and unboxing it into an int then throws
     * NullPointerException.
     */
    @SerializedName("unread_conversations")
    private Integer unreadConversationCount;
    @SerializedName("unread_activity")
    private Integer unreadActivityCount;

    public UnreadCountResponse(Integer unreadConversationCount, Integer unreadActivityCount) {
        this.unreadConversationCount = unreadConversationCount;
        this.unreadActivityCount = unreadActivityCount;
    }

    public Integer getUnreadConversationCount() {
        return unreadConversationCount;
    }

    public Integer getUnreadActivityCount() {
        return unreadActivityCount;
    }
}
