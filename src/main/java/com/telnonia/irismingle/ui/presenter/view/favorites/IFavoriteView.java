/*
 * View contract for the favorites screen that adds no members beyond the base view.
 */
package com.telnonia.irismingle.ui.presenter.view.favorites;

import com.telnonia.irismingle.ui.presenter.base.view.IView;

public interface IFavoriteView extends IView {

}
