/*
 * Returns synchronously, without an Observable, whether a user is signed in.
 */
package com.telnonia.irismingle.interactors;

public interface ISplashInteractor {

    boolean isSignedIn();
}
