/*
 * Profile-details registration view: supplies zodiac, feet, inches and ethnicity as strings, and
 * intent and style as Multiplicity values, and receives the two validation callbacks.
 */
package com.telnonia.irismingle.ui.presenter.view.registration;

import com.telnonia.irismingle.entity.Multiplicity;
import com.telnonia.irismingle.ui.presenter.base.view.IView;

public interface IRegistrationThirdView extends IView {

    String getZodiac();

    Multiplicity getIntent();

    Multiplicity getStyle();

    String getFeet();

    String getInches();

    String getEthnicity();

    void onButtonValidated(boolean valid);

    void onResultValidated();
}
