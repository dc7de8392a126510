package com.telnonia.irismingle;

import android.app.Activity;

import com.telnonia.irismingle.ui.activity.WelcomeActivity_;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/**
 * README's start command runs this: the program starts as Android starts it and prints the screen
 * it lands on.
 */
public class StartTest extends ProgramTest {

    @Test
    public void signedOutStartLandsOnWelcome() {
        Activity screen = startProgram();
        // This printout is what the start command shows.
        System.out.println(describe(screen));
        assertTrue(screen instanceof WelcomeActivity_);
    }
}
