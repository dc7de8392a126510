/*
 * Keeps presenters in registration order and hands each lifecycle call to them in that order.
 * Registration sets a presenter's view first, so every presenter has its view before any callback;
 * a presenter registered after a callback has already run misses it, since earlier calls are not
 * replayed.
 */
package com.telnonia.support.ui;

import android.content.Intent;
import android.os.Bundle;

import com.telnonia.support.presenters.IPresenter;
import com.telnonia.support.presenters.IPresenterCallbacks;
import com.telnonia.support.presenters.IPresenterCollection;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenters registered with a screen: each lifecycle call goes to all of them, and an
 * activity result goes to them until one handles it.
 */
class PresenterCollection implements IPresenterCollection, IPresenterCallbacks {

    /**
     * Registration order is the order of every dispatch; a presenter added twice is called twice.
     */
    private final List<IPresenter<?>> presenters = new ArrayList<>();

    @Override
    public <TPresenter extends IPresenter<TPresenterView>, TPresenterView>
    TPresenter registerPresenter(TPresenter presenter, TPresenterView presenterView) {
        // The view is set before the presenter joins the list, so no dispatch reaches a presenter
        // without one.
        presenter.setView(presenterView);
        presenters.add(presenter);
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        for (IPresenter<?> presenter : presenters) {
            presenter.onCreate(savedInstanceState);
        }
    }

    @Override
    public void onStart() {
        for (IPresenter<?> presenter : presenters) {
            presenter.onStart();
        }
    }

    @Override
    public void onStop() {
        for (IPresenter<?> presenter : presenters) {
            presenter.onStop();
        }
    }

    @Override
    public void onResume() {
        for (IPresenter<?> presenter : presenters) {
            presenter.onResume();
        }
    }

    @Override
    public void onPause() {
        for (IPresenter<?> presenter : presenters) {
            presenter.onPause();
        }
    }

    @Override
    public void onDestroy() {
        for (IPresenter<?> presenter : presenters) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        for (IPresenter<?> presenter : presenters) {
            presenter.onSaveInstanceState(outState);
        }
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        for (IPresenter<?> presenter : presenters) {
            // Stops at the first presenter that returns true. Example: with A returning false and
            // B returning true, C is never called.
            if (presenter.onActivityResult(requestCode, resultCode, data)) {
                return true;
            }
        }
        // False when the list is empty or no presenter claims the result.
        return false;
    }
}
