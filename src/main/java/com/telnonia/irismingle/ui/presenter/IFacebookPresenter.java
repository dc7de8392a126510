/*
 * Presenter bound to an IFacebookView; it declares nothing beyond IPresenter.
 */
package com.telnonia.irismingle.ui.presenter;

import com.telnonia.irismingle.ui.presenter.base.IPresenter;
import com.telnonia.irismingle.ui.presenter.view.IFacebookView;

public interface IFacebookPresenter extends IPresenter<IFacebookView> {

}
