/*
 * Wraps a whole number of feet. It renders the number with an apostrophe suffix, parses it from
 * text after removing apostrophes, and compares and hashes it by value alone.
 */
package com.telnonia.irismingle.entity.node;

import java.io.Serializable;

public class Feet implements Serializable {
    public int value;

    public Feet(int value) {
        this.value = value;
    }

    public Feet(String value) {
        // Removes every apostrophe, so "5'" and "5" both parse to 5. An empty or non-numeric
        // remainder makes valueOf throw.
        String replaceString = value.replace("'", "");
        try {
            this.value = Integer.valueOf(replaceString);
        } catch (NumberFormatException e) {
            // The unchecked exception carries no cause from the parse failure.
            throw new RuntimeException("Incorrect Feet and Inches value");
        }
    }

    @Override
    public String toString() {
        return value + "'";
    }

    @Override
    public boolean equals(Object object) {
        // Equal when same class and same value.
        boolean result = true;
        if (this != object) {
            if (object == null || getClass() != object.getClass()) {
                result = false;
            } else {
                Feet feet = (Feet) object;
                if (value != feet.value) {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
