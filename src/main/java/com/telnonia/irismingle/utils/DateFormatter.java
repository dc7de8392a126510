/*
 * Converts between dates and MM/dd/yyyy text through one shared English-locale formatter. Parse
 * failures are swallowed rather than thrown, so toDate returns null and toUnix returns -1 for text
 * it cannot read.
 */
package com.telnonia.irismingle.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {

    private static final DateFormat formatter = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);

    public static String formatDate(Date date) {
        return formatter.format(date);
    }

    @Nullable
    public static Date toDate(@NonNull String stringDate) {
        // Stays null when the text does not parse, for example "abc".
        Date date = null;
        try {
            date = formatter.parse(stringDate);
        } catch (ParseException error) {

        }
        return date;
    }

    public static long toUnix(@NonNull String stringDate) {
        long unixTime = -1;
        try {
            // Epoch milliseconds divided by 1000 give whole seconds; -1 remains when parsing
            // fails.
            unixTime = formatter.parse(stringDate).getTime() / 1000;
        } catch (ParseException error) {

        }
        return unixTime;
    }
}
