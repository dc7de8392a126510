/*
 * Abstract RecyclerView adapter that wraps each value in a ChoiceItem with a selected flag and
 * leaves the effect of a tap to subclasses. Binding gives each holder a callback tied to its
 * position. A tap on the holder's selection view calls onSelectedItem, where the subclass changes
 * flags in the shared list from getItems and notifies the adapter. Selection is read back through
 * getSelectedItems or getSelectedValues.
 */
package com.telnonia.irismingle.ui.adapters.selected_adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.FunctionalInterface;

import java.util.Collections;
import java.util.List;

public abstract class BaseChoiceAdapter<Item, Holder extends BaseChoiceAdapter.ChoiceHolder> extends RecyclerView.Adapter<Holder> {

    /**
     * One entry per value, in the order given. Subclasses change the flags on these same objects
     * through getItems, and setCheckedItems replaces the whole list.
     */
    private List<ChoiceItem<Item>> items;

    /**
     * Delegates with an empty selection, so when the flag is set and the list is not empty, the
     * delegated constructor already selects the first entry.
     */
    public BaseChoiceAdapter(@NonNull List<Item> items, boolean isNeedToSelectFirstItemByDefault) {
        this(items, Collections.<Item>emptyList(), isNeedToSelectFirstItemByDefault);

        if (isNeedToSelectFirstItemByDefault && !this.items.isEmpty() && Stream.of(this.items).noneMatch(item -> item.isSelected())) {
            this.items.iterator().next().setSelected(true);
        }
    }

    public BaseChoiceAdapter(@NonNull List<Item> items, @Nullable List<Item> selectedItems, boolean isNeedToSelectFirstItemByDefault) {
        this.items = Stream.of(items)
                .map(value -> {
                    // Matching uses contains, so it depends on Item's equals. A null or empty
                    // selectedItems leaves every entry unselected, and selected values absent from
                    // items are ignored.
                    boolean isSelected = selectedItems != null && !selectedItems.isEmpty() && selectedItems.contains(value);
                    return new ChoiceItem<>(value, isSelected);
                }).collect(Collectors.toList());

        // Default applies only when nothing matched. For example, items [a, b, c] with selected
        // [x] and the flag set ends with a selected.
        if (isNeedToSelectFirstItemByDefault && !this.items.isEmpty() && Stream.of(this.items).noneMatch(item -> item.isSelected())) {
            this.items.iterator().next().setSelected(true);
        }
    }

    public void setCheckedItems(List<Item> selectedItems) {
        items = Stream.of(items)
                .map(value -> value.getItem())
                .map(value -> {
                    // Unlike the constructor, selectedItems must not be null here because isEmpty
                    // is called on it. No first-item default is applied, and fresh ChoiceItem
                    // objects replace the old ones, so lists taken earlier from getItems stop
                    // tracking the adapter.
                    boolean isSelected = !selectedItems.isEmpty() && selectedItems.contains(value);
                    return new ChoiceItem<>(value, isSelected);
                })
                .collect(Collectors.toList());

        notifyDataSetChanged();
    }

    public List<ChoiceItem<Item>> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The callback captures the position at bind time, and each rebind replaces it.
        holder.setCallback(() -> onSelectedItem(position));
        ChoiceItem<Item> choiceItem = getItems().get(position);
        holder.setSelected(choiceItem.isSelected);
    }

    public List<Item> getValues() {
        return Stream.of(items)
                .map(value -> value.getItem())
                .collect(Collectors.toList());
    }

    /**
     * Returns the wrapper entries themselves, so changing their flags changes the adapter's state
     * without any notify.
     */
    public List<ChoiceItem> getSelectedItems() {
        return Stream.of(items)
                .filter(item -> item.isSelected())
                .collect(Collectors.toList());
    }

    public List<Item> getSelectedValues() {
        return Stream.of(items)
                .filter(item -> item.isSelected())
                .map(value -> value.getItem())
                .collect(Collectors.toList());
    }

    protected abstract void onSelectedItem(int position);

    public static abstract class ChoiceHolder extends RecyclerView.ViewHolder {

        public ChoiceHolder(View itemView) {
            super(itemView);
        }

        public void setCallback(Callback callback) {
            // Each call replaces the previous click listener, so only the most recently bound
            // position is reported.
            getSelectionView().setOnClickListener(view -> callback.onItemChecked());
        }

        public void setSelected(boolean isChecked) {
            getSelectionView().setSelected(isChecked);
        }

        public abstract View getSelectionView();

        @FunctionalInterface
        public interface Callback {
            void onItemChecked();
        }
    }

    /**
     * Mutable pair of value and flag. It does not override equals, so list lookups on entries
     * match by identity.
     */
    public static class ChoiceItem<T> {
        private T item;
        private boolean isSelected;

        public ChoiceItem(T item, boolean isChecked) {
            this.item = item;
            this.isSelected = isChecked;
        }

        public T getItem() {
            return item;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
