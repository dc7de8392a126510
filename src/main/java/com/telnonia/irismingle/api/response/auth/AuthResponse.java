package com.telnonia.irismingle.api.response.auth;

import com.google.gson.annotations.SerializedName;
import com.telnonia.irismingle.entity.UserInfo;

/**
 * Answer of sign-up and every sign-in: the session token and the signed-in user.
 */
public class AuthResponse {
    /**
     * Read from the JSON key user; without the annotation the field name would not match it.
     */
    @SerializedName("user")
    private UserInfo userInfo;
    private String token;

    /**
     * Gson fills the fields when parsing; this constructor is for building a response in code.
     */
    public AuthResponse(UserInfo userInfo, String token) {
        this.userInfo = userInfo;
        this.token = token;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getToken() {
        return token;
    }
}
