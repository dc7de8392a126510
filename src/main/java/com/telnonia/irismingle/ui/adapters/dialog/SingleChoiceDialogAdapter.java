/*
 * Lets the user pick one item in a dialog list, with each row built from item_list_dialog and
 * labelled with its item's toString(). Selection handling lives in SingleChoiceAdapter. The
 * constructors only forward the items, an optional list of already selected items, and whether the
 * first item starts selected.
 */
package com.telnonia.irismingle.ui.adapters.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.ui.adapters.selected_adapter.BaseChoiceAdapter;
import com.telnonia.irismingle.ui.adapters.selected_adapter.SingleChoiceAdapter;
import com.telnonia.irismingle.ui.holders.DialogSelectorHolder;

import java.util.List;

public class SingleChoiceDialogAdapter<Item>
        extends SingleChoiceAdapter<Item, DialogSelectorHolder>
{
    public SingleChoiceDialogAdapter(List<Item> items, List<Item> selectedItems,
            boolean isNeedToSelectFirstItemByDefault)
    {
        super(items, selectedItems, isNeedToSelectFirstItemByDefault);
    }

    public SingleChoiceDialogAdapter(List<Item> items, boolean isNeedToSelectFirstItemByDefault)
    {
        super(items, isNeedToSelectFirstItemByDefault);
    }

    @Override
    public DialogSelectorHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_dialog, parent, false);
        return new DialogSelectorHolder(view);
    }

    @Override
    public void onBindViewHolder(DialogSelectorHolder holder, int position)
    {
        // The parent's bind runs first, and then the label is set from the ChoiceItem wrapper at
        // the same position. getItem() must not return null here, because toString() is called on
        // it.
        super.onBindViewHolder(holder, position);
        BaseChoiceAdapter.ChoiceItem<Item> choiceItem = getItems().get(position);
        holder.setText(choiceItem.getItem().toString());
    }
}
