/*
 * Dashboard router contract whose routes are the eight destinations listed in the Route enum.
 */
package com.telnonia.irismingle.ui.router.dashboard;

import com.telnonia.irismingle.ui.router.IRouter;

public interface IDashboardRouter extends IRouter<IDashboardRouter.Route> {

    enum Route implements IRouter.Route {
        PROFILE, PEOPLE_TO_MEET, MESSAGE, FAVORITE, ACTIVITY, BLURBS, SETTINGS, TELNONIA
    }
}
