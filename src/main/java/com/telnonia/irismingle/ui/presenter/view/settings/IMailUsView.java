/*
 * Contact-message view: supplies subject, body and an int type, and receives validation and
 * message-sent callbacks.
 */
package com.telnonia.irismingle.ui.presenter.view.settings;

import com.telnonia.irismingle.ui.presenter.base.view.IView;

public interface IMailUsView extends IView {

    String getSubject();

    String getBody();

    int getType();

    void onMessageSent();

    void onResultValidated(boolean valid);

}
