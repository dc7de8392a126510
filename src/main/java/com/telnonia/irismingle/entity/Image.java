/*
 * One profile photo with its id, whether the current user likes it, its like count, and full and
 * preview strings. Equality and hashCode use only id.
 */
package com.telnonia.irismingle.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Image implements Serializable {

    public Long id;
    @SerializedName("like_me")
    public Boolean isLikedByMe;
    @SerializedName("like_count")
    public Integer likeCount;
    public String full;
    public String preview;

    public Image(Long id, Boolean isLikedByMe, Integer likeCount, String full, String preview) {
        this.id = id;
        this.isLikedByMe = isLikedByMe;
        this.likeCount = likeCount;
        this.full = full;
        this.preview = preview;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Image image = (Image) o;

        return id != null ? id.equals(image.id) : image.id == null;

    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    /**
     * Copies only the like state from a fresher copy; id, full and preview stay as they are. The
     * argument's id is not checked, so callers must pass the same photo.
     */
    public void mergeWith(Image image) {
        this.isLikedByMe = image.isLikedByMe;
        this.likeCount = image.likeCount;
    }
}
