/*
 * Body for the /social calls: wraps the device id and an optional Facebook token in a Device
 * nested under the JSON key device.
 */
package com.telnonia.irismingle.api.request.auth;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.telnonia.irismingle.entity.Device;

public class SocialAuthRequest {
    @SerializedName("device")
    private Device device;

    public SocialAuthRequest(String deviceId, @Nullable String facebookToken) {
        device = new Device(deviceId, facebookToken);
    }
}
