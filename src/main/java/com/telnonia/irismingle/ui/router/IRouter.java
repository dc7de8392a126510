/*
 * Router contract: a router is initialized with a fragment manager and context, maps each route
 * value to an Action that receives the fragment manager, and navigates through routeTo, which
 * accepts a null route.
 */
package com.telnonia.irismingle.ui.router;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;

import java.util.HashMap;

public interface IRouter<T extends IRouter.Route> {

    interface Route{

    }
    @com.annimon.stream.function.FunctionalInterface
    interface Action{
        void doAction(FragmentManager fragmentManager);
    }
    void init(FragmentManager fragmentManager, Context context);
    Context getContext();
    FragmentManager getFragmentManager();
    HashMap<T,Action> getRouteMap();
    void routeTo(@Nullable T route);

}
