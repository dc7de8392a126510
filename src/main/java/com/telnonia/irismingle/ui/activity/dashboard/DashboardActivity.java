/*
 * Hosts the dashboard screen: a navigation drawer beside a fragment area that a dashboard
 * presenter controls through routes. A route comes from the launch intent or from a drawer item
 * click and goes to the presenter's routeTo. A click's route is applied only after the drawer has
 * finished closing. The presenter then calls back through switchFragment, popFragment and
 * setToolbar to change the content and toolbar. A second presenter supplies the user info and
 * conversation counts shown in the drawer, and block-user API errors are caught and answered with
 * a dialog that resets the screen to people-to-meet.
 */
package com.telnonia.irismingle.ui.activity.dashboard;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.api.error.ApiException;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.inject.component.ActivityComponent;
import com.telnonia.irismingle.inject.module.presenter.dashboard.DashboardPresenterModule;
import com.telnonia.irismingle.ui.activity.BaseComponentActivity;
import com.telnonia.irismingle.ui.activity.navigation.INavigatorActivity;
import com.telnonia.irismingle.ui.fragment.meet.PeopleToMeetFragment_;
import com.telnonia.irismingle.ui.presenter.IDashboardPresenter;
import com.telnonia.irismingle.ui.presenter.shared.ILocalUserInfoPresenter;
import com.telnonia.irismingle.ui.presenter.view.IDashboardView;
import com.telnonia.irismingle.ui.presenter.view.shared.ILocalUserInfoView;
import com.telnonia.irismingle.ui.router.dashboard.IDashboardRouter;
import com.telnonia.irismingle.ui.view.TranslucentCompatLayout;
import com.telnonia.irismingle.ui.view.drawer.CloseableDrawerLayout;
import com.telnonia.irismingle.ui.view.drawer.DrawerView;
import com.telnonia.irismingle.utils.FragmentUtil;
import com.telnonia.irismingle.utils.bean.KeyboardHelper;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_dashboard)
public class DashboardActivity extends BaseComponentActivity implements
    INavigatorActivity, DrawerView.DrawerListener, IDashboardView, ILocalUserInfoView {

  /**
   * Intent extra key holding a Serializable IDashboardRouter.Route; onNewIntent reads it and
   * passes null when the extras or the key are missing.
   */
  public static final String FRAGMENT_ROUTER_EXTRA = "fragmentRouter";

  @ViewById
  protected CloseableDrawerLayout drawerLayout;

  @ViewById
  protected TranslucentCompatLayout translucentCompatLayout;

  @ViewById
  protected DrawerView drawerView;

  @Bean
  protected KeyboardHelper keyboardHelper;

  @Inject
  protected ILocalUserInfoPresenter localUserInfoPresenter;
  @Inject
  protected IDashboardPresenter dashboardPresenter;

  @Override
  public void inject(ActivityComponent activityComponent) {
    // The presenters are injected through a child component built with DashboardPresenterModule,
    // and they must be registered after this call, because the fields are still null before it.
    activityComponent.plus(new DashboardPresenterModule()).inject(this);
    registerPresenter(dashboardPresenter, this);
    registerPresenter(localUserInfoPresenter, this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The launch intent is routed only on first creation, not when the activity is recreated from
    // saved state.
    if (savedInstanceState == null) {
      onNewIntent(getIntent());
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    Bundle extras = intent.getExtras();
    IDashboardRouter.Route route = null;
    if (extras != null) {
      // The cast assumes that whatever is stored under this key is a Route; if the key is missing,
      // route stays null and null is passed on to routeTo.
      route = (IDashboardRouter.Route) extras.getSerializable(FRAGMENT_ROUTER_EXTRA);
    }
    dashboardPresenter.routeTo(route);
  }

  @AfterViews
  protected void afterViews() {
    drawerView.setDrawerListener(this);
    drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
      @Override
      public void onDrawerSlide(View drawerView, float slideOffset) {
      }

      @Override
      public void onDrawerOpened(View drawerView) {
        // The message count is refreshed each time the drawer becomes fully open, so the drawer
        // shows current numbers.
        dashboardPresenter.updateMessageCount();
      }

      @Override
      public void onDrawerClosed(View drawerView) {
      }

      @Override
      public void onDrawerStateChanged(int newState) {
      }
    });
    // The keyboard is hidden as soon as the drawer starts sliding, so it does not stay over the
    // drawer.
    drawerLayout.doOnDrawerSlide(() -> keyboardHelper.hideKeyboard(getCurrentFocus()));
    // The result comes back asynchronously through onReceiveUserInfo, which fills the drawer
    // header.
    localUserInfoPresenter.fetchUserInfo();
  }

  @Override
  public void onItemClicked(int itemId) {
    keyboardHelper.hideKeyboard(getCurrentFocus());
    IDashboardRouter.Route route;
    // Any id not listed maps to a null route, which is still handed to routeTo after the drawer
    // closes.
    switch (itemId) {
      case R.id.avatar_imageView:
        route = IDashboardRouter.Route.PROFILE;
        break;
      case R.id.people_view:
        route = IDashboardRouter.Route.PEOPLE_TO_MEET;
        break;
      case R.id.message_view:
        route = IDashboardRouter.Route.MESSAGE;
        break;
      case R.id.favorite_view:
        route = IDashboardRouter.Route.FAVORITE;
        break;
      case R.id.activity_view:
        route = IDashboardRouter.Route.ACTIVITY;
        break;
      case R.id.blurbs_view:
        route = IDashboardRouter.Route.BLURBS;
        break;
      case R.id.settings_view:
        route = IDashboardRouter.Route.SETTINGS;
        break;
      default:
        route = null;
        break;
    }

    // Route is assigned in several branches, so it is copied into a final local before the lambda
    // can capture it.
    IDashboardRouter.Route finalRoute = route;
    // The action is queued before the drawer closes, so routing waits for the close to finish; for
    // example, tapping message_view first closes the drawer and then routes to MESSAGE.
    drawerLayout.doAfterClose(() -> dashboardPresenter.routeTo(finalRoute));
    drawerLayout.closeDrawer(Gravity.START);
  }

  @Override
  public void onReceiveUserInfo(UserInfo userInfo) {
    drawerView.setUserInfo(userInfo);
  }

  @Override
  public void onReceiveConversationCount(int dialogCount, int activityCount) {
    drawerView.setConversationCount(dialogCount, activityCount);
  }

  @Override
  public void popFragment() {
    keyboardHelper.hideKeyboard(getCurrentFocus());
    getSupportFragmentManager().popBackStack();
  }

  @Override
  public void switchFragment(Fragment fragment, boolean withAnimation, boolean addToBackStack,
                             boolean clearBackStack) {
    keyboardHelper.hideKeyboard(getCurrentFocus());
    FragmentUtil.switchFragment(fragment, getSupportFragmentManager(),
        withAnimation, addToBackStack, clearBackStack);
  }

  @Override
  public void setToolbar(Toolbar toolbar, boolean isNeedUpIndicator,
                         boolean translucentStatusBar) {
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      // The home button is always shown; isNeedUpIndicator only chooses between a back arrow that
      // pops the fragment and a burger icon that opens the drawer.
      actionBar.setDisplayHomeAsUpEnabled(true);
      if (isNeedUpIndicator) {
        toolbar.setNavigationOnClickListener(view -> popFragment());
        actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
      } else {
        toolbar.setNavigationOnClickListener(view -> drawerLayout.openDrawer(Gravity.START));
        actionBar.setHomeAsUpIndicator(R.drawable.ic_burger);
      }
    }
    // The compat layout is shown only when the status bar is not translucent.
    translucentCompatLayout.show(!translucentStatusBar);
  }

  @Override
  public void handleError(Throwable throwable) {
    // Errors not handled here fall through to BaseComponentActivity's default handling.
    if (!handleApiException(throwable)) {
      super.handleError(throwable);
    }
  }

  private boolean handleApiException(Throwable throwable) {
    boolean handled = false;
    if (throwable instanceof ApiException) {
      // Only CODE_BLOCK_USER is intercepted, and other ApiException codes reach the base handler;
      // the dialog cannot be cancelled, so only OK dismisses it.
      if (((ApiException) throwable).getCode() == ApiException.CODE_BLOCK_USER) {
        new AlertDialog.Builder(getContext())
            .setMessage(R.string.block_success)
            .setPositiveButton(R.string.ok, (dialog, which) -> {
              Fragment fragment = PeopleToMeetFragment_.builder().build();
              // The fragment is switched with animation, without being added to the back stack,
              // and with the back stack cleared, so Back does not return to any earlier fragment.
              switchFragment(fragment, true, false, true);
            })
            .setCancelable(false)
            .show();
        handled = true;
      }
    }
    return handled;
  }
}
