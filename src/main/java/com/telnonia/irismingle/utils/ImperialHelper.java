/*
 * Handles height in feet and inches: converts text such as 5' and 11" to whole centimetres, parses
 * single marked values to ints, and builds lists of Feet and Inch objects for each integer in a
 * range (3 to 6 feet and 0 to 11 inches by default), plus a helper that turns any list into its
 * strings.
 */
package com.telnonia.irismingle.utils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.telnonia.irismingle.entity.node.Feet;
import com.telnonia.irismingle.entity.node.Inch;

import java.util.List;

public class ImperialHelper {

    public static final int MIN_FEET = 3;
    public static final int MAX_FEET = 6;

    public static final int MIN_INCH = 0;
    public static final int MAX_INCH = 11;

    public static int convertFeetandInchesToCentimeter(String feetText, String inchText) {

        // Removes the ' and " marks so only the number is parsed.
        feetText = feetText.replace("'", "");
        inchText = inchText.replace("\"", "");

        double feet = 0;
        double inch = 0;
        // Blank text counts as zero; on a non-numeric value parsing stops, so feet already read
        // are kept and inches stay zero.
        try {
            if (feetText != null && feetText.trim().length() != 0) {
                feet = Double.parseDouble(feetText);
            }
            if (inchText != null && inchText.trim().length() != 0) {
                inch = Double.parseDouble(inchText);
            }
        } catch (NumberFormatException exception) {

        }

        // One foot is 30.48 cm and one inch 2.54 cm, and the sum is truncated: 5' 11" gives 152.4
        // + 27.94 = 180.34, returned as 180.
        return (int) ((feet * 30.48) + ((inch * 2.54)));
    }

    /**
     * Throws NumberFormatException when the text is not a whole number after the mark is removed.
     */
    public static int parseFeet(String text) {
        return Integer.valueOf(text.replace("'", ""));
    }

    public static int parseInch(String text) {
        return Integer.valueOf(text.replace("\"", ""));
    }

    /**
     * Maps each element to its toString, keeping the list order.
     */
    public static <T> List<String> getGageByString(List<T> data) {
        return Stream.of(data)
                .map(Object::toString)
                .collect(Collectors.toList());
    }

    public static List<Feet> getFeet() {
        return getFeet(MIN_FEET, MAX_FEET);
    }

    public static List<Inch> getInches() {
        return getInches(MIN_INCH, MAX_INCH);
    }

    /**
     * Both bounds are inclusive because ofRange excludes its end, so max + 1 is passed; 3 to 6
     * yields four items.
     */
    public static List<Feet> getFeet(int min, int max) {
        return Stream.ofRange(min, max + 1)
                .map(Feet::new)
                .collect(Collectors.toList());
    }

    public static List<Inch> getInches(int min, int max) {
        return Stream.ofRange(min, max + 1)
                .map(Inch::new)
                .collect(Collectors.toList());
    }

}
