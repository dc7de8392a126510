/*
 * Gives typed access to four keys in the app's default shared preferences. Readers return fields
 * that fall back to a default when a key is absent. edit() returns an editor on the same
 * preferences, whose field methods chain before the changes are applied. Reader and editor name
 * each key with the same string, so renaming one side alone would split the stored value.
 */
package com.telnonia.irismingle.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.androidannotations.api.sharedpreferences.BooleanPrefEditorField;
import org.androidannotations.api.sharedpreferences.BooleanPrefField;
import org.androidannotations.api.sharedpreferences.EditorHelper;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringPrefEditorField;
import org.androidannotations.api.sharedpreferences.StringPrefField;

public final class PreferenceHelper_ extends SharedPreferencesHelper {

    public PreferenceHelper_(Context context) {
        // Using the default preferences means any code reading PreferenceManager's default file
        // sees the same values.
        super(PreferenceManager.getDefaultSharedPreferences(context));
    }

    public PreferenceHelperEditor_ edit() {
        return new PreferenceHelperEditor_(getSharedPreferences());
    }

    public BooleanPrefField isSignedIn() {
        // An absent key reads as false, so with nothing stored the user counts as signed out.
        return booleanField("isSignedIn", false);
    }

    public StringPrefField userInfoJson() {
        return stringField("userInfoJson", "");
    }

    public StringPrefField keyAccessToken() {
        return stringField("keyAccessToken", "");
    }

    public StringPrefField searchParameters() {
        return stringField("searchParameters", "");
    }

    public static final class PreferenceHelperEditor_ extends EditorHelper<PreferenceHelperEditor_> {

        PreferenceHelperEditor_(SharedPreferences sharedPreferences) {
            super(sharedPreferences);
        }

        public BooleanPrefEditorField<PreferenceHelperEditor_> isSignedIn() {
            return booleanField("isSignedIn");
        }

        public StringPrefEditorField<PreferenceHelperEditor_> userInfoJson() {
            return stringField("userInfoJson");
        }

        public StringPrefEditorField<PreferenceHelperEditor_> keyAccessToken() {
            return stringField("keyAccessToken");
        }

        public StringPrefEditorField<PreferenceHelperEditor_> searchParameters() {
            return stringField("searchParameters");
        }

    }
}
