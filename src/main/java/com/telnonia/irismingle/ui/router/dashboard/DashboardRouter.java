/*
 * Handles dashboard navigation: the constructor binds each Route value to a method, and routeTo
 * looks up that action and runs it with the fragment manager set by init. A null route falls back
 * to people-to-meet. Most routes build a fresh fragment and replace the container through
 * switchFragment, each with its own animation and back-stack flags. The external-site route
 * ignores the fragment manager and starts a view intent. init must run before routeTo so that the
 * manager and context are set.
 */
package com.telnonia.irismingle.ui.router.dashboard;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.telnonia.irismingle.ui.fragment.activities.ActivityListFragment_;
import com.telnonia.irismingle.ui.fragment.blurbs.BlurbsFragment_;
import com.telnonia.irismingle.ui.fragment.chat.ChatListFragment_;
import com.telnonia.irismingle.ui.fragment.favorites.FavoriteFragment_;
import com.telnonia.irismingle.ui.fragment.meet.PeopleToMeetFragment_;
import com.telnonia.irismingle.ui.fragment.profile.ProfileFragment_;
import com.telnonia.irismingle.ui.fragment.settings.SettingsFragment_;
import com.telnonia.irismingle.ui.router.BaseRouter;
import com.telnonia.irismingle.ui.router.IRouter;

import java.util.HashMap;

public class DashboardRouter extends BaseRouter<IDashboardRouter.Route> implements IDashboardRouter {

    /**
     * This holds the same map object as the base class, taken through getRouteMap, so the entries
     * added here are the ones the base exposes.
     */
    private HashMap<IDashboardRouter.Route,IRouter.Action> routeMap;

    /**
     * All eight Route values get an entry, so the lookup in routeTo never returns null for a
     * non-null route.
     */
    public DashboardRouter() {
        routeMap = getRouteMap();
        routeMap.put(IDashboardRouter.Route.PROFILE,fragmentManager -> showProfile(fragmentManager));
        routeMap.put(IDashboardRouter.Route.PEOPLE_TO_MEET,fragmentManager -> showPeopleToMeet(fragmentManager));
        routeMap.put(IDashboardRouter.Route.MESSAGE,fragmentManager -> showChatList(fragmentManager));
        routeMap.put(IDashboardRouter.Route.FAVORITE,fragmentManager -> showFavorite(fragmentManager));
        routeMap.put(IDashboardRouter.Route.ACTIVITY,fragmentManager -> showActivity(fragmentManager));
        routeMap.put(IDashboardRouter.Route.BLURBS,fragmentManager -> showBlurb(fragmentManager));
        routeMap.put(IDashboardRouter.Route.SETTINGS,fragmentManager -> showSettings(fragmentManager));
        // The fragment manager argument is ignored here because this route opens an intent instead
        // of switching fragments.
        routeMap.put(IDashboardRouter.Route.TELNONIA,ignore -> showTelnoniaSite());
    }

    @Override
    public void routeTo(@Nullable IDashboardRouter.Route route) {
        FragmentManager fragmentManager = getFragmentManager();
        if(route != null) {
            // This runs the action bound to the given route, passing the fragment manager captured
            // at init.
            routeMap.get(route).doAction(fragmentManager);
        } else {
            // A null route, such as when no screen is chosen, shows people-to-meet as the default.
            routeMap.get(IDashboardRouter.Route.PEOPLE_TO_MEET).doAction(fragmentManager);
        }
    }

    /**
     * Profile is animated and pushed onto the back stack without clearing it, so Back returns to
     * the screen that was shown before.
     */
    final void showProfile(FragmentManager fragmentManager) {
        Fragment fragment = ProfileFragment_.builder().build();
        switchFragment(fragment, fragmentManager, true, true, false);
    }

    /**
     * Tab-like screens use no animation and no back-stack entry, and they clear the stack first,
     * so Back does not step through earlier tabs.
     */
    final void showPeopleToMeet(FragmentManager fragmentManager) {
        Fragment fragment = PeopleToMeetFragment_.builder().build();
        switchFragment(fragment, fragmentManager, false, false, true);
    }

    final void showChatList(FragmentManager fragmentManager) {
        Fragment fragment = ChatListFragment_.builder().build();
        switchFragment(fragment, fragmentManager, false, false, true);
    }

    final void showFavorite(FragmentManager fragmentManager) {
        Fragment fragment = FavoriteFragment_.builder().build();
        switchFragment(fragment, fragmentManager,false, false, true);
    }

    final void showActivity(FragmentManager fragmentManager) {
        Fragment fragment = ActivityListFragment_.builder().build();
        switchFragment(fragment, fragmentManager,false, false, true);
    }

    final void showBlurb(FragmentManager fragmentManager) {
        Fragment fragment = BlurbsFragment_.builder().build();
        switchFragment(fragment,fragmentManager,false,false,true);
    }
    /**
     * Settings clears the stack and then records its own animated entry, so after it the back
     * stack holds just this one transaction.
     */
    final void showSettings(FragmentManager fragmentManager) {
        Fragment fragment = SettingsFragment_.builder().build();
        switchFragment(fragment,fragmentManager,true,true,true);
    }
    /**
     * This starts an ACTION_VIEW intent for a fixed URI through the context from init, and the
     * back stack is left untouched.
     */
    private void showTelnoniaSite() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://studio.example"));
        getContext().startActivity(browserIntent);
    }

}
