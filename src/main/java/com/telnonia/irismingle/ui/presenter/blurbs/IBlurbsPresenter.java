/*
 * Presenter contract for an IBlurbsView, adding only a getter that returns a token string.
 */
package com.telnonia.irismingle.ui.presenter.blurbs;

import com.telnonia.irismingle.ui.presenter.base.IPresenter;
import com.telnonia.irismingle.ui.presenter.view.blurbs.IBlurbsView;

public interface IBlurbsPresenter extends IPresenter<IBlurbsView> {
    String getToken();
}
