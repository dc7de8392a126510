/*
 * Registers a presenter together with its view and returns a value typed as that presenter.
 */
package com.telnonia.support.presenters;

public interface IPresenterCollection {

    <TPresenter extends IPresenter<TPresenterView>, TPresenterView>
    TPresenter registerPresenter(TPresenter presenter, TPresenterView presenterView);
}
