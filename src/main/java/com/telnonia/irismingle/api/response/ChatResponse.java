/*
 * Response holding one conversation's details together with its list of messages, read by Gson
 * from the "conversation" and "messages" keys.
 */
package com.telnonia.irismingle.api.response;

import com.google.gson.annotations.SerializedName;
import com.telnonia.irismingle.entity.ChatInfo;

import java.util.List;

public class ChatResponse {
    @SerializedName("conversation") private ChatInfo chatInfo;
    @SerializedName("messages") private List<MessageResponse> messageList;

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    /**
     * Returns the list Gson built; it is null if the payload lacked "messages".
     */
    public List<MessageResponse> getMessageList() {
        return messageList;
    }
}
