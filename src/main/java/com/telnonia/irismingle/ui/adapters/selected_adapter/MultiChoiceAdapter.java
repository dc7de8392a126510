/*
 * Choice adapter in which each tap flips only the tapped entry's flag, so any number of entries
 * can be selected at once, including none.
 */
package com.telnonia.irismingle.ui.adapters.selected_adapter;

import java.util.List;

public abstract class MultiChoiceAdapter<Item, Holder extends BaseChoiceAdapter.ChoiceHolder> extends BaseChoiceAdapter<Item, Holder> {

    public MultiChoiceAdapter(List<Item> items, boolean isNeedToSelectFirstItemByDefault) {
        super(items, isNeedToSelectFirstItemByDefault);
    }

    public MultiChoiceAdapter(List<Item> items, List<Item> selectedItems, boolean isNeedToSelectFirstItemByDefault) {
        super(items, selectedItems, isNeedToSelectFirstItemByDefault);
    }

    @Override
    protected void onSelectedItem(int position) {
        BaseChoiceAdapter.ChoiceItem<Item> choiceItem = getItems().get(position);
        // Example: entries [on, off], a tap at 1 gives [on, on], and tapping 1 again restores [on,
        // off]; only that row is redrawn.
        getItems().get(position).setSelected(!choiceItem.isSelected());
        notifyItemChanged(position);
    }
}
