package com.telnonia.support.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.telnonia.support.presenters.IPresenter;
import com.telnonia.support.presenters.IPresenterCollection;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards the fragment lifecycle to every registered presenter; presenters get onCreate inside
 * super.onCreate, so before the subclass's own onCreate body runs.
 */
public class BaseFragment extends Fragment implements IPresenterCollection {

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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (IPresenter<?> presenter : presenters) {
            presenter.onCreate(savedInstanceState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        for (IPresenter<?> presenter : presenters) {
            presenter.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (IPresenter<?> presenter : presenters) {
            presenter.onResume();
        }
    }

    @Override
    public void onPause() {
        for (IPresenter<?> presenter : presenters) {
            presenter.onPause();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        for (IPresenter<?> presenter : presenters) {
            presenter.onStop();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        for (IPresenter<?> presenter : presenters) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (IPresenter<?> presenter : presenters) {
            presenter.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (IPresenter<?> presenter : presenters) {
            if (presenter.onActivityResult(requestCode, resultCode, data)) {
                return;
            }
        }
    }
}
