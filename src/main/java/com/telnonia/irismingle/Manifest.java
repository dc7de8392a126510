/*
 * Holds the name of the app's own custom permission as a constant.
 */
package com.telnonia.irismingle;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.telnonia.irismingle.permission.C2D_MESSAGE";
    }
}
