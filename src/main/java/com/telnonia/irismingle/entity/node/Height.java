/*
 * Represents a height as feet plus inches and also keeps the total in inches. The value can be
 * built from the two parts or from a total. A null total leaves every field null, and toString
 * shows the short "doesn't matter" text in that case.
 */
package com.telnonia.irismingle.entity.node;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.app.Application;

import java.io.Serializable;

public class Height implements Serializable {
    public static final int INCHES_IN_FEET = 12;
    public Feet feet;
    public Inch inch;
    /**
     * Total inches. It is null only when the object was built from a null Integer, which also
     * leaves feet and inch null.
     */
    private Integer height;

    public Height(Feet feet, Inch inch) {
        this.feet = feet;
        this.inch = inch;
        this.height = feet.value * INCHES_IN_FEET + inch.value;
    }

    public Height(int feet, int inch) {
        this.feet = new Feet(feet);
        this.inch = new Inch(inch);
        this.height = INCHES_IN_FEET * feet + inch;
    }

    public Height(Integer height) {
        if (height != null) {
            this.height = height;
            // Example: 70 inches gives 70 / 12 = 5 feet and 70 % 12 = 10 inches, rendered as 5'
            // and 10" joined by separator_space.
            this.feet = new Feet(height / INCHES_IN_FEET);
            this.inch = new Inch(height % INCHES_IN_FEET);
        }
    }

    public int getFeet() {
        // Precondition: the object was not built from a null total, because feet is null in that
        // case.
        return this.feet.value;
    }

    public int getInch() {
        return this.inch.value;
    }


    public Integer getHeight() {
        return this.height;
    }

    @Override
    public String toString() {
        return (this.feet == null && this.inch == null) ? Application.getApplication().getString(R.string.doesnt_matter_short) : Application.
                getApplication().getString(R.string.separator_space, this.feet.toString(), this.inch.toString());
    }
}
