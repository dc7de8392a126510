/*
 * Pairs an RxBasePresenter with a router passed to the constructor. onCreate gives the router the
 * view's fragment manager and context through init, and routeTo then hands routes to that router.
 * Routes should therefore only be sent after onCreate has run with a view attached.
 */
package com.telnonia.irismingle.ui.presenter.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.telnonia.irismingle.ui.presenter.base.view.IRouteView;
import com.telnonia.irismingle.ui.router.IRouter;

public abstract class RouterBasePresenter<View extends IRouteView, Router extends IRouter<Route>, Route extends IRouter.Route>
        extends RxBasePresenter<View>
        implements IRouterPresenter<View, Route> {

    private Router router;

    public RouterBasePresenter(Router router) {
        this.router = router;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first, so CREATE is already published on the lifecycle subject
        // before the router is set up.
        router.init(getView().getSupportFragmentManager(), getView().getContext());
    }

    public Router getRouter() {
        return router;
    }

    @Override
    public void routeTo(@Nullable Route route) {
        router.routeTo(route);
    }
}
