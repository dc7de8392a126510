/*
 * Presenter for the dashboard screen, routed through IDashboardRouter.Route values, that can be
 * asked to refresh the message count.
 */
package com.telnonia.irismingle.ui.presenter;

import com.telnonia.irismingle.ui.presenter.base.IRouterPresenter;
import com.telnonia.irismingle.ui.presenter.view.IDashboardView;
import com.telnonia.irismingle.ui.router.dashboard.IDashboardRouter;

public interface IDashboardPresenter extends IRouterPresenter<IDashboardView, IDashboardRouter.Route> {

    void updateMessageCount();
}
