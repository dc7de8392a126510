/*
 * Static checks of form input: non-emptiness, e-mail syntax by the platform's pattern, and length
 * ranges from Constants, with both bounds included.
 */
package com.telnonia.irismingle.utils;

import android.util.Patterns;

import com.telnonia.irismingle.app.Constants;
import com.telnonia.irismingle.entity.Multiplicity;

public class StaticValidators {

    /**
     * True when every value is non-null and non-empty.
     */
    public static boolean isNonEmpty(String... values) {
        // An empty argument list has no failing value, so it yields true.
        for (String value : values) {
            if (value == null || value.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNonEmpty(Multiplicity multiplicity) {
        // False both for null and for a Multiplicity whose item list is empty.
        return multiplicity != null && !multiplicity.getItems().isEmpty();
    }

    /**
     * Users sign in with their e-mail or their user name, so either passes.
     */
    public static boolean isValidUserName(String userName) {
        // A text that is not an e-mail passes only when its length lies within the Constants
        // range, both ends included; an e-mail passes at any length.
        return isValidEmailAddress(userName)
                || isLengthBetween(userName, Constants.MIN_USERNAME_LEN, Constants.MAX_USERNAME_LEN);
    }

    public static boolean isValidPassword(String password) {
        return isLengthBetween(password, Constants.MIN_PASSWORD_LEN, Constants.MAX_PASSWORD_LEN);
    }

    public static boolean isValidEmailAddress(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    private static boolean isLengthBetween(String text, int min, int max) {
        return text != null && text.length() >= min && text.length() <= max;
    }
}
