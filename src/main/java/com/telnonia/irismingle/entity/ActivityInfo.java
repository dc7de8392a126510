/*
 * Holds one activity-feed event: the user who acted, the kind of action, when it happened, whether
 * it has been read and an optional image. Gson sets the final fields reflectively from the JSON
 * keys named in @SerializedName, bypassing the constructor, which exists for building entries in
 * code. getActionText turns the action into a localized sentence from string resources. compareTo
 * lets entries sit in sorted collections.
 */
package com.telnonia.irismingle.entity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.telnonia.irismingle.R;

import java.io.Serializable;

/**
 * An activity feed entry built by Gson from the server's JSON. Equality and hashing use only id,
 * while ordering uses time, then id.
 */
public class ActivityInfo implements Serializable, Comparable<ActivityInfo> {

    @SerializedName("user")
    private final UserInfo userInfo;
    private final Integer id;
    @SerializedName("created_at")
    private final Long time;
    @SerializedName("action")
    private final ActivityType type;
    @SerializedName("is_read")
    private final Boolean isChecked;
    /**
     * Absent for actions that carry no picture, so callers must check it before use.
     */
    @Nullable
    private final Image image;

    public ActivityInfo(Integer id, ActivityType type, Long time, UserInfo userInfo,
                        Boolean isChecked, @Nullable Image image) {
        this.id = id;
        this.type = type;
        this.time = time;
        this.userInfo = userInfo;
        this.isChecked = isChecked;
        this.image = image;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public Integer getId() {
        return id;
    }

    public Long getTime() {
        return time;
    }

    public ActivityType getType() {
        return type;
    }

    public Boolean isChecked() {
        return isChecked;
    }

    @Nullable
    public Image getImage() {
        return image;
    }

    /**
     * Maps each ActivityType constant to one string resource. A null type, which Gson produces for
     * an action string it cannot map, makes the switch itself throw NullPointerException before
     * any case runs. The default case throws only for a constant added to ActivityType without a
     * matching case here.
     */
    public String getActionText(Context context) {
        switch (getType()) {
            case MUTUAL_MATCH:
                return context.getString(R.string.Has_similar_interests);
            case USER_ADDS_YOU_TO_FAVORITES:
                return context.getString(R.string.Added_you_to_their_Favorites_list);
            case USER_DELETED_CHAT:
                return context.getString(R.string.Deleted_their_message_thread_with_you);
            case USER_LIKED_PROFILE_PHOTO:
                return context.getString(R.string.Liked_your_photo);
            case USER_UPLOADED_PROFILE_PICTURE:
                return context.getString(R.string.Uploaded_new_photo);
            case USER_VIEWED_PROFILE:
                return context.getString(R.string.Viewed_your_profile);
            case MATCH_USER_UPDATED_PROFILE:
                return context.getString(R.string.Updated_their_profile);
            default:
                throw new RuntimeException("Can't support this action");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ActivityInfo that = (ActivityInfo) o;

        return id != null ? id.equals(that.id) : that.id == null;

    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public int compareTo(@NonNull ActivityInfo another) {
        // The argument's time is compared against this one, so a later time gives a negative
        // result and sorts first. A null time on either side throws NullPointerException.
        int difference = another.getTime().compareTo(this.time);
        // Equal times fall back to the ids, newer first, so a sorted set keeps both entries and
        // the ordering stays symmetric; only the same entry compares as 0.
        return difference == 0 ? another.getId().compareTo(this.id) : difference;
    }

    public enum ActivityType {
        @SerializedName("delete_conversation")
        USER_DELETED_CHAT,
        @SerializedName("profile_view")
        USER_VIEWED_PROFILE,
        @SerializedName("new_image_like")
        USER_LIKED_PROFILE_PHOTO,
        @SerializedName("mutual_match_update_profile")
        MATCH_USER_UPDATED_PROFILE,
        @SerializedName("mutual_match_upload_image")
        USER_UPLOADED_PROFILE_PICTURE,
        @SerializedName("new_favorite")
        USER_ADDS_YOU_TO_FAVORITES,
        @SerializedName("new_mutual_match")
        MUTUAL_MATCH
    }
}
