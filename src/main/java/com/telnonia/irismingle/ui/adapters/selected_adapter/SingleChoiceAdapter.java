/*
 * Choice adapter that leaves exactly the tapped entry selected: a tap clears every selected entry
 * and redraws each cleared row, then selects and redraws the tapped one.
 */
package com.telnonia.irismingle.ui.adapters.selected_adapter;

import com.annimon.stream.Stream;

import java.util.List;

public abstract class SingleChoiceAdapter<Item, Holder extends BaseChoiceAdapter.ChoiceHolder> extends BaseChoiceAdapter<Item, Holder> {

    public SingleChoiceAdapter(List<Item> items, boolean isNeedToSelectFirstItemByDefault) {
        super(items, isNeedToSelectFirstItemByDefault);
    }

    public SingleChoiceAdapter(List<Item> items, List<Item> selectedItems, boolean isNeedToSelectFirstItemByDefault) {
        super(items, selectedItems, isNeedToSelectFirstItemByDefault);
    }

    @Override
    protected void onSelectedItem(int position) {
        Stream.of(getItems())
                .filter(item -> item.isSelected())
                .forEach(item -> {
                    item.setSelected(false);
                    // indexOf finds this exact entry because entries compare by identity.
                    notifyItemChanged(getItems().indexOf(item));
                });
        // Tapping the selected entry clears and then reselects it, so a tap never leaves zero
        // selected. For example, with 2 selected, a tap at 4 clears 2 and selects 4.
        getItems().get(position).setSelected(true);
        notifyItemChanged(position);
    }
}
