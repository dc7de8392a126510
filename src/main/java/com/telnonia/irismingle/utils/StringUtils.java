/*
 * Holds a shared constant for the empty string.
 */
package com.telnonia.irismingle.utils;

public class StringUtils {

    public static final String EMPTY = "";

}
