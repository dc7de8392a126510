/*
 * Wraps a whole number of inches. It renders the number with a double-quote suffix, parses it from
 * text after removing double quotes, and compares and hashes it by value alone.
 */
package com.telnonia.irismingle.entity.node;

import java.io.Serializable;

public class Inch implements Serializable {
    public int value;

    public Inch(int value) {
        this.value = value;
    }

    public Inch(String value) {
        // Strips every double quote, so 10" parses to 10. An empty or non-numeric remainder throws
        // a RuntimeException that carries no cause.
        String replaceString = value.replace("\"", "");
        try {
            this.value = Integer.valueOf(replaceString);
        } catch (NumberFormatException e) {
            throw new RuntimeException("Incorrect Feet and Inches value");
        }
    }

    @Override
    public String toString() {
        return value + "\"";
    }

    @Override
    public boolean equals(Object object) {
        // Starts as true so the identity case needs no more checks; a different class or value
        // sets it to false.
        boolean result = true;
        if (this != object) {
            if (object == null || getClass() != object.getClass()) {
                result = false;
            } else {
                Inch inch = (Inch) object;
                if (value != inch.value) {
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
