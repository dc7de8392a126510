/*
 * View contract for the block list screen that adds no members beyond the base view.
 */
package com.telnonia.irismingle.ui.presenter.view.settings;

import com.telnonia.irismingle.ui.presenter.base.view.IView;

public interface IBlockListView extends IView {

}
