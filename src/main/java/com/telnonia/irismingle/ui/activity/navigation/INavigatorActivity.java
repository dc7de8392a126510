package com.telnonia.irismingle.ui.activity.navigation;

import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

/**
 * Host for fragment navigation and toolbar setup, used by screens that need to swap content.
 */
public interface INavigatorActivity {
    /**
     * The flags control back stack entry, transition animation, and anyBackStack as named.
     */
    void switchFragment(Fragment fragment, boolean addToBackStack, boolean animate, boolean anyBackStack);

    void popFragment();

    void setToolbar(Toolbar toolbar, boolean setHomeAsUpEnabled, boolean showTitle);
}
