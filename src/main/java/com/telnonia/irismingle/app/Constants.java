/*
 * Fixed limits used by the app: photo counts per account type, age bounds, and username and
 * password lengths.
 */
package com.telnonia.irismingle.app;

public class Constants {
    /**
     * VIP accounts get 8 photo slots and free accounts get 3.
     */
    public static final int VIP_PHOTO_COUNT = 8;
    public static final int FREE_PHOTO_COUNT = 3;

    public static final String FAKE_IMAGE = "http://www.keenthemes.com/preview/metronic/theme/assets/global/plugins/jcrop/demos/demo_files/image1.jpg";

    public static final int MAX_AGE = 81;
    public static final int MIN_AGE = 21;
    /**
     * Usernames and passwords share the same bounds, from 6 to 12.
     */
    public static final int MAX_USERNAME_LEN = 12;
    public static final int MIN_USERNAME_LEN = 6;

    public static final int MIN_PASSWORD_LEN = 6;
    public static final int MAX_PASSWORD_LEN = 12;
}
