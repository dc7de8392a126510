/*
 * Multi-choice list for search, with rows built from item_search and labelled by each item's
 * toString(). In addition to MultiChoiceAdapter's own selection handling, it tells an optional
 * OnSelectedItemListener which item was just selected. That listener can be set or replaced at any
 * time through setOnSelectedItemListener. Until then, selections reach only the parent's handling.
 */
package com.telnonia.irismingle.ui.adapters.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.ui.adapters.selected_adapter.BaseChoiceAdapter;
import com.telnonia.irismingle.ui.adapters.selected_adapter.MultiChoiceAdapter;
import com.telnonia.irismingle.ui.holders.SearchHolder;

import java.util.List;

public class SearchSelectorAdapter<Item>
        extends MultiChoiceAdapter<Item, SearchHolder>
{
    /**
     * This is null until setOnSelectedItemListener is called. It can be set back to null to stop
     * the callbacks.
     */
    private OnSelectedItemListener<Item> onSelectedItem;

    public SearchSelectorAdapter(List<Item> items, boolean isNeedToSelectFirstItemByDefault)
    {
        super(items, isNeedToSelectFirstItemByDefault);
    }

    public SearchSelectorAdapter(List<Item> items, List<Item> selectedItems,
            boolean isNeedToSelectFirstItemByDefault)
    {
        super(items, selectedItems, isNeedToSelectFirstItemByDefault);
    }

    public void setOnSelectedItemListener(OnSelectedItemListener<Item> onSelectedItem)
    {
        this.onSelectedItem = onSelectedItem;
    }

    @Override
    public SearchHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search, parent, false);
        return new SearchHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchHolder holder, int position)
    {
        // The parent's bind runs first, and then the row's text is set from the wrapped item. A
        // null item would fail at toString().
        super.onBindViewHolder(holder, position);
        BaseChoiceAdapter.ChoiceItem<Item> itemChoiceItem = getItems().get(position);
        holder.setText(itemChoiceItem.getItem().toString());
    }

    /**
     * super runs first, so whatever the parent does on selection has already happened when the
     * listener is called. The listener receives the unwrapped item taken from the ChoiceItem at
     * this position.
     */
    @Override
    protected void onSelectedItem(int position)
    {
        super.onSelectedItem(position);
        if (onSelectedItem != null) {
            BaseChoiceAdapter.ChoiceItem<Item> choiceItem = getItems().get(position);
            onSelectedItem.onSelectedItem(choiceItem.getItem());
        }
    }

    /**
     * The callback receives the plain item, not its ChoiceItem wrapper.
     */
    @com.annimon.stream.function.FunctionalInterface
    public interface OnSelectedItemListener<Item>
    {
        void onSelectedItem(Item item);
    }
}
