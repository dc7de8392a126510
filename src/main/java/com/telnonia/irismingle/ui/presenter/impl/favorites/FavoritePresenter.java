package com.telnonia.irismingle.ui.presenter.impl.favorites;

import com.telnonia.irismingle.ui.presenter.IFavoritePresenter;
import com.telnonia.irismingle.ui.presenter.base.RxBasePresenter;
import com.telnonia.irismingle.ui.presenter.view.favorites.IFavoriteView;

public class FavoritePresenter extends RxBasePresenter<IFavoriteView> implements IFavoritePresenter {

}
