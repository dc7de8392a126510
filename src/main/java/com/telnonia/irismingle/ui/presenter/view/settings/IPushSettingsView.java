/*
 * Push settings view: reports four on/off triggers, one each for messages, mutual, favorite and
 * picture notifications.
 */
package com.telnonia.irismingle.ui.presenter.view.settings;

import com.telnonia.irismingle.ui.presenter.base.view.IView;

public interface IPushSettingsView extends IView {

    boolean getMessagesTrigger();

    boolean getMutualTrigger();

    boolean getFavoriteTrigger();

    boolean getPictureTrigger();

}
