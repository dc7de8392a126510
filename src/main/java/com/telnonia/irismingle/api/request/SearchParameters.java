/*
 * Holds the optional filters of a people search, matching the nullable parameters of
 * IApi.searchPeople one for one, where a null field means that filter is unset. Being
 * Serializable, an instance can be written out whole with Java serialization.
 */
package com.telnonia.irismingle.api.request;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.Serializable;

public class SearchParameters implements Serializable {

    @Nullable
    private Integer ageFrom;
    @Nullable
    private Integer ageTo;
    @Nullable
    private String gender;
    @Nullable
    private String style;
    @Nullable
    private String orientation;

    /**
     * Leaves every filter null, giving an unfiltered search.
     */
    public SearchParameters() {
    }

    public SearchParameters(@NonNull Integer ageFrom, @NonNull Integer ageTo, @NonNull String gender, @NonNull String style, @NonNull String orientation) {
        this.ageFrom = ageFrom;
        this.ageTo = ageTo;
        this.gender = gender;
        this.style = style;
        this.orientation = orientation;
    }

    @Nullable
    public Integer getAgeFrom() {
        return ageFrom;
    }

    public void setAgeFrom(@Nullable Integer ageFrom) {
        this.ageFrom = ageFrom;
    }

    @Nullable
    public Integer getAgeTo() {
        return ageTo;
    }

    public void setAgeTo(@Nullable Integer ageTo) {
        this.ageTo = ageTo;
    }

    @Nullable
    public String getGender() {
        return gender;
    }

    public void setGender(@Nullable String gender) {
        this.gender = gender;
    }

    @Nullable
    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(@Nullable String orientation) {
        this.orientation = orientation;
    }

    @Nullable
    public String getStyle() {
        return style;
    }

    public void setStyle(@Nullable String style) {
        this.style = style;
    }

}
