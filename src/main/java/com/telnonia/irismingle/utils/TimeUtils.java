/*
 * Formats dates for display, either as time elapsed since a start date or as a month, day and
 * 12-hour time stamp. Elapsed time is measured from the current clock and bucketed into just now,
 * minutes, hours and days; past a week the short form gives weeks and the long form an absolute
 * stamp. The stamp adds the year only when the date's year differs from the current year. Each
 * thread gets its own SimpleDateFormat, since that class keeps mutable state while formatting.
 */
package com.telnonia.irismingle.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public static final String DATE_FORMAT_NORMAL = "MMM dd, hh:mm a";
    public static final String DATE_FORMAT_NORMAL_WITH_YEAR = "MMM dd yyyy, hh:mm a";

    /**
     * Each unit is built from the previous one, so a week is 7 * 24 * 60 * 60 * 1000 = 604,800,000
     * ms.
     */
    private static final long MS_IN_SECOND = 1000;
    private static final long MS_IN_MINUTE = 60 * MS_IN_SECOND;
    private static final long MS_IN_HOUR = 60 * MS_IN_MINUTE;
    private static final long MS_IN_DAY = 24 * MS_IN_HOUR;
    private static final long MS_IN_WEEK = 7 * MS_IN_DAY;

    /**
     * Created lazily on a thread's first get, then reused by that thread.
     */
    private static final ThreadLocal<DateFormat> DATE_FORMATTER_NORMAL =
            new ThreadLocal<DateFormat>() {
                @Override
                protected DateFormat initialValue() {
                    return new SimpleDateFormat(DATE_FORMAT_NORMAL, Locale.US);
                }
            };

    private static final ThreadLocal<DateFormat> DATE_FORMATTER_NORMAL_WITH_YEAR =
            new ThreadLocal<DateFormat>() {
                @Override
                protected DateFormat initialValue() {
                    return new SimpleDateFormat(DATE_FORMAT_NORMAL_WITH_YEAR, Locale.US);
                }
            };

    private TimeUtils() {
        throw new RuntimeException("You can't create instance for this class");
    }

    /**
     * Compares year, month and day of month in the default time zone, so a time just before
     * midnight yesterday is not today even if it was minutes ago.
     */
    public static boolean isToday(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // Reuses the same Calendar for the current time once the date's fields have been read.
        cal.setTime(new Date(System.currentTimeMillis()));
        return year == cal.get(Calendar.YEAR) && month == cal.get(Calendar.MONTH) &&
                day == cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Each bucket divides by whole units with integer division: 150 minutes is 9,000,000 /
     * 3,600,000 = 2 hours, giving "2h" or "2 hours ago".
     */
    public static String getTimePassedString(Date startDate, boolean isShortString) {
        Date endDate = new Date();
        String timeString = "";
        // milliseconds
        long different = endDate.getTime() - startDate.getTime();

        // A future start date also lands here, because the difference is then negative.
        if (different < 1 * MS_IN_MINUTE) {
            timeString = isShortString ? "Now" : "Just now";
        } else if (different < 1 * MS_IN_HOUR) {
            long minutes = different / MS_IN_MINUTE;
            if (isShortString) {
                timeString = String.format("%dm", minutes);
            } else if (minutes == 1) {
                timeString = "A minute ago";
            } else {
                timeString = String.format("%d minutes ago", minutes);
            }
        } else if (different < 1 * MS_IN_DAY) {
            long hours = different / MS_IN_HOUR;
            if (isShortString) {
                timeString = String.format("%dh", hours);
            } else if (hours == 1) {
                timeString = "An hour ago";
            } else {
                timeString = String.format("%d hours ago", hours);
            }
        } else if (different < 7 * MS_IN_DAY) {
            // Reached for 1 to 6 whole days, since seven days or more goes to the last branch.
            long days = different / MS_IN_DAY;
            if (isShortString) {
                timeString = String.format("%dd", days);
            } else if (days == 1) {
                timeString = "A day ago";
            } else {
                timeString = String.format("%d days ago", days);
            }
        } else {
            // Deprecated getYear counts years from 1900; a start date from another year gets the
            // format that shows the year.
            if (endDate.getYear() == startDate.getYear()) {
                if (isShortString) {
                    // The short form gives whole weeks in both year branches: 20 days gives 20 / 7
                    // = 2, shown as "2w".
                    long weeks = different / MS_IN_WEEK;
                    timeString = String.format("%dw", weeks);
                } else {
                    timeString = DATE_FORMATTER_NORMAL.get().format(startDate);
                }
            } else {
                if (isShortString) {
                    long weeks = different / MS_IN_WEEK;
                    timeString = String.format("%dw", weeks);
                } else {
                    timeString = DATE_FORMATTER_NORMAL_WITH_YEAR.get().format(startDate);
                }
            }
        }
        return timeString;
    }

    /**
     * Gives the absolute stamp alone, using the same year comparison as the week-plus branch
     * above, with a 12-hour clock and AM/PM in the US locale.
     */
    public static String getTimeString(Date date) {
        Date endDate = new Date();
        String timeString = "";
        // Dates from any other year than now get the format that shows the year.
        if (endDate.getYear() == date.getYear()) {
            timeString = DATE_FORMATTER_NORMAL.get().format(date);
        } else {
            timeString = DATE_FORMATTER_NORMAL_WITH_YEAR.get().format(date);
        }
        return timeString;
    }
}
