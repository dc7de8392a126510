package com.telnonia.irismingle.ui.presenter.view;

import com.telnonia.irismingle.ui.presenter.base.view.IView;

public interface IWelcomeView extends IView {

    /**
     * The Facebook e-mail, id and token are handed over so that registration can be prefilled.
     */
    void onNotRegistered(String facebookEmail, String facebookId, String facebookToken);

    void onAlreadyRegistered();

    void onFacebookLogined();

    void onNeedFacebookConnection(String facebookToken);
}
