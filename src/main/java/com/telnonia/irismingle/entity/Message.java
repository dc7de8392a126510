/*
 * Base chat message holding an id, the sender, a read flag and the creation time in milliseconds.
 * Equality and hashCode use only id, while compareTo puts newer messages first.
 */
package com.telnonia.irismingle.entity;

import android.support.annotation.NonNull;
import android.text.format.DateUtils;

public class Message implements Comparable<Message> {

    public Integer id;
    public Integer senderId;
    public boolean checked;
    public Long timeCreation;

    public Message(Integer id, Integer senderId, boolean checked, String timeCreation) {
        this.id = id;
        this.senderId = senderId;
        this.checked = checked;
        // The string holds seconds and is stored as milliseconds: "1500" becomes 1500000. A null
        // or non-numeric string makes Long.parseLong throw NumberFormatException.
        this.timeCreation = Long.parseLong(timeCreation) * DateUtils.SECOND_IN_MILLIS;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        Message message = (Message) object;

        return id != null ? id.equals(message.id) : message.id == null;

    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public int compareTo(@NonNull Message another) {
        // The argument's time is compared against this one, so the later message sorts first.
        int difference = another.timeCreation.compareTo(this.timeCreation);
        // Equal times return 1 rather than 0, so two messages never compare as equal and a sorted
        // set keeps both.
        return difference == 0 ? 1 : difference;
    }
}
