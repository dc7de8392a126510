// Stand-in for the Facebook SDK's profile (a sign-in service, not rebuilt): a test sets the current
// one, as Facebook would tell it; its picture is wherever the test put it, Facebook's own host being
// out of reach.
package com.facebook;

import android.net.Uri;

public class Profile {

    private static Profile currentProfile;

    private final Uri pictureUri;

    public Profile(Uri pictureUri) {
        this.pictureUri = pictureUri;
    }

    public static Profile getCurrentProfile() {
        return currentProfile;
    }

    public static void setCurrentProfile(Profile profile) {
        currentProfile = profile;
    }

    public Uri getProfilePictureUri(int width, int height) {
        return pictureUri;
    }
}
