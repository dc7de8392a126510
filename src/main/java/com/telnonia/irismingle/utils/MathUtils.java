/*
 * Static helper drawing integers from one shared Random.
 */
package com.telnonia.irismingle.utils;

import java.util.Random;

public class MathUtils {

    private static final Random RANDOM = new Random();

    /**
     * Both bounds are inclusive.
     */
    public static int randomInt(int min, int max) {
        // Example: randomInt(3, 5) calls nextInt(3), giving 0 to 2, so the result is 3 to 5.
        return min + RANDOM.nextInt(max - min + 1);
    }
}
