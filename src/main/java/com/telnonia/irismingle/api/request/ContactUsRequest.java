/*
 * Body for sendContactUsRequest; Gson writes the type field under the JSON key setting.
 */
package com.telnonia.irismingle.api.request;

import com.google.gson.annotations.SerializedName;

public class ContactUsRequest {
    private String body;
    private String subject;
    @SerializedName("setting")
    private int type;

    public ContactUsRequest(String body, String subject, int type) {
        this.body = body;
        this.subject = subject;
        this.type = type;
    }
}
