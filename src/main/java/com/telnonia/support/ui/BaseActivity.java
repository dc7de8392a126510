/*
 * Keeps a PresenterCollection: subclasses call registerPresenter, and each lifecycle override
 * passes its call on. Callbacks on the way up run super first, so the activity is ready before
 * presenters act, and callbacks on the way down run presenters first, so they finish while the
 * activity is still up.
 */
package com.telnonia.support.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.telnonia.support.presenters.IPresenter;
import com.telnonia.support.presenters.IPresenterCollection;

/**
 * Forwards the activity lifecycle to every registered presenter; presenters get onCreate inside
 * super.onCreate, so before the subclass's own onCreate body runs.
 */
public class BaseActivity extends AppCompatActivity implements IPresenterCollection {

    // Initialised here: presenters are registered from subclass constructors.
    private final PresenterCollection presenters = new PresenterCollection();

    @Override
    public <TPresenter extends IPresenter<TPresenterView>, TPresenterView>
    TPresenter registerPresenter(TPresenter presenter, TPresenterView presenterView) {
        // The presenter gets its view now and is returned, so a subclass can keep it in a field in
        // one step.
        return presenters.registerPresenter(presenter, presenterView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenters.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenters.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenters.onResume();
    }

    @Override
    protected void onPause() {
        // Presenters pause before the activity does, mirroring onResume.
        presenters.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        presenters.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        presenters.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Once super has saved the view state, presenters add their own entries to the same
        // bundle.
        presenters.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The collection's boolean is ignored here; presenters are tried in order until one
        // handles the result.
        presenters.onActivityResult(requestCode, resultCode, data);
    }
}
