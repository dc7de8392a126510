/*
 * Shows the user's chats as a paged, auto-loading list with pull-to-refresh, swipe-left deletion
 * behind a confirmation dialog, and a toolbar holding the local user's info that opens the
 * profile. inject fills three presenters and registers each with this fragment. onCreate builds
 * the adapter, and afterViews wires the list, refresh and swipe handling before it starts
 * pagination, the chat event listener and the user info fetch. Pages come from observableToLoad,
 * which delegates to chatListPresenter.getChats. Chat updates arrive through updateChatInfo and
 * are merged into the shared adapter.
 */
package com.telnonia.irismingle.ui.fragment.chat;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.entity.ChatInfo;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.inject.component.FragmentComponent;
import com.telnonia.irismingle.inject.module.chat.ChatModule;
import com.telnonia.irismingle.ui.adapters.ChatsListAdapter;
import com.telnonia.irismingle.ui.adapters.UsersListAdapter;
import com.telnonia.irismingle.ui.fragment.navigation.impl.BaseComponentNavigableFragment;
import com.telnonia.irismingle.ui.fragment.profile.ProfileFragment_;
import com.telnonia.irismingle.ui.presenter.chat.IChatListPresenter;
import com.telnonia.irismingle.ui.presenter.shared.ILocalUserInfoPresenter;
import com.telnonia.irismingle.ui.presenter.shared.IPaginationPresenter;
import com.telnonia.irismingle.ui.presenter.view.chat.IChatListView;
import com.telnonia.irismingle.ui.presenter.view.shared.ILocalUserInfoView;
import com.telnonia.irismingle.ui.presenter.view.shared.IPaginationView;
import com.telnonia.irismingle.ui.view.DrawableToolbar;
import com.telnonia.irismingle.ui.view.recycler.auto_loading.AutoLoadingRecyclerView;
import com.telnonia.irismingle.ui.view.recycler.auto_loading.AutoLoadingRecyclerViewAdapter;
import com.telnonia.irismingle.utils.list.SimpleItemTouchHelperCallback;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import rx.Observable;

@EFragment(R.layout.fragment_chat_list)
public class ChatListFragment extends BaseComponentNavigableFragment
    implements
      IChatListView,
      UsersListAdapter.OnDeleteItemListener<ChatInfo>,
      UsersListAdapter.OnUserClickListener<ChatInfo>,
      IPaginationView<ChatInfo>,
      ILocalUserInfoView {

  @Inject
  protected IChatListPresenter chatListPresenter;
  @Inject
  protected ILocalUserInfoPresenter localUserInfoPresenter;
  @Inject
  protected IPaginationPresenter<ChatInfo> paginationPresenter;

  @ViewById
  protected View container;
  @ViewById
  protected DrawableToolbar toolbar;
  @ViewById
  protected AutoLoadingRecyclerView<ChatInfo> recyclerView;
  @ViewById
  protected SwipeRefreshLayout swipeRefreshLayout;
  private ChatsListAdapter adapter;

  @Override
  public void inject(FragmentComponent fragmentComponent) {
    // The ChatModule subcomponent fills the @Inject fields, so registration must come after it or
    // the presenters would still be null.
    fragmentComponent.plus(new ChatModule()).inject(this);

    // Each presenter is paired with this fragment, which implements the matching view interface
    // for all three.
    registerPresenter(chatListPresenter, this);
    registerPresenter(paginationPresenter, this);
    registerPresenter(localUserInfoPresenter, this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Built in onCreate, which runs before the views are bound, so the adapter exists when
    // afterViews attaches it. The fragment serves as both the delete and the click listener, and
    // EmptyItem supplies the text and icon of the placeholder row shown for an empty list.
    adapter = new ChatsListAdapter(getContext(), this, this,
        new AutoLoadingRecyclerViewAdapter.EmptyItem(R.string.chat_list_empty, R.drawable.ic_empty_chat));
  }

  @AfterViews
  protected void afterViews() {
    toolbar.setTitle(R.string.messages);
    getNavigationActivity().setToolbar(toolbar, false, false);

    recyclerView.setSaveEnabled(true);
    recyclerView.setAdapter(adapter);

    // Clearing the adapter and resetting pagination makes loading start again from the first page.
    // The spinner is hidden at once instead of when the new page arrives.
    swipeRefreshLayout.setOnRefreshListener(() -> {
      adapter.clearItems();
      paginationPresenter.reset();
      swipeRefreshLayout.setRefreshing(false);
    });

    // The empty-list placeholder row must not be swipeable
    ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter, getActivity(), ItemTouchHelper.LEFT) {
      @Override
      public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Zero movement flags allow neither drag nor swipe; every other row uses the parent
        // callback, which was set up for LEFT swipes.
        return viewHolder instanceof AutoLoadingRecyclerViewAdapter.EmptyViewHolder ? 0
            : super.getMovementFlags(recyclerView, viewHolder);
      }
    };

    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
    itemTouchHelper.attachToRecyclerView(recyclerView);

    // Loading starts only after the adapter, refresh listener and swipe helper are in place, so
    // the first page and any events reach a fully wired list.
    paginationPresenter.initPagination();
    chatListPresenter.initEventListener();
    localUserInfoPresenter.fetchUserInfo();
  }

  @Override
  public void onUserClick(@NonNull ChatInfo item) {
    // The chat id is written onto the item's own UserInfo, changing it in place, so the single
    // userInfo argument carries both the partner and the chat to ChatFragment_.
    item.getUserInfo().setChatId(item.getId());
    Fragment fragment = ChatFragment_.builder().userInfo(item.getUserInfo()).build();
    getNavigationActivity().switchFragment(fragment, true, true, false);
  }

  @Override
  public void onDeleteItem(final int position, @NonNull final ChatInfo item) {
    // The dialog cannot be dismissed, so one of the two buttons always runs. OK removes the row at
    // the given position and asks the presenter to delete the chat, and Cancel merges the
    // unchanged item back into the adapter.
    new AlertDialog.Builder(getContext(), R.style.AppTheme_AlertDialog)
        .setTitle(R.string.warning)
        .setMessage(R.string.chat_delete_message)
        .setPositiveButton(R.string.ok, (dialog, which) -> {
          // The row is removed locally before the presenter call, so the list changes without
          // waiting for the deletion to finish.
          adapter.deleteItem(position);
          chatListPresenter.deleteChat(item);
        })
        .setNegativeButton(R.string.cancel, (dialog, which) -> {
          adapter.mergeItem(item);
        }).setCancelable(false).show();
  }

  @Override
  public AutoLoadingRecyclerView<ChatInfo> getRecyclerView() {
    return recyclerView;
  }

  @Override
  public Observable<List<ChatInfo>> observableToLoad(int offset) {
    // The offset comes from the pagination presenter and is passed through unchanged.
    return chatListPresenter.getChats(offset);
  }

  @Override
  public void updateChatInfo(ChatInfo chatInfo) {
    // Updates pushed by the event listener use the same mergeItem call that restores a chat after
    // a cancelled deletion.
    adapter.mergeItem(chatInfo);
  }

  @Override
  public void onReceiveUserInfo(UserInfo userInfo) {
    toolbar.setUserInfo(userInfo);
    // A profile fragment is built for each user info received and captured by the click listener
    // that replaces the previous one, so repeated taps switch to that same instance.
    Fragment fragment = ProfileFragment_.builder().build();
    toolbar.setImageClickListener(() -> getNavigationActivity().switchFragment(fragment, true,
        true, false));
  }
}
