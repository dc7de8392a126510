/*
 * Does the same host lookup as the component variant, for fragments built on BaseFragment without
 * GCM handling.
 */
package com.telnonia.irismingle.ui.fragment.navigation.impl;

import android.app.Activity;

import com.telnonia.irismingle.ui.activity.navigation.INavigatorActivity;
import com.telnonia.irismingle.ui.fragment.BaseFragment;
import com.telnonia.irismingle.ui.fragment.navigation.INavigableFragment;

public abstract class BaseNavigableFragment extends BaseFragment implements INavigableFragment {

    @Override
    public INavigatorActivity getNavigationActivity() {
        // A null activity fails the instanceof check, so a detached fragment throws too.
        Activity parentActivity = getActivity();
        if (parentActivity instanceof INavigatorActivity) {
            return (INavigatorActivity) parentActivity;
        }
        throw new RuntimeException("Navigable Fragment must be used in NavigatorActivity");
    }
}
