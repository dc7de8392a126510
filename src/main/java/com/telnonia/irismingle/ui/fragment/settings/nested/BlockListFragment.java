/*
 * Loads blocked users in pages into an AutoLoadingRecyclerView and removes a user from the list
 * when the row is swiped either way. The pagination presenter asks this view for each page through
 * observableToLoad, which passes the offset along with a fixed page size to the block-list
 * presenter, and it reaches the list through getRecyclerView. The adapter is created in onCreate,
 * bound to the list in afterViews, and then pagination starts. The adapter calls onDeleteItem when
 * a row is removed, and that method updates the list and asks the presenter to unblock the user.
 */
package com.telnonia.irismingle.ui.fragment.settings.nested;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.inject.component.FragmentComponent;
import com.telnonia.irismingle.inject.module.presenter.BlockListPresenterModule;
import com.telnonia.irismingle.ui.adapters.BlockListAdapter;
import com.telnonia.irismingle.ui.adapters.UsersListAdapter;
import com.telnonia.irismingle.ui.fragment.navigation.impl.BaseComponentNavigableFragment;
import com.telnonia.irismingle.ui.presenter.settings.IBlockListPresenter;
import com.telnonia.irismingle.ui.presenter.shared.IPaginationPresenter;
import com.telnonia.irismingle.ui.presenter.view.settings.IBlockListView;
import com.telnonia.irismingle.ui.presenter.view.shared.IPaginationView;
import com.telnonia.irismingle.ui.view.recycler.auto_loading.AutoLoadingRecyclerView;
import com.telnonia.irismingle.utils.list.SimpleItemTouchHelperCallback;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import rx.Observable;

/**
 * Paged list of blocked users; swiping a row away unblocks that user.
 */
@EFragment(R.layout.fragment_block_list)
public class BlockListFragment extends BaseComponentNavigableFragment
        implements IBlockListView, IPaginationView<UserInfo>, UsersListAdapter.OnDeleteItemListener<UserInfo> {

    /**
     * Page size sent with every request: each call asks for at most 20 users starting from the
     * offset it is given.
     */
    private static final int LIMIT = 20;

    @Inject
    protected IPaginationPresenter<UserInfo> paginationPresenter;
    @Inject
    protected IBlockListPresenter blockListPresenter;

    @ViewById
    protected Toolbar toolbar;
    @ViewById
    protected AutoLoadingRecyclerView<UserInfo> recyclerView;

    private BlockListAdapter adapter;

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.plus(new BlockListPresenterModule()).inject(this);
        // Both presenters are set by the inject call above, so registering them only after it
        // avoids registering nulls.
        registerPresenter(blockListPresenter, this);
        registerPresenter(paginationPresenter, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before any view exists, so afterViews can bind it; this fragment is
        // passed in as the adapter's delete listener.
        adapter = new BlockListAdapter(getContext(), this);
    }

    @AfterViews
    protected void afterViews() {
        getNavigationActivity().setToolbar(toolbar, true, false);
        // The adapter has to be set before pagination starts, so the loaded pages have somewhere
        // to go.
        recyclerView.setAdapter(adapter);
        // Rows can be swiped both left and right; the callback works on the adapter, which in turn
        // reports the removal through onDeleteItem.
        new ItemTouchHelper(new SimpleItemTouchHelperCallback(adapter, getActivity(),
                ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT)).attachToRecyclerView(recyclerView);
        // Pagination starts last, after the list and adapter are connected.
        paginationPresenter.initPagination();
    }

    @Override
    public void onDeleteItem(int position, @NonNull UserInfo item) {
        // The row is removed from the adapter first, then the presenter is asked to unblock the
        // user.
        adapter.deleteItem(position);
        blockListPresenter.unBlockUser(item);
    }

    @Override
    public AutoLoadingRecyclerView<UserInfo> getRecyclerView() {
        // Used by the pagination presenter to reach the list it fills.
        return recyclerView;
    }

    @Override
    public Observable<List<UserInfo>> observableToLoad(int offset) {
        // The offset comes from the caller, and each call returns one page of at most LIMIT users.
        return blockListPresenter.getBlockUsers(offset, LIMIT);
    }
}
