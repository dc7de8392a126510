/*
 * Carries a failed API call's status code and server message as a checked exception; the
 * superclass gets no message, so the getMessage override is what exposes error.
 */
package com.telnonia.irismingle.api.error;

/**
 * Describes api operation error.
 */
public class ApiException extends Exception {
    /**
     * Http error status codes.
     */
    public static final int CODE_NO_INTERNET = -1;
    /**
     * CODE_NO_INTERNET above is -1, outside the HTTP status range, so it cannot be confused with a
     * real response code.
     */
    public static final int TOKEN_NOT_FOUND = 401;
    public static final int CODE_BLOCK_USER = 403;
    public static final int CODE_NOT_FOUND = 404;
    public static final int CODE_TOKEN_EXPIRED = 410;

    private int code;
    private String error;

    public ApiException(int code, String error) {
        this.code = code;
        this.error = error;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return error;
    }
}
