/*
 * Shows a subclass's rows followed by at most one trailing row. The trailing row is a progress bar
 * while hasMore is true, or the empty row when hasMore is false, an EmptyItem was given and no
 * items are loaded. Item positions equal their indexes in itemList. The subclass creates and binds
 * item rows through the onNested methods. Items are compared with equals for duplicates and
 * merging. setHasMore is package-private and is driven by the auto-loading list.
 */
package com.telnonia.irismingle.ui.view.recycler.auto_loading;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telnonia.irismingle.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the loaded items and, after them, a progress row while more pages may come, or the empty
 * row once everything is loaded and nothing came.
 */
public abstract class AutoLoadingRecyclerViewAdapter<Holder extends RecyclerView.ViewHolder, Item>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType gives every item row this type, so onNestedCreateViewHolder always receives
     * 0.
     */
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_PROGRESS = 1;
    private static final int VIEW_TYPE_EMPTY = 2;

    protected final List<Item> itemList = new ArrayList<>();
    private final LayoutInflater inflater;
    @Nullable private final EmptyItem emptyItem;
    /**
     * Starts true, so a new adapter shows a progress row before its first page arrives.
     */
    private boolean hasMore = true;

    public AutoLoadingRecyclerViewAdapter(Context context) {
        this(context, null);
    }

    public AutoLoadingRecyclerViewAdapter(Context context, @Nullable EmptyItem emptyItem) {
        this.inflater = LayoutInflater.from(context);
        this.emptyItem = emptyItem;
    }

    public abstract Holder onNestedCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onNestedBindViewHolder(Holder holder, int position);

    @Override
    public int getItemCount() {
        // Examples: 5 items with more to come give 6; 5 items with no more give 5. An empty list
        // with no more gives 1 with an EmptyItem, or 0 without one.
        return itemList.size() + (hasMore || isEmptyShown() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < itemList.size()) {
            return VIEW_TYPE_ITEM;
        }
        // Reached only for the trailing row, which exists only when hasMore is set or the empty
        // row is shown.
        return hasMore ? VIEW_TYPE_PROGRESS : VIEW_TYPE_EMPTY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_PROGRESS:
                // Built in code rather than inflated, as an indeterminate horizontal bar.
                ProgressBar progressBar = new ProgressBar(parent.getContext(), null,
                        android.R.attr.progressBarStyleHorizontal);
                progressBar.setIndeterminate(true);
                return new ProgressViewHolder(progressBar);
            case VIEW_TYPE_EMPTY:
                return new EmptyViewHolder(inflater.inflate(R.layout.item_empty, parent, false));
            default:
                return onNestedCreateViewHolder(parent, viewType);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An empty holder is created only when isEmptyShown holds, so emptyItem is not null here.
        if (holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) holder).bind(emptyItem);
        } else if (!(holder instanceof ProgressViewHolder)) {
            // Progress rows need no binding; every other holder is an item row of the subclass's
            // type.
            onNestedBindViewHolder((Holder) holder, position);
        }
    }

    /**
     * Appends the items that are not in the list yet.
     */
    public void addNewItemList(List<Item> items) {
        for (Item item : items) {
            // Each item is checked against the list as it grows, so duplicates inside one page are
            // skipped too.
            if (!itemList.contains(item)) {
                itemList.add(item);
            }
        }
        // A full refresh, because the rows added need not be contiguous and the trailing row may
        // change.
        notifyDataSetChanged();
    }

    /**
     * Replaces the equal item in the list, or puts the item first when the list has none.
     */
    public void mergeItem(Item item) {
        // indexOf uses equals, so an equal item replaces the old one in place and keeps its
        // position.
        int position = itemList.indexOf(item);
        if (position >= 0) {
            itemList.set(position, item);
            notifyItemChanged(position);
        } else {
            itemList.add(0, item);
            notifyItemInserted(0);
        }
    }

    public void clearItems() {
        itemList.clear();
        notifyDataSetChanged();
    }

    public int getItemPosition(Item item) {
        return itemList.indexOf(item);
    }

    public Item getItem(int position) {
        return itemList.get(position);
    }

    public void removeByPosition(int position) {
        // Outside 0 to size-1 this throws IndexOutOfBoundsException.
        itemList.remove(position);
        notifyItemRemoved(position);
    }

    void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        // A full refresh, because the trailing row may appear, disappear or change type.
        notifyDataSetChanged();
    }

    private boolean isEmptyShown() {
        // True only with an EmptyItem and no loaded items; getItemCount also needs hasMore false
        // before it is shown.
        return emptyItem != null && itemList.isEmpty();
    }

    /**
     * The text and picture of the row shown when nothing was loaded.
     */
    public static class EmptyItem {
        /**
         * Resource ids, passed as they are to the empty row's text and image views.
         */
        @StringRes final int stringRes;
        @DrawableRes final int drawableRes;

        public EmptyItem(@StringRes int stringRes, @DrawableRes int drawableRes) {
            this.stringRes = stringRes;
            this.drawableRes = drawableRes;
        }
    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView textView;

        EmptyViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
            textView = (TextView) itemView.findViewById(R.id.textView);
        }

        void bind(EmptyItem emptyItem) {
            imageView.setImageResource(emptyItem.drawableRes);
            textView.setText(emptyItem.stringRes);
        }
    }

    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressViewHolder(View itemView) {
            super(itemView);
        }
    }
}
