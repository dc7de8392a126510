/*
 * Owns a PresenterCollection, registers presenters with their views and passes each lifecycle call
 * on to it. Super runs first on the way up and last on the way down, so presenters act while the
 * fragment is in a usable state.
 */
package com.telnonia.support.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.telnonia.support.presenters.IPresenter;
import com.telnonia.support.presenters.IPresenterCollection;

/**
 * Forwards the fragment lifecycle to every registered presenter; presenters get onCreate inside
 * super.onCreate, so before the subclass's own onCreate body runs.
 */
public class BaseFragment extends Fragment implements IPresenterCollection {

    // Initialised here: presenters are registered from subclass constructors.
    private final PresenterCollection presenters = new PresenterCollection();

    @Override
    public <TPresenter extends IPresenter<TPresenterView>, TPresenterView>
    TPresenter registerPresenter(TPresenter presenter, TPresenterView presenterView) {
        // Sets the view on the presenter and returns that same presenter, typed as it was passed
        // in.
        return presenters.registerPresenter(presenter, presenterView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenters.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenters.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenters.onResume();
    }

    @Override
    public void onPause() {
        // Presenters stop their work before the fragment's own pause.
        presenters.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        presenters.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        presenters.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Presenters write into the bundle that super has just filled.
        presenters.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result reaches the presenters in registration order until one of them claims it.
        presenters.onActivityResult(requestCode, resultCode, data);
    }
}
