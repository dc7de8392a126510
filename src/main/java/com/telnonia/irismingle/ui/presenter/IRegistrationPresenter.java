/*
 * Presenter for the registration flow: the view hands over each field separately, including the
 * photo files and a Facebook token, then calls one of the two send methods.
 */
package com.telnonia.irismingle.ui.presenter;

import com.telnonia.irismingle.entity.Multiplicity;
import com.telnonia.irismingle.ui.presenter.base.IPresenter;
import com.telnonia.irismingle.ui.presenter.view.IRegistrationView;

import java.io.File;

public interface IRegistrationPresenter extends IPresenter<IRegistrationView> {

    void setUserName(String userName);

    void setEmail(String email);

    void setPassword(String password);

    void setGender(String genderItem);

    void setBirth(long birthLong);

    void setHeadline(String headline);

    void setCountry(String countryItem);

    void setIntent(Multiplicity intentItem);

    void setOrientation(Multiplicity orientationItem);

    void setZodiac(String zodiacItem);

    /**
     * The height comes as feet and inches, each as entered.
     */
    void setHeight(String feet, String inch);

    void setEthnicity(String ethnicityItem);

    void setFacebookToken(String accessToken);

    void setStyle(Multiplicity styleItem);

    void setBio(String bio);

    void setPhotoFiles(File imageFile, File thumbFile);

    void sendRegistrationRequestWithoutGcm();

    void sendRegistrationRequest();

}
