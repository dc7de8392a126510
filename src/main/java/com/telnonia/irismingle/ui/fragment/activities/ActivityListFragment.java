/*
 * Shows a paged, pull-to-refresh list of activity entries and opens a profile or gallery screen
 * when an entry or its action is tapped. Three injected presenters are registered with this
 * fragment. Pagination gets its list through getRecyclerView and its per-offset page source
 * through observableToLoad, which delegates to the activities presenter. The local user presenter
 * fills the toolbar through onReceiveUserInfo. The adapter is built in onCreate before views are
 * bound, and loading starts only in afterViews once the recycler view exists.
 */
package com.telnonia.irismingle.ui.fragment.activities;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.entity.ActivityInfo;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.inject.component.FragmentComponent;
import com.telnonia.irismingle.inject.module.presenter.activity.ActivitiesPresenterModule;
import com.telnonia.irismingle.ui.adapters.ActivityListAdapter;
import com.telnonia.irismingle.ui.adapters.UsersListAdapter;
import com.telnonia.irismingle.ui.fragment.GalleryFragment_;
import com.telnonia.irismingle.ui.fragment.navigation.impl.BaseComponentNavigableFragment;
import com.telnonia.irismingle.ui.fragment.profile.ProfileFragment;
import com.telnonia.irismingle.ui.fragment.profile.ProfileFragment_;
import com.telnonia.irismingle.ui.presenter.activities.IActivitiesPresenter;
import com.telnonia.irismingle.ui.presenter.shared.ILocalUserInfoPresenter;
import com.telnonia.irismingle.ui.presenter.shared.IPaginationPresenter;
import com.telnonia.irismingle.ui.presenter.view.activities.IActivitiesView;
import com.telnonia.irismingle.ui.presenter.view.shared.ILocalUserInfoView;
import com.telnonia.irismingle.ui.presenter.view.shared.IPaginationView;
import com.telnonia.irismingle.ui.view.DrawableToolbar;
import com.telnonia.irismingle.ui.view.recycler.auto_loading.AutoLoadingRecyclerView;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import rx.Observable;

@EFragment(R.layout.fragment_activity_list)
public class ActivityListFragment extends BaseComponentNavigableFragment
        implements IActivitiesView, IPaginationView<ActivityInfo>,
                   UsersListAdapter.OnUserClickListener<ActivityInfo>,
                   ActivityListAdapter.OnActionClickListener<ActivityInfo>, ILocalUserInfoView
{
    @Inject
    protected IPaginationPresenter<ActivityInfo> paginationPresenter;
    @Inject
    protected IActivitiesPresenter activitiesPresenter;
    @Inject
    protected ILocalUserInfoPresenter localUserInfoPresenter;

    @ViewById
    protected SwipeRefreshLayout swipeRefreshLayout;
    @ViewById
    protected AutoLoadingRecyclerView<ActivityInfo> recyclerView;
    @ViewById
    protected DrawableToolbar toolbar;

    private ActivityListAdapter adapter;

    @Override
    public void inject(FragmentComponent component) {
        // Injection runs from the base constructor, so the presenters are set before the
        // registration below and before onCreate.
        component.plus(new ActivitiesPresenterModule()).inject(this);

        //noinspection unchecked
        registerPresenter(activitiesPresenter, this);
        registerPresenter(paginationPresenter, this);
        registerPresenter(localUserInfoPresenter, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter receives this fragment twice, once as the user click listener and once as
        // the action click listener.
        adapter = new ActivityListAdapter(getContext(), this, this);
    }

    @AfterViews
    protected void afterViews() {
        getNavigationActivity().setToolbar(toolbar, false, false);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Refresh empties the adapter before resetting pagination, so restarted pages are not
            // appended to old rows; the spinner is turned off at once rather than when loading
            // ends.
            adapter.clearItems();
            paginationPresenter.reset();
            swipeRefreshLayout.setRefreshing(false);
        });

        // Called only after the recycler view and adapter are in place, since this fragment hands
        // that recycler view to pagination through getRecyclerView.
        paginationPresenter.initPagination();
        localUserInfoPresenter.fetchUserInfo();
    }

    @Override
    public AutoLoadingRecyclerView<ActivityInfo> getRecyclerView() {
        return recyclerView;
    }

    @Override
    public Observable<List<ActivityInfo>> observableToLoad(int currentOffset) {
        // currentOffset is passed through unchanged to the activities presenter.
        return activitiesPresenter.getActivities(currentOffset);
    }

    @Override
    public void onUserClick(@NonNull ActivityInfo item) {
        ProfileFragment profileFragment = ProfileFragment_.builder()
                .userInfo(item.getUserInfo())
                .build();
        getNavigationActivity().switchFragment(profileFragment, true, true, false);
    }

    @Override
    public void onActionClick(@NonNull ActivityInfo item) {
        // Only four activity types lead anywhere. Profile views and match profile updates open
        // that user's profile, while photo likes and picture uploads open the image in the
        // gallery. Any other type leaves fragment null, and nothing happens.
        Fragment fragment = null;
        switch (item.getType()) {
            case USER_VIEWED_PROFILE:
            case MATCH_USER_UPDATED_PROFILE:
                fragment = ProfileFragment_.builder()
                        .userInfo(item.getUserInfo())
                        .build();
                break;
            case USER_LIKED_PROFILE_PHOTO:
            case USER_UPLOADED_PROFILE_PICTURE:
                fragment = GalleryFragment_.builder()
                        .image(item.getImage())
                        .build();
                break;
        }
        if (fragment != null) {
            getNavigationActivity().switchFragment(fragment, true, true, false);
        }
    }

    @Override
    public void onReceiveUserInfo(UserInfo userInfo) {
        toolbar.setUserInfo(userInfo);

        // One profile fragment, built without a userInfo argument, is created for each received
        // user info and reused by every later tap on the toolbar image.
        final Fragment fragment = ProfileFragment_.builder().build();
        toolbar.setImageClickListener(
                () -> getNavigationActivity().switchFragment(fragment, true, true, false));
    }
}
