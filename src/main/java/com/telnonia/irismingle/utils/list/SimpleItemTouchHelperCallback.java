/*
 * Allows swiping but no dragging: during a swipe the holder is told when it is picked up and,
 * through clearView, when it is released, and a finished swipe passes the row's position to the
 * adapter.
 */
package com.telnonia.irismingle.utils.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Swipes rows away in the given directions and tells the adapter; only rows whose holder is an
 * ItemTouchHelperViewHolder can be swiped.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperAdapter adapter;
    private final int swipeFlags;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter, Context context,
                                         int swipeFlags) {
        this.adapter = adapter;
        this.swipeFlags = swipeFlags;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Zero flags for other holders means ItemTouchHelper never starts a gesture on them; the
        // drag flags are always zero.
        return viewHolder instanceof ItemTouchHelperViewHolder ? makeMovementFlags(0, swipeFlags) : 0;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        // No drag flags are given, so no move takes place; false reports that nothing moved.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The adapter receives the position the row has when the swipe finishes.
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The idle state means no row is selected, so only an active state notifies the holder.
        if (viewHolder instanceof ItemTouchHelperViewHolder
                && actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The base call resets the row's translation first, after which the holder may restore its
        // own look.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemClear();
        }
    }
}
