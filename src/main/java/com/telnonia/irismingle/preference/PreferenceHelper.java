package com.telnonia.irismingle.preference;

import org.androidannotations.annotations.sharedpreferences.SharedPref;

/**
 * Helper interface to access the default shared preferences of the application.
 */
@SharedPref(value = SharedPref.Scope.APPLICATION_DEFAULT)
public interface PreferenceHelper {

    /**
     * Each method names a key in the application's default shared preferences; renaming one
     * changes the stored key.
     */
    boolean isSignedIn();

    String userInfoJson();

    String keyAccessToken();

    String searchParameters();

}
