package com.telnonia.irismingle.api.error;

/**
 * Describes fields of a http response error.
 */
public class RestError {
    /**
     * Gson fills these fields from an error response body.
     */
    public int code;
    public String error;
}
