/*
 * Shows a paged list of users for a search query, with optional swipe-to-delete and undo, and
 * opens a user's profile on tap. Dagger injects two presenters, and both are registered with this
 * fragment as their view. After the views are bound, the fragment starts pagination, which calls
 * back into observableToLoad with growing offsets. Presenter events arrive through updateUserInfo,
 * and a row is dropped when its favorite status changes. Deleting a row unsubscribes from that
 * user at once, and the Snackbar undo puts the row back and reverts the subscription.
 */
package com.telnonia.irismingle.ui.fragment.favorites;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.inject.component.FragmentComponent;
import com.telnonia.irismingle.inject.module.presenter.favorites.UsersListPresenterModule;
import com.telnonia.irismingle.ui.adapters.FavoritesListAdapter;
import com.telnonia.irismingle.ui.adapters.UsersListAdapter;
import com.telnonia.irismingle.ui.fragment.BaseComponentFragment;
import com.telnonia.irismingle.ui.fragment.navigation.INavigableFragment;
import com.telnonia.irismingle.ui.fragment.profile.ProfileFragment;
import com.telnonia.irismingle.ui.fragment.profile.ProfileFragment_;
import com.telnonia.irismingle.ui.presenter.IUsersListPresenter;
import com.telnonia.irismingle.ui.presenter.shared.IPaginationPresenter;
import com.telnonia.irismingle.ui.presenter.view.favorites.IUsersListView;
import com.telnonia.irismingle.ui.presenter.view.shared.IPaginationView;
import com.telnonia.irismingle.ui.view.recycler.auto_loading.AutoLoadingRecyclerView;
import com.telnonia.irismingle.utils.list.SimpleItemTouchHelperCallback;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

import rx.Observable;

@EFragment(R.layout.fragment_users_list)
public class UsersListFragment extends BaseComponentFragment
        implements IUsersListView, UsersListAdapter.OnDeleteItemListener<UserInfo>,
        IPaginationView<UserInfo>, UsersListAdapter.OnUserClickListener<UserInfo> {

    @ViewById
    protected AutoLoadingRecyclerView<UserInfo> recyclerView;
    @ViewById
    protected SwipeRefreshLayout swipeRefreshLayout;
    @ViewById
    protected View container;

    /**
     * Filled from the fragment arguments set through the builder, and passed unchanged to every
     * page request in observableToLoad.
     */
    @FragmentArg
    protected String query;
    /**
     * When false, the swipe helper is never attached, so rows cannot be swiped away.
     */
    @FragmentArg
    protected boolean isEditable;

    @Inject
    protected IUsersListPresenter usersListPresenter;
    @Inject
    protected IPaginationPresenter<UserInfo> paginationPresenter;

    private FavoritesListAdapter adapter;

    /**
     * The presenter fields are null until the component's inject call returns, so registration has
     * to come after it.
     */
    @Override
    public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.plus(new UsersListPresenterModule())
                .inject(this);
        registerPresenter(usersListPresenter, this);
        registerPresenter(paginationPresenter, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created in onCreate, before the views exist. This fragment is passed as
        // both the delete listener and the click listener, so adapter events come back to
        // onDeleteItem and onUserClick.
        adapter = new FavoritesListAdapter(getContext(), this, this);
    }

    @AfterViews
    protected void afterViews() {
        recyclerView.setAdapter(adapter);
        // The callback is created every time, but ItemTouchHelper only attaches it when isEditable
        // is true, and then only for left swipes.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter, getActivity(), ItemTouchHelper.LEFT);

        if (isEditable) {
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(recyclerView);
        }

        // The recycler view and adapter have to be set first, because pagination reaches the list
        // through getRecyclerView.
        paginationPresenter.initPagination();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the current rows before the pagination reset, then hides the spinner
                // right away instead of waiting for the reload to finish.
                adapter.clearItems();
                paginationPresenter.reset();
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        usersListPresenter.initEventListener();
    }

    /**
     * The row is removed and the unsubscribe is sent at once, without waiting for the Snackbar to
     * close. Undo calls addItem at the index captured here, so a row deleted at position 3 comes
     * back at position 3.
     */
    @Override
    public void onDeleteItem(final int position, @NonNull final UserInfo item) {
        adapter.deleteItem(position);
        usersListPresenter.unsubscribeFromUser(item);

        final Snackbar snackbar = Snackbar.make(container, getString(R.string.delete_user_message, item.getUserName()),
                Snackbar.LENGTH_LONG);
        snackbar.setAction(R.string.undo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.addItem(position, item);
                usersListPresenter.revertUserSubscription(item);
            }
        });
        snackbar.setDuration(Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    @Override
    public AutoLoadingRecyclerView<UserInfo> getRecyclerView() {
        return recyclerView;
    }

    /**
     * Events can name users who are not in this list. getItemPosition returns a negative value for
     * them, and they are ignored.
     */
    @Override
    public void updateUserInfo(final UserInfo newUserInfo) {
        final int position = adapter.getItemPosition(newUserInfo);
        if (position < 0) {
            // The user is not in this tab; the event concerns another list.
            return;
        }
        final UserInfo oldUserInfo = adapter.getItem(position);

        // Only a change in favorite status removes the row. If the old and new statuses are equal,
        // the row is left as it was and none of newUserInfo's fields are copied in.
        if (!oldUserInfo.getFavoriteStatus().equals(newUserInfo.getFavoriteStatus())) {
            adapter.removeByPosition(position);
        }
    }

    @Override
    public Observable<List<UserInfo>> observableToLoad(int offset) {
        return usersListPresenter.loadUserList(query, offset);
    }

    @Override
    public void onUserClick(@NonNull UserInfo item) {
        ProfileFragment detailFragment = ProfileFragment_.builder()
                .userInfo(item)
                .build();

        // Navigation goes through the parent fragment. Any parent that is not an
        // INavigableFragment, including no parent at all, ends in a RuntimeException.
        Fragment fragment = this.getParentFragment();
        if (fragment instanceof INavigableFragment) {
            ((INavigableFragment)fragment).getNavigationActivity().switchFragment(
                    detailFragment, true,
                    true, false
            );
        } else {
            throw new RuntimeException("You can use this fragment only in INavigableFragment scope");
        }
    }
}
