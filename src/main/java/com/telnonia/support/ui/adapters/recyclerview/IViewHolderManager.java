/*
 * Mirrors RecyclerView.Adapter's count, view-type, create and bind calls, so an adapter can
 * delegate all four to one object.
 */
package com.telnonia.support.ui.adapters.recyclerview;

import android.view.ViewGroup;

public interface IViewHolderManager<VH extends ViewHolderBase<TItem>, TItem> {

    int getItemCount();

    int getItemViewType(int position);

    VH onCreateViewHolder(ViewGroup viewGroup, int viewType);

    void onBindViewHolder(VH viewHolder, int position);
}
