/*
 * Request body carrying the account changes to send: username, email and the current password,
 * with a new password only when one is being set. Gson writes each field under its snake_case key.
 */
package com.telnonia.irismingle.api.request.settings;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class ModifyAccountRequest {
    @SerializedName("username") private String userName;
    @SerializedName("email") private String email;
    @SerializedName("old_password") private String oldPassword;
    /**
     * Stays null when the password is not being changed.
     */
    @SerializedName("new_password") @Nullable private String newPassword;

    public ModifyAccountRequest(String userName, String email, String oldPassword, @Nullable String newPassword) {
        this.userName = userName;
        this.email = email;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
