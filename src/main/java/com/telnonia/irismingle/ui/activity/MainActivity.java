/*
 * Entry screen that asks the splash presenter to sign in, then opens the dashboard or the welcome
 * screen, clearing the task so back does not return here.
 */
package com.telnonia.irismingle.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.inject.component.ActivityComponent;
import com.telnonia.irismingle.inject.module.presenter.SplashPresenterModule;
import com.telnonia.irismingle.ui.activity.dashboard.DashboardActivity_;
import com.telnonia.irismingle.ui.presenter.ISplashPresenter;
import com.telnonia.irismingle.ui.presenter.view.ISplashView;

import javax.inject.Inject;

import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.activity_main)
public class MainActivity extends BaseComponentActivity implements ISplashView {

    @Inject
    protected ISplashPresenter splashPresenter;

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent
                .plus(new SplashPresenterModule())
                .inject(this);

        // Runs inside the base constructor, so the splash presenter is registered before onCreate
        // calls signIn.
        registerPresenter(splashPresenter, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate so the base progress dialog helper already exists if the
        // presenter shows it.
        splashPresenter.signIn();
    }

    @Override
    public void showNextScreen(boolean isSigned) {
        if (isSigned) {
            DashboardActivity_.intent(getContext())
                    .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .start();
        } else {
            WelcomeActivity_.intent(getContext())
                    .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .start();
        }
    }
}
