/*
 * Lets a fragment reach its host activity as a navigator.
 */
package com.telnonia.irismingle.ui.fragment.navigation;

import com.telnonia.irismingle.ui.activity.navigation.INavigatorActivity;

public interface INavigableFragment {

    INavigatorActivity getNavigationActivity();
}
