package com.telnonia.support.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.telnonia.support.presenters.IPresenter;
import com.telnonia.support.presenters.IPresenterCollection;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards the activity lifecycle to every registered presenter; presenters get onCreate inside
 * super.onCreate, so before the subclass's own onCreate body runs.
 */
public class BaseActivity extends AppCompatActivity implements IPresenterCollection {

    // Initialised here: presenters are registered from subclass constructors.
    private final List<IPresenter<?>> presenters = new ArrayList<>();

    @Override
    public <TPresenter extends IPresenter<TPresenterView>, TPresenterView>
    TPresenter registerPresenter(TPresenter presenter, TPresenterView presenterView) {
        presenter.setView(presenterView);
        presenters.add(presenter);
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (IPresenter<?> presenter : presenters) {
            presenter.onCreate(savedInstanceState);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        for (IPresenter<?> presenter : presenters) {
            presenter.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (IPresenter<?> presenter : presenters) {
            presenter.onResume();
        }
    }

    @Override
    protected void onPause() {
        for (IPresenter<?> presenter : presenters) {
            presenter.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        for (IPresenter<?> presenter : presenters) {
            presenter.onStop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        for (IPresenter<?> presenter : presenters) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (IPresenter<?> presenter : presenters) {
            presenter.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (IPresenter<?> presenter : presenters) {
            if (presenter.onActivityResult(requestCode, resultCode, data)) {
                return;
            }
        }
    }
}
