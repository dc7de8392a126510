/*
 * Describes this device to the server: a platform type, the device id sent as "id" and an optional
 * Facebook token that can be set after construction.
 */
package com.telnonia.irismingle.entity;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Device implements Serializable {

    /**
     * Has no setter, so every instance carries this value.
     */
    private String type = "android";

    @SerializedName("facebook_token")
    @Nullable
    private String facebookToken;
    @SerializedName("id")
    private String deviceId;

    public Device(String deviceId, @Nullable String facebookToken) {
        this();
        this.deviceId = deviceId;
        this.facebookToken = facebookToken;
    }

    /**
     * Gson calls a no-arg constructor when one exists, so deserialized instances also get the type
     * initializer.
     */
    public Device() {
    }

    public void setFacebookToken(@Nullable String facebookToken) {
        this.facebookToken = facebookToken;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
