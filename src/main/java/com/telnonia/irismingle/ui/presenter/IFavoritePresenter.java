/*
 * Presenter bound to an IFavoriteView, declaring nothing beyond IPresenter itself.
 */
package com.telnonia.irismingle.ui.presenter;

import com.telnonia.irismingle.ui.presenter.base.IPresenter;
import com.telnonia.irismingle.ui.presenter.view.favorites.IFavoriteView;

public interface IFavoritePresenter extends IPresenter<IFavoriteView> {

}
