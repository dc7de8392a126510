/*
 * Home screen for finding people. It shows a paged list of suggested users, a toolbar with the
 * local user's picture, and a bottom sheet that holds the search parameters form. Three injected
 * presenters are registered with this fragment as their view. After the views are bound, the
 * fragment starts pagination, the event listener and the local user fetch. Taps on a user, on the
 * toolbar picture and on a search all go through the navigation activity. Favorite taps send a
 * follow request by user id, and presenter updates are merged into the adapter through
 * updateUserInfo.
 */
package com.telnonia.irismingle.ui.fragment.meet;

import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.api.request.SearchParameters;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.inject.component.FragmentComponent;
import com.telnonia.irismingle.inject.module.presenter.meet.PeopleToMeetPresenterModule;
import com.telnonia.irismingle.ui.fragment.meet.adapter.PeopleToMeetAdapter;
import com.telnonia.irismingle.ui.fragment.navigation.impl.BaseComponentNavigableFragment;
import com.telnonia.irismingle.ui.fragment.profile.ProfileFragment_;
import com.telnonia.irismingle.ui.fragment.search.SearchFragment_;
import com.telnonia.irismingle.ui.fragment.search.SearchParametersFragment;
import com.telnonia.irismingle.ui.fragment.search.SearchParametersFragment_;
import com.telnonia.irismingle.ui.presenter.meet.IPeopleToMeetPresenter;
import com.telnonia.irismingle.ui.presenter.shared.ILocalUserInfoPresenter;
import com.telnonia.irismingle.ui.presenter.shared.IPaginationPresenter;
import com.telnonia.irismingle.ui.presenter.view.meet.IPeopleToMeetView;
import com.telnonia.irismingle.ui.presenter.view.shared.ILocalUserInfoView;
import com.telnonia.irismingle.ui.presenter.view.shared.IPaginationView;
import com.telnonia.irismingle.ui.view.DrawableToolbar;
import com.telnonia.irismingle.ui.view.recycler.auto_loading.AutoLoadingRecyclerView;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import rx.Observable;

@EFragment(R.layout.fragment_people_to_meet)
public class PeopleToMeetFragment extends BaseComponentNavigableFragment
        implements IPeopleToMeetView, ILocalUserInfoView, PeopleToMeetAdapter.FavoriteClickListener,
        SearchParametersFragment.OnSearchListener, PeopleToMeetAdapter.UserClickListener,
        IPaginationView<UserInfo> {

    @Inject
    protected IPeopleToMeetPresenter peopleToMeetPresenter;
    @Inject
    protected ILocalUserInfoPresenter localUserInfoPresenter;
    @Inject
    protected IPaginationPresenter<UserInfo> paginationPresenter;

    @ViewById
    protected AutoLoadingRecyclerView<UserInfo> recyclerView;
    @ViewById
    protected DrawableToolbar toolbar;

    @ViewById
    protected View bottomSheetContainer;
    @ViewById
    protected View bottomSheetPeek;

    @ViewById
    protected SwipeRefreshLayout swipeRefreshLayout;

    private PeopleToMeetAdapter adapter;
    /**
     * Set in afterViews, so the bottom sheet click handler depends on afterViews having run first.
     */
    private BottomSheetBehavior behavior;

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.plus(new PeopleToMeetPresenterModule())
                .inject(this);
        registerPresenter(peopleToMeetPresenter, this);
        registerPresenter(localUserInfoPresenter, this);
        registerPresenter(paginationPresenter, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the child FragmentManager restores the search form by itself, so it is
        // only added on the first creation to avoid a second copy.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.searchView_container, SearchParametersFragment_.builder().build())
                    .commit();
        }

        adapter = new PeopleToMeetAdapter(getContext(), this, this);
    }

    @AfterViews
    protected void afterViews() {
        // Gives the shared toolbar to the navigation activity. The activity must already be
        // reachable when the views are bound.
        getNavigationActivity().setToolbar(toolbar, false, false);

        recyclerView.setAdapter(adapter);
        // With no item animator, rows changed by mergeItem are redrawn directly instead of through
        // a change animation.
        recyclerView.setItemAnimator(null);

        // BottomSheetBehavior.from throws IllegalArgumentException if bottomSheetContainer's
        // layout params carry no BottomSheetBehavior.
        behavior = BottomSheetBehavior.from(bottomSheetContainer);

        paginationPresenter.initPagination();
        peopleToMeetPresenter.initEventListener();
        localUserInfoPresenter.fetchUserInfo();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Unlike the favorites list, the adapter is not cleared here. Only pagination is
                // reset, and the spinner is hidden right away.
                paginationPresenter.reset();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Click(R.id.bottomSheetPeek)
    protected void bottomSheet_clicked() {
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onReceiveUserInfo(UserInfo userInfo) {
        toolbar.setUserInfo(userInfo);
        // The profile is built with no userInfo argument. One instance is built per received user
        // info and reused for every picture tap until the next call.
        final Fragment fragment = ProfileFragment_.builder().build();
        toolbar.setImageClickListener(new DrawableToolbar.ImageClickListener() {
            @Override
            public void onImageClicked() {
                getNavigationActivity()
                        .switchFragment(fragment, true, true, false);
            }
        });
    }

    @Override
    public void onFavoriteClicked(UserInfo userInfo) {
        // Only the id is sent. Any change to the row has to arrive later through updateUserInfo.
        peopleToMeetPresenter.follow(userInfo.getId());
    }

    @Override
    public void onUserClicked(UserInfo userInfo) {
        final Fragment fragment = ProfileFragment_.builder()
                .userInfo(userInfo)
                .build();
        getNavigationActivity().switchFragment(fragment, true, true, true);
    }

    @Override
    public AutoLoadingRecyclerView<UserInfo> getRecyclerView() {
        return recyclerView;
    }

    @Override
    public Observable<List<UserInfo>> observableToLoad(int offset) {
        // Page requests take no query. Only the offset from the pagination presenter selects the
        // page.
        return peopleToMeetPresenter.loadPeopleToMeet(offset);
    }

    @Override
    public void updateUserInfo(UserInfo userInfo) {
        adapter.mergeItem(userInfo);
    }

    @Override
    public void onSearch(SearchParameters search) {
        final Fragment fragment = SearchFragment_.builder()
                .searchParameters(search)
                .build();
        getNavigationActivity().switchFragment(fragment, true, true, false);
    }
}
