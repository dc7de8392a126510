package com.telnonia.support.presenters;

import android.content.Intent;
import android.os.Bundle;

/**
 * Holds the view and gives every lifecycle callback an empty default; a result is not handled
 * unless a subclass says so.
 */
public class PresenterBase<TPresenterView> implements IPresenter<TPresenterView> {

    private TPresenterView view;

    @Override
    public void setView(TPresenterView view) {
        // Set by PresenterCollection before any lifecycle call; it can be replaced later.
        this.view = view;
    }

    public TPresenterView getView() {
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // False lets PresenterCollection offer the result to the next presenter.
        return false;
    }
}
