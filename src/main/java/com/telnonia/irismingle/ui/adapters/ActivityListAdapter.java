/*
 * Binds ActivityInfo entries into item_user_activity rows through UserActivityHolder, with two tap
 * targets in each row. The whole row passes the entry to onUserClickListener, and the holder's
 * action view passes it to onActionClickListener. The list itself and the user-click listener come
 * from UsersListAdapter through itemList.
 */
package com.telnonia.irismingle.ui.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.entity.ActivityInfo;
import com.telnonia.irismingle.ui.holders.UserActivityHolder;

/**
 * Activity feed rows; a row opens its user, the entry's photo is its action.
 */
public class ActivityListAdapter extends UsersListAdapter<ActivityInfo, UserActivityHolder>
{
    private final OnActionClickListener<ActivityInfo> onActionClickListener;

    public ActivityListAdapter(Context context, OnUserClickListener<ActivityInfo> onUserClickListener,
            OnActionClickListener<ActivityInfo> onActionClickListener)
    {
        // No delete listener is passed here; BlockListAdapter puts its listener in this slot.
        super(context, null, onUserClickListener);
        this.onActionClickListener = onActionClickListener;
    }

    @Override
    public UserActivityHolder onNestedCreateViewHolder(ViewGroup parent, int viewType)
    {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_activity, parent, false);
        return new UserActivityHolder(context, view);
    }

    @Override
    public void onNestedBindViewHolder(UserActivityHolder holder, int position)
    {
        // Listeners are set again on every bind and capture this position's entry, so a recycled
        // holder never reports the item it showed before.
        ActivityInfo activityInfo = itemList.get(position);
        holder.itemView.setOnClickListener(__ -> onUserClickListener.onUserClick(activityInfo));
        holder.getActionView().setOnClickListener(__ -> onActionClickListener.onActionClick(activityInfo));
        holder.setInfo(activityInfo);
    }

    @com.annimon.stream.function.FunctionalInterface
    public interface OnActionClickListener<T>
    {
        /**
         * Receives the entry whose action view was tapped.
         */
        void onActionClick(@NonNull T item);
    }
}
