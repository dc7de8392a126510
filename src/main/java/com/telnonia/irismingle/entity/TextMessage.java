/*
 * Adds the text body to a Message; a null checked value throws NullPointerException when it is
 * unboxed for the super constructor.
 */
package com.telnonia.irismingle.entity;

public class TextMessage extends Message {

    public String message;

    public TextMessage(Integer id, Integer senderId, Boolean checked, String message, String timeCreation) {
        super(id, senderId, checked, timeCreation);
        this.message = message;
    }

}
