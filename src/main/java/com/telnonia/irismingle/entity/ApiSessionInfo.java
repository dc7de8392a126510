/*
 * Wraps the auth token. create() reads the current token from the preference manager once, so a
 * later token change needs a new instance.
 */
package com.telnonia.irismingle.entity;

import android.support.annotation.Nullable;

import com.telnonia.irismingle.manager.IPreferenceManager;

public class ApiSessionInfo {

    @Nullable
    public final String token;

    public ApiSessionInfo(@Nullable String token) {
        this.token = token;
    }

    public static ApiSessionInfo create(IPreferenceManager preferenceManager) {
        String token = preferenceManager.getToken();
        return new ApiSessionInfo(token);
    }
}
