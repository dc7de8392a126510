/*
 * Base for user-list adapters built on AutoLoadingRecyclerViewAdapter. It holds the delete and
 * click listeners and edits the inherited itemList, notifying the RecyclerView of each insert or
 * removal so its rows stay in step. A dismissal reported through onItemDismiss only hands the item
 * to the delete listener. The list itself changes only when deleteItem or addItem is called.
 */
package com.telnonia.irismingle.ui.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.telnonia.irismingle.ui.holders.UserInfoHolder;
import com.telnonia.irismingle.ui.view.recycler.auto_loading.AutoLoadingRecyclerViewAdapter;
import com.telnonia.irismingle.utils.list.ItemTouchHelperAdapter;

public abstract class UsersListAdapter<Item, Holder extends UserInfoHolder>
        extends AutoLoadingRecyclerViewAdapter<Holder, Item> implements ItemTouchHelperAdapter
{
    protected final Context context;
    @Nullable protected final OnDeleteItemListener<Item> listener;
    protected final OnUserClickListener<Item> onUserClickListener;

    public UsersListAdapter(Context context, @Nullable OnDeleteItemListener<Item> listener,
            OnUserClickListener<Item> onUserClickListener)
    {
        super(context);
        this.context = context;
        this.listener = listener;
        this.onUserClickListener = onUserClickListener;
    }

    public UsersListAdapter(Context context, @Nullable OnDeleteItemListener<Item> listener,
            OnUserClickListener<Item> onUserClickListener, EmptyItem emptyItem)
    {
        super(context, emptyItem);
        this.context = context;
        this.listener = listener;
        this.onUserClickListener = onUserClickListener;
    }

    /**
     * This does not remove the row itself. With no listener, a dismissal is ignored and itemList
     * is left as it was. position must be a valid index into itemList.
     */
    @Override
    public void onItemDismiss(int position)
    {
        if (listener != null) {
            Item item = itemList.get(position);
            listener.onDeleteItem(position, item);
        }
    }

    /**
     * position may range from 0 to the current size. For example, adding at 0 to a list of 3 moves
     * the old items to indexes 1 to 3, and notifyItemInserted(0) tells the view about that shift.
     */
    public void addItem(int position, Item baseUserInfo)
    {
        itemList.add(position, baseUserInfo);
        notifyItemInserted(position);
    }

    /**
     * position must be below the list size, or List.remove throws before any notification is sent.
     */
    public void deleteItem(int position)
    {
        itemList.remove(position);
        notifyItemRemoved(position);
    }

    @com.annimon.stream.function.FunctionalInterface
    public interface OnUserClickListener<T>
    {
        void onUserClick(@NonNull T item);
    }

    @com.annimon.stream.function.FunctionalInterface
    public interface OnDeleteItemListener<T>
    {
        void onDeleteItem(int position, @NonNull T item);
    }
}
