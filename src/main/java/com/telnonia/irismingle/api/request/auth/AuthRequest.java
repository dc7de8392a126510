package com.telnonia.irismingle.api.request.auth;

import com.google.gson.annotations.SerializedName;
import com.telnonia.irismingle.entity.Device;

/**
 * Sign-in body; the "email" field carries an e-mail or a user name.
 */
public class AuthRequest {
    @SerializedName("email")
    private String name;
    private String password;
    @SerializedName("device")
    private Device device;

    /**
     * name is sent under the JSON key email. The device is built from deviceId with a null second
     * argument.
     */
    public AuthRequest(String name, String password, String deviceId) {
        this.name = name;
        this.password = password;
        device = new Device(deviceId, null);
    }
}
