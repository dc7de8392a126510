/*
 * Body for forgotPassword, carrying only the email address.
 */
package com.telnonia.irismingle.api.request;

public class ForgotPasswordRequest {

    private String email;

    public ForgotPasswordRequest(String email) {
        this.email = email;
    }
}
