/*
 * Response whose single text field is read into message.
 */
package com.telnonia.irismingle.api.response;

public class ForgotPasswordResponse {

    private String message;

    public String getMessage() {
        return message;
    }
}
