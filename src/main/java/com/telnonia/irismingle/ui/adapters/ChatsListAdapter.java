/*
 * Shows a list of chats, one row per ChatInfo, built from the item_user_chat layout and filled
 * with the chat partner's first image preview, user name and unread message count. Delete, insert
 * and dismiss handling come from UsersListAdapter. Tapping a row passes that row's ChatInfo to the
 * click listener.
 */
package com.telnonia.irismingle.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.entity.ChatInfo;
import com.telnonia.irismingle.ui.holders.UserChatHolder;
import com.telnonia.irismingle.ui.view.recycler.auto_loading.AutoLoadingRecyclerViewAdapter;

public class ChatsListAdapter extends UsersListAdapter<ChatInfo, UserChatHolder>
{
    public ChatsListAdapter(Context context, OnDeleteItemListener<ChatInfo> listener,
            OnUserClickListener<ChatInfo> onUserClickListener)
    {
        super(context, listener, onUserClickListener);
    }

    public ChatsListAdapter(Context context, OnDeleteItemListener<ChatInfo> listener,
            OnUserClickListener<ChatInfo> onUserClickListener, AutoLoadingRecyclerViewAdapter.EmptyItem emptyItem)
    {
        super(context, listener, onUserClickListener, emptyItem);
    }

    @Override
    public UserChatHolder onNestedCreateViewHolder(ViewGroup parent, int viewType)
    {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_chat, parent, false);
        return new UserChatHolder(context, view);
    }

    @Override
    public void onNestedBindViewHolder(UserChatHolder holder, int position)
    {
        ChatInfo chatInfo = itemList.get(position);
        String previewImage = null;
        // The first image is whatever the images collection's iterator returns first. When the
        // collection is empty, previewImage stays null and setInfo receives null.
        if (!chatInfo.getUserInfo().getImages().isEmpty()) {
            previewImage = chatInfo.getUserInfo().getImages().iterator().next().preview;
        }
        // The listener is set again on every bind because RecyclerView reuses holders. The lambda
        // captures this position's chatInfo. When onUserClickListener is null, a tap does nothing.
        holder.itemView.setOnClickListener(__ -> {
            if (onUserClickListener != null) {
                onUserClickListener.onUserClick(chatInfo);
            }
        });

        holder.setInfo(previewImage, chatInfo.getUserInfo().getUserName(),
                chatInfo.getCountOfUnreadMessages());
    }
}
