/*
 * Starts a Facebook login from the given Activity, asking for read access to the public profile
 * and the email address.
 */
package com.telnonia.irismingle.utils.facebook;

import android.app.Activity;

import com.facebook.login.LoginManager;

import java.util.Arrays;

public class FacebookHelper {

    public static void logInWithReadPermissions(Activity activity) {
        LoginManager.getInstance().logInWithReadPermissions(activity,
                Arrays.asList("public_profile", "email"));
    }
}
