/*
 * Body of sendMessage; Factory picks the shape, with message() leaving user null and
 * firstMessage() also setting the recipient id.
 */
package com.telnonia.irismingle.api.request;

/**
 * Describes settings for sending a new message.
 */
public class MessageRequest {
    public Integer user;
    public String message;

    public MessageRequest(String message) {
        this.message = message;
    }

    public MessageRequest(Integer user, String message) {
        this.user = user;
        this.message = message;
    }

    public static class Factory {

        public static MessageRequest message(String message) {
            return new MessageRequest(message);
        }

        /**
         * The int userId is autoboxed, so user is never null on this path.
         */
        public static MessageRequest firstMessage(int userId, String message) {
            return new MessageRequest(userId, message);
        }

    }
}
