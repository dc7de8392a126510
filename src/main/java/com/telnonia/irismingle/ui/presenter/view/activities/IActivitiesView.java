/*
 * Marker view contract that adds no methods to IView.
 */
package com.telnonia.irismingle.ui.presenter.view.activities;

import com.telnonia.irismingle.ui.presenter.base.view.IView;

public interface IActivitiesView extends IView {
}
