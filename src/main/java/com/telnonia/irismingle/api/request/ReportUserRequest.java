/*
 * Body for reportUser: a reason id sent as reason and the reported user's id as wrongdoer. Both
 * are ints, so argument order matters.
 */
package com.telnonia.irismingle.api.request;

import com.google.gson.annotations.SerializedName;

/**
 * Describes object for reporting about user's inappropriate behaviour.
 */
public class ReportUserRequest {
    @SerializedName("reason")
    private int reasonId;

    @SerializedName("wrongdoer")
    private int userId;

    public ReportUserRequest(int reasonId, int userId) {
        this.reasonId = reasonId;
        this.userId = userId;
    }
}
