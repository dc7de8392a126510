package com.telnonia.irismingle;

import android.os.Build;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * RxJava reads the API level from android.os.Build through the system class loader, which under
 * Robolectric holds the unshadowed class; this answers from the sandbox's own.
 */
@Implements(className = "rx.internal.util.PlatformDependent")
public class ShadowPlatformDependent {

    @Implementation
    protected static int resolveAndroidApiVersion() {
        // Build here is the sandbox's class, so this follows the API level the test runs with.
        return Build.VERSION.SDK_INT;
    }
}
