package com.telnonia.irismingle.api.request;

/**
 * Body of the follow, block and unblock call; action is one of the IApi action strings.
 */
public class ActionUser {
    private String action;

    /**
     * Gson writes action as the only field of the body; a null action is left out of the JSON.
     */
    public ActionUser(String action) {
        this.action = action;
    }
}
