/*
 * Base class for routers: it keeps the fragment manager and context passed to init, and it owns
 * the route-to-action map that subclasses fill. Subclasses call switchFragment to replace the
 * fragment in the container view. Each call can add a fade, record a back-stack entry, or first
 * clear the whole back stack.
 */
package com.telnonia.irismingle.ui.router;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.telnonia.irismingle.R;

import java.util.HashMap;

public abstract class BaseRouter<Route extends IRouter.Route> implements IRouter<Route> {

    /**
     * This is a per-instance map from route to action. getRouteMap returns this same object, so
     * entries a subclass puts through it land here.
     */
    private HashMap<Route,IRouter.Action> routeMap = new HashMap<>();
    private Context context;
    private FragmentManager fragmentManager;

    @Override
    public void init(FragmentManager fragmentManager,Context context) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    @Override
    public HashMap<Route, Action> getRouteMap() {
        return routeMap;
    }

    public void switchFragment(Fragment fragment,FragmentManager fragmentManager,boolean withAnimation,boolean addToBackStack, boolean clearBackStack) {
        if (clearBackStack) {
            // Popping with a null name and the inclusive flag empties the whole back stack before
            // the new transaction starts.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (addToBackStack) {
            ft.addToBackStack(null);
        }
        if(withAnimation) {
            ft.setCustomAnimations(R.anim.animation_fade_in, R.anim.animation_fade_out,
                    R.anim.animation_fade_in, R.anim.animation_fade_out);
        }
        // The replace swaps out whatever fragment sits in the container, and commit schedules the
        // transaction.
        ft.replace(R.id.container, fragment, null);
        ft.commit();
    }

}
