/*
 * Maps each item to a view type and builds a view holder for a given type.
 */
package com.telnonia.support.ui.adapters.recyclerview;

import android.view.ViewGroup;

public interface IViewHolderCreator<VH extends ViewHolderBase<TItem>, TItem> {

    int getDataType(TItem item);

    VH createViewHolder(ViewGroup parent, int type);
}
