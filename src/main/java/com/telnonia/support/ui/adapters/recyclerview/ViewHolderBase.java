/*
 * RecyclerView holder that remembers the item it last showed. Through updateData, it tells
 * subclasses whether a bind brings a different item. It takes a ready view, or inflates a layout
 * against the parent without attaching it.
 */
package com.telnonia.support.ui.adapters.recyclerview;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewHolderBase<TItem> extends RecyclerView.ViewHolder {

    private TItem item;

    public ViewHolderBase(View itemView) {
        super(itemView);
    }

    public ViewHolderBase(LayoutInflater layoutInflater, ViewGroup root, @LayoutRes int layoutResId) {
        this(layoutInflater.inflate(layoutResId, root, false));
    }

    protected abstract void initView(View v);

    public void bind(TItem item) {
        // This is a reference comparison: rebinding the same instance gives false, while an equal
        // but distinct object counts as changed.
        boolean dataChanged = this.item != item;
        if (dataChanged) {
            this.item = item;
        }
        updateData(item, dataChanged);
    }

    protected abstract void updateData(TItem item, boolean dataChanged);
}
