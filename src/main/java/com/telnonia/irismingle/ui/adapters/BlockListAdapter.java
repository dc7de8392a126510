/*
 * Binds blocked UserInfo entries into item_user_block rows through UserBlockHolder, giving the
 * holder only a preview image and the user name. The delete listener goes to UsersListAdapter.
 */
package com.telnonia.irismingle.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.ui.holders.UserBlockHolder;

/**
 * Adapter for the blocked users; rows show the first preview and the user name and are not
 * clickable.
 */
public class BlockListAdapter extends UsersListAdapter<UserInfo, UserBlockHolder>
{
    public BlockListAdapter(Context context, OnDeleteItemListener<UserInfo> listener)
    {
        // The null third argument means no row-click listener; ActivityListAdapter fills that slot
        // instead.
        super(context, listener, null);
    }

    @Override
    public UserBlockHolder onNestedCreateViewHolder(ViewGroup parent, int viewType)
    {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_block, parent, false);
        return new UserBlockHolder(context, view);
    }

    @Override
    public void onNestedBindViewHolder(UserBlockHolder holder, int position)
    {
        UserInfo userInfo = itemList.get(position);
        // A user with no images gives a null preview, so UserBlockHolder.setInfo must accept null;
        // otherwise the preview of the first image is shown.
        holder.setInfo(userInfo.getImages().isEmpty() ? null : userInfo.getImages().get(0).preview,
                userInfo.getUserName());
    }
}
