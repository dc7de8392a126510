/*
 * Presenter for the fourth registration step. Its button is enabled only when the headline is
 * non-empty, privacy and terms are both accepted, a photo is added, and the biography length lies
 * within the integer resource bounds. validateResult forwards directly to the view.
 */
package com.telnonia.irismingle.ui.presenter.impl.registration;

import android.content.res.Resources;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.ui.presenter.base.RxBasePresenter;
import com.telnonia.irismingle.ui.presenter.registration.IRegistrationFourthPresenter;
import com.telnonia.irismingle.ui.presenter.view.registration.IRegistrationFourthView;
import com.telnonia.irismingle.utils.StaticValidators;

public class RegistrationFourthPresenter extends RxBasePresenter<IRegistrationFourthView>
        implements IRegistrationFourthPresenter {

    @Override
    public void validateButton() {
        IRegistrationFourthView view = getView();
        Resources resources = getView().getContext().getResources();
        boolean isValid = StaticValidators.isNonEmpty(view.getHeadline())
                && view.getPrivacyResult()
                && view.getTermsResult();
        boolean isPhotoAdded = getView().isPhotoAdded();
        // Both bounds are inclusive: with, say, min 10 and max 500, a 10-character bio passes and
        // a 501-character one fails. getBio must not return null, or length() throws.
        boolean isBiographyMinMaxCorrect = view.getBio().length() >= resources.getInteger(R.integer.min_biography_len)
                && view.getBio().length() <= resources.getInteger(R.integer.max_biography_len);
        view.onButtonValidated(isValid && isPhotoAdded && isBiographyMinMaxCorrect);
    }

    @Override
    public void validateResult() {
        getView().onResultValidated();
    }
}
