/*
 * Presenter that receives lifecycle callbacks and is given the view it drives.
 */
package com.telnonia.support.presenters;

public interface IPresenter<TPresenterView> extends IPresenterCallbacks {

    void setView(TPresenterView view);
}
