/*
 * Describes one conversation in a chat list: the other person under "person", the conversation id
 * and the unread count under "unread_messages". Equality and hashCode use only id, so two copies
 * of the same conversation with different unread counts are equal and match each other in lists
 * and sets.
 */
package com.telnonia.irismingle.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChatInfo implements Serializable {

    private Integer id;
    @SerializedName("person")
    private UserInfo userInfo;
    @SerializedName("unread_messages")
    private Integer countOfUnreadMessages;

    public ChatInfo(UserInfo userInfo, Integer id, Integer countOfUnreadMessages) {
        this.userInfo = userInfo;
        this.id = id;
        this.countOfUnreadMessages = countOfUnreadMessages;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public Integer getCountOfUnreadMessages() {
        return countOfUnreadMessages;
    }

    public Integer getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChatInfo chatInfo = (ChatInfo) o;

        return id != null ? id.equals(chatInfo.id) : chatInfo.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
