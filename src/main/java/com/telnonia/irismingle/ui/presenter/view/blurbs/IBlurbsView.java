/*
 * Empty view contract that adds no methods beyond IView.
 */
package com.telnonia.irismingle.ui.presenter.view.blurbs;

import com.telnonia.irismingle.ui.presenter.base.view.IView;

public interface IBlurbsView extends IView {
}
