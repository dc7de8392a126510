/*
 * A view that also supplies the fragment manager that RouterBasePresenter passes to its router's
 * init.
 */
package com.telnonia.irismingle.ui.presenter.base.view;

import android.support.v4.app.FragmentManager;

public interface IRouteView extends IView {

    FragmentManager getSupportFragmentManager();
}
