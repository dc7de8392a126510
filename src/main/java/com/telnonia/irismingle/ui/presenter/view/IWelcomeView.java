package com.telnonia.irismingle.ui.presenter.view;

import com.telnonia.irismingle.ui.presenter.base.view.IView;

public interface IWelcomeView extends IView {

    /**
     * The Facebook profile fields are handed over so that registration can be prefilled.
     */
    void onNotRegistered(String email, String name, String surname);

    void onAlreadyRegistered();

    void onFacebookLogined();

    void onNeedFacebookConnection(String email);
}
