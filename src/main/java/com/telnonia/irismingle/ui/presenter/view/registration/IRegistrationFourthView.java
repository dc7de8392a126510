/*
 * Last registration step view: supplies headline, bio, terms and privacy acceptance flags and
 * whether a photo was added, plus two validation callbacks.
 */
package com.telnonia.irismingle.ui.presenter.view.registration;

import com.telnonia.irismingle.ui.presenter.base.view.IView;

public interface IRegistrationFourthView extends IView {

    String getHeadline();

    String getBio();

    boolean getTermsResult();

    boolean getPrivacyResult();

    boolean isPhotoAdded();

    void onButtonValidated(boolean valid);

    void onResultValidated();
}
