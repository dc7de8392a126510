/*
 * Holds a birth moment given in epoch seconds, keeps it in milliseconds, and renders it as a whole
 * age in years. The age is measured against the device's current date in the default calendar and
 * time zone.
 */
package com.telnonia.irismingle.entity.node;

import android.text.format.DateUtils;

import java.io.Serializable;
import java.util.Calendar;

public class Age implements Serializable {
    /**
     * Stores epoch milliseconds. The constructor scales seconds up to milliseconds, but setTime
     * stores its argument unscaled.
     */
    private Long time;

    public Age(Long time) {
        this.time = DateUtils.SECOND_IN_MILLIS * time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public long getTime() {
        // Divides back to seconds with integer division, which drops any sub-second remainder.
        return time / DateUtils.SECOND_IN_MILLIS;
    }

    @Override
    public String toString() {
        Calendar calendarBirth = Calendar.getInstance();
        Calendar calendarCurrent = Calendar.getInstance();
        calendarBirth.setTimeInMillis(time);
        return String.valueOf(calculateAgeInYears(calendarBirth, calendarCurrent));
    }

    private int calculateAgeInYears(Calendar calendarBirth, Calendar calendarCurrent) {
        int birthYear = calendarBirth.get(Calendar.YEAR);
        int currentYear = calendarCurrent.get(Calendar.YEAR);
        Calendar calendarBirthInCurrentYear = (Calendar) calendarCurrent.clone();
        // Only year, month and day are set; time-of-day fields keep calendarCurrent's, so on the
        // birthday the two are equal.
        calendarBirthInCurrentYear.set(currentYear, calendarBirth.get(Calendar.MONTH), calendarBirth.get(Calendar.DAY_OF_MONTH));
        // Example: someone born on day 15 of month 6 in year Y. When today is day 14 of month 6 in
        // year Y+24, this year's birthday is still ahead, so the result is 24 - 1 = 23. On day 15
        // the two calendars are equal, so the result is 24.
        if (calendarBirthInCurrentYear.before(calendarCurrent) || calendarBirthInCurrentYear.equals(calendarCurrent)) {
            return currentYear - birthYear;
        } else {
            return currentYear - birthYear - 1;
        }
    }
}
