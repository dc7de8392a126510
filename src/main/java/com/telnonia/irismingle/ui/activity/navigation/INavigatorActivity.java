package com.telnonia.irismingle.ui.activity.navigation;

import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

/**
 * Host for fragment navigation and toolbar setup, used by screens that need to swap content.
 */
public interface INavigatorActivity {
    /**
     * The flags control the transition animation, the back stack entry and clearing the back
     * stack, in that order.
     */
    void switchFragment(Fragment fragment, boolean withAnimation, boolean addToBackStack, boolean clearBackStack);

    void popFragment();

    void setToolbar(Toolbar toolbar, boolean isNeedUpIndicator, boolean translucentStatusBar);
}
