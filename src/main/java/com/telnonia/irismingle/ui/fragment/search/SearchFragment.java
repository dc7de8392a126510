/*
 * Shows a paged list of users that match the search parameters passed to the fragment, and lets
 * the user open a profile or follow someone from that list. After injection, both presenters are
 * registered with this fragment as their view. The pagination presenter asks observableToLoad for
 * each page, and that call is passed to the people-to-meet presenter together with the search
 * parameters. afterViews attaches the adapter and only then starts pagination and the event
 * listener. Pull-to-refresh empties the adapter and resets pagination, and updateUserInfo merges
 * changed users back into the list.
 */
package com.telnonia.irismingle.ui.fragment.search;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.api.request.SearchParameters;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.inject.component.FragmentComponent;
import com.telnonia.irismingle.inject.module.presenter.meet.PeopleToMeetPresenterModule;
import com.telnonia.irismingle.ui.fragment.meet.adapter.PeopleToMeetAdapter;
import com.telnonia.irismingle.ui.fragment.navigation.impl.BaseComponentNavigableFragment;
import com.telnonia.irismingle.ui.fragment.profile.ProfileFragment_;
import com.telnonia.irismingle.ui.presenter.meet.IPeopleToMeetPresenter;
import com.telnonia.irismingle.ui.presenter.shared.IPaginationPresenter;
import com.telnonia.irismingle.ui.presenter.view.meet.IPeopleToMeetView;
import com.telnonia.irismingle.ui.presenter.view.shared.IPaginationView;
import com.telnonia.irismingle.ui.view.recycler.auto_loading.AutoLoadingRecyclerView;
import com.telnonia.irismingle.ui.view.recycler.auto_loading.AutoLoadingRecyclerViewAdapter;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

import rx.Observable;

@EFragment(R.layout.fragment_search)
public class SearchFragment extends BaseComponentNavigableFragment implements
        IPeopleToMeetView, IPaginationView<UserInfo>,
        PeopleToMeetAdapter.UserClickListener, PeopleToMeetAdapter.FavoriteClickListener {

    @ViewById
    protected SwipeRefreshLayout swipeRefreshLayout;

    @ViewById
    protected AutoLoadingRecyclerView<UserInfo> recyclerView;

    @ViewById
    protected Toolbar toolbar;

    @Inject
    protected IPeopleToMeetPresenter peopleToMeetPresenter;

    @Inject
    protected IPaginationPresenter<UserInfo> paginationPresenter;

    /**
     * Supplied through the fragment's arguments and passed unchanged to every page load, so a new
     * search needs a new fragment instance.
     */
    @FragmentArg
    protected SearchParameters searchParameters;

    /**
     * Created in onCreate, which runs before afterViews, so it already exists when it is attached
     * to the recycler.
     */
    private PeopleToMeetAdapter adapter;

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        // plus adds the presenter module to the fragment component, and inject fills the @Inject
        // fields; the presenters are null until this call returns.
        fragmentComponent
                .plus(new PeopleToMeetPresenterModule())
                .inject(this);
        // Registration must come after injection because it uses the freshly injected presenter
        // instances.
        registerPresenter(peopleToMeetPresenter, this);
        registerPresenter(paginationPresenter, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new PeopleToMeetAdapter(getContext(), this, this,
                new AutoLoadingRecyclerViewAdapter.EmptyItem(R.string.search_empty, R.drawable.ic_search_empty));
    }

    @AfterViews
    protected void afterViews() {
        toolbar.setTitle(R.string.search);
        getNavigationActivity().setToolbar(toolbar, true, true);
        // The list gets its adapter before initPagination, so the first loaded page has an adapter
        // to go into.
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(null);
        paginationPresenter.initPagination();
        peopleToMeetPresenter.initEventListener();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the current rows first so results are not duplicated when pagination
                // restarts from the beginning.
                adapter.clearItems();
                paginationPresenter.reset();
                // The spinner is switched off at once instead of waiting for the reloaded page to
                // arrive.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onFavoriteClicked(UserInfo userInfo) {
        // Only the user's id reaches the presenter; the row itself is not changed here.
        peopleToMeetPresenter.follow(userInfo.getId());
    }

    @Override
    public void onUserClicked(UserInfo userInfo) {
        // Opens the profile of the tapped user by handing the whole UserInfo to the profile
        // fragment builder.
        Fragment fragment = ProfileFragment_.builder()
                .userInfo(userInfo)
                .build();
        getNavigationActivity().switchFragment(fragment, true, true, false);
    }

    @Override
    public AutoLoadingRecyclerView<UserInfo> getRecyclerView() {
        return recyclerView;
    }

    @Override
    public Observable<List<UserInfo>> observableToLoad(int offset) {
        // The offset comes from the pagination presenter, and each page reuses the same
        // searchParameters.
        return peopleToMeetPresenter.loadSearchResults(offset, searchParameters);
    }

    @Override
    public void updateUserInfo(UserInfo userInfo) {
        // Merges the updated user into the adapter's existing items instead of appending it as a
        // new row.
        adapter.mergeItem(userInfo);
    }
}
