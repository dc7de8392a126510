/*
 * Presenter contract for views that expose a fragment manager, adding a routeTo call that takes
 * the router's Route type or null.
 */
package com.telnonia.irismingle.ui.presenter.base;

import android.support.annotation.Nullable;

import com.telnonia.irismingle.ui.presenter.base.view.IRouteView;
import com.telnonia.irismingle.ui.router.IRouter;

public interface IRouterPresenter<View extends IRouteView, Route extends IRouter.Route>
        extends IPresenter<View> {

    void routeTo(@Nullable Route route);

}
