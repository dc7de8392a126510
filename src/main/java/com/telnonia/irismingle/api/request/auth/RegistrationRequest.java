/*
 * Collects sign-up answers through setters, each replacing one field, so the steps can fill it in
 * any order and a later call overwrites an earlier one. Multi-choice answers are stored as the
 * list a Multiplicity returns from getItems(), and height as the number a Height returns. The
 * Facebook token and device id are written into the nested Device, which exists from construction.
 * Only the non-transient fields reach the JSON body; the two photo files stay on the client.
 */
package com.telnonia.irismingle.api.request.auth;

import com.google.gson.annotations.SerializedName;
import com.telnonia.irismingle.entity.Device;
import com.telnonia.irismingle.entity.Multiplicity;
import com.telnonia.irismingle.entity.node.Height;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * Sign-up body, filled step by step. The photo files are transient, so Gson leaves them out.
 */
public class RegistrationRequest implements Serializable {
    private String username;
    private String email;
    private String password;
    private String gender;
    private String country;
    /**
     * Birth date in epoch seconds.
     */
    private Long birth;
    private List<String> orientation;
    private List<String> intent;
    private String ethnicity;
    private String zodiac;
    /**
     * Total inches.
     */
    private Integer height;
    private List<String> style;
    private String bio;
    private String headline;
    /**
     * Created with the object, so setFacebookToken and setDeviceId always have a Device to write
     * into.
     */
    @SerializedName("device")
    private Device device = new Device();

    /**
     * transient also keeps these out of Java serialization, so a deserialized copy of this
     * Serializable comes back with both files null.
     */
    private transient File imageFile;
    private transient File imageCropFile;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Takes a primitive, so once set, birth can no longer be null; before any call it stays null.
     */
    public void setBirth(long birth) {
        this.birth = birth;
    }

    /**
     * A null Multiplicity throws NullPointerException here, as it also does in setIntent and
     * setStyle.
     */
    public void setOrientation(Multiplicity orientation) {
        this.orientation = orientation.getItems();
    }

    public void setIntent(Multiplicity intent) {
        this.intent = intent.getItems();
    }

    public void setEthnicity(String ethnicity) {
        this.ethnicity = ethnicity;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }

    /**
     * Keeps only the single number from Height, which the field documents as total inches; a null
     * Height throws.
     */
    public void setHeight(Height height) {
        this.height = height.getHeight();
    }

    public void setStyle(Multiplicity style) {
        this.style = style.getItems();
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setFacebookToken(String facebookToken) {
        device.setFacebookToken(facebookToken);
    }

    public void setDeviceId(String deviceId) {
        device.setDeviceId(deviceId);
    }

    public File getImageFile() {
        return imageFile;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public File getImageCropFile() {
        return imageCropFile;
    }

    public void setImageCropFile(File imageCropFile) {
        this.imageCropFile = imageCropFile;
    }
}
