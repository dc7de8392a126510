/*
 * Shows a list of users as rows built from the item_user_invitation layout, handing each UserInfo
 * to the holder as a whole. It reuses UsersListAdapter's delete, insert and dismiss handling.
 * Tapping a row passes that row's UserInfo to the click listener when one was given.
 */
package com.telnonia.irismingle.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.ui.holders.UserInvitationHolder;

public class FavoritesListAdapter extends UsersListAdapter<UserInfo, UserInvitationHolder>
{
    public FavoritesListAdapter(Context context, OnDeleteItemListener<UserInfo> listener,
            OnUserClickListener<UserInfo> onUserClickListener)
    {
        super(context, listener, onUserClickListener);
    }

    @Override
    public UserInvitationHolder onNestedCreateViewHolder(ViewGroup parent, int viewType)
    {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_invitation, parent, false);
        return new UserInvitationHolder(context, view);
    }

    @Override
    public void onNestedBindViewHolder(UserInvitationHolder holder, int position)
    {
        UserInfo baseUserInfo = itemList.get(position);
        // Each bind replaces the click listener of a reused row, so it reports the item now at
        // this position rather than one bound earlier.
        holder.itemView.setOnClickListener(__ -> {
            if (onUserClickListener != null) {
                onUserClickListener.onUserClick(baseUserInfo);
            }
        });
        holder.setInfo(baseUserInfo);
    }
}
