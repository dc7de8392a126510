package com.telnonia.irismingle.api.response.auth;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the Facebook account check. The user id and access token are not in the JSON; the
 * client copies them from the Facebook token.
 */
public class FacebookResponse {
    private String email;
    /**
     * A key missing from the JSON leaves the flag false.
     */
    @SerializedName("email_exist")
    private boolean emailExist;
    @SerializedName("id_exist")
    private boolean idExist;
    /**
     * Transient, so Gson neither reads nor writes these; they stay null until the setters run.
     */
    private transient String userId;
    private transient String accessToken;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isEmailExist() {
        return emailExist;
    }

    public void setEmailExist(boolean emailExist) {
        this.emailExist = emailExist;
    }

    public boolean isIdExist() {
        return idExist;
    }

    public void setIdExist(boolean idExist) {
        this.idExist = idExist;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
