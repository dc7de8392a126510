/*
 * Shows two side-by-side choice lists of serializable items in a dialog and reports the selections
 * of both at once. Builder collects the two item lists, optional preselected items, a title and
 * two flags, and newInstance copies them into the fragment's arguments. onCreateView rebuilds one
 * choice adapter per list from those arguments, single or multi choice by the shared flag, and
 * wires an OK button plus optional no-answer and cancel buttons. Button titles and callbacks are
 * set on the fragment instance after build(), not stored in the arguments.
 */
package com.telnonia.irismingle.ui.fragment.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.annimon.stream.function.FunctionalInterface;
import com.telnonia.irismingle.R;
import com.telnonia.irismingle.ui.adapters.dialog.MultiChoiceDialogAdapter;
import com.telnonia.irismingle.ui.adapters.dialog.SingleChoiceDialogAdapter;
import com.telnonia.irismingle.ui.adapters.selected_adapter.BaseChoiceAdapter;
import com.telnonia.irismingle.ui.holders.DialogSelectorHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DoubleListDialog<FirstType extends Serializable, SecondType extends Serializable> extends DialogFragment implements DialogInterface {
    /**
     * Bundle keys shared between newInstance and onCreateView/createAdapter; each list key pairs
     * with a checked-items key so createAdapter can read both from one call.
     */
    public static final String LEFT_LIST = "left list";
    public static final String RIGHT_LIST = "right list";
    public static final String TITLE = "title";
    public static final String LEFT_CHECKED_ITEMS = "left checked item";
    public static final String RIGHT_CHECKED_ITEMS = "right checked item";
    public static final String DEFAULT_SELECTION = "default selection";
    public static final String MULTI_CHOICE = "multi choice";
    /**
     * Read only when OK is clicked; null means OK just dismisses.
     */
    private OnSelectItemsCallback<FirstType, SecondType> callback;
    @Nullable
    private String okButtonTitle;
    @Nullable
    private String cancelButtonTitle;
    @Nullable
    private String noAnswerButtonTitle;
    @Nullable
    private OnClickCancelButtonCallback cancelCallback;
    @Nullable
    private OnClickNoAnswerButtonCallback noAnswerButtonCallback;

    /**
     * Lists are wrapped in new ArrayLists because putSerializable needs a Serializable value and
     * the List interface does not guarantee one; the title is stored even when null.
     */
    private static <FirstType extends Serializable, SecondType extends Serializable> DoubleListDialog newInstance(@Nullable String title,
                                                                                                                 @NonNull List<FirstType> itemsForLeftList,
                                                                                                                 @Nullable List<FirstType> checkedItemsForLeftList,
                                                                                                                 @NonNull List<SecondType> itemsForRightList,
                                                                                                                 @Nullable List<SecondType> checkedItemsForRightList,
                                                                                                                 boolean isNeedToSelectFirstItemByDefault,
                                                                                                                 boolean isMultiChoice) {
        DoubleListDialog frag = new DoubleListDialog();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        // Preselection is optional per list: an absent key makes createAdapter pass null as the
        // selected items.
        if (checkedItemsForLeftList != null) {
            args.putSerializable(LEFT_CHECKED_ITEMS, new ArrayList<>(checkedItemsForLeftList));
        }
        if (checkedItemsForRightList != null) {
            args.putSerializable(RIGHT_CHECKED_ITEMS, new ArrayList<>(checkedItemsForRightList));
        }
        args.putSerializable(LEFT_LIST, new ArrayList<>(itemsForLeftList));
        args.putSerializable(RIGHT_LIST, new ArrayList<>(itemsForRightList));
        args.putBoolean(DEFAULT_SELECTION, isNeedToSelectFirstItemByDefault);
        args.putBoolean(MULTI_CHOICE, isMultiChoice);
        frag.setArguments(args);
        return frag;
    }

    /**
     * Changes the OK label only when the title is non-null; the button is visible either way.
     */
    public void setSelectedItemsCallback(@Nullable String okButtonTitle,
                                         OnSelectItemsCallback<FirstType, SecondType> callback) {
        this.okButtonTitle = okButtonTitle;
        this.callback = callback;
    }

    /**
     * Supplying either a title or a callback makes the cancel button visible; with neither it
     * keeps the layout's visibility.
     */
    public void setCancelButtonClickCallback(@Nullable String cancelButtonTitle, @Nullable OnClickCancelButtonCallback callback) {
        this.cancelButtonTitle = cancelButtonTitle;
        this.cancelCallback = callback;
    }

    /**
     * Same visibility rule as the cancel button, applied to the no-answer button.
     */
    public void setNoAnswerButtonClickCallback(@Nullable String noAnswerButtonTitle, @Nullable OnClickNoAnswerButtonCallback callback) {
        this.noAnswerButtonTitle = noAnswerButtonTitle;
        this.noAnswerButtonCallback = callback;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fixes the window width to the dialog_width dimension once the dialog exists, letting
        // height follow the content.
        int dialogWidth = getResources().getDimensionPixelOffset(R.dimen.dialog_width);
        getDialog().getWindow().setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_double_list_dialog, container, false);
        // Must be requested before the view becomes the window content, which is why it sits in
        // onCreateView.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        RecyclerView rightList_recyclerView = (RecyclerView) view.findViewById(R.id.rightList_recyclerView);
        // Tells each RecyclerView that adapter content changes do not alter its own size, so it
        // can skip relayout of itself on item changes.
        rightList_recyclerView.setHasFixedSize(true);

        RecyclerView leftList_recyclerView = (RecyclerView) view.findViewById(R.id.leftList_recyclerView);
        leftList_recyclerView.setHasFixedSize(true);

        boolean isMultiChoice = getArguments().getBoolean(MULTI_CHOICE);
        // Both flags were stored as booleans, so missing values read as false.
        boolean needToSelectFirstItemByDefault = getArguments().getBoolean(DEFAULT_SELECTION);


        // The same two flags drive both lists, so one list cannot be single choice while the other
        // is multi choice.
        BaseChoiceAdapter<FirstType, DialogSelectorHolder> leftListAdapter = createAdapter(LEFT_LIST,
                LEFT_CHECKED_ITEMS, needToSelectFirstItemByDefault, isMultiChoice);
        BaseChoiceAdapter<SecondType, DialogSelectorHolder> rightListAdapter = createAdapter(RIGHT_LIST,
                RIGHT_CHECKED_ITEMS, needToSelectFirstItemByDefault, isMultiChoice);


        leftList_recyclerView.setAdapter(leftListAdapter);
        leftList_recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        rightList_recyclerView.setAdapter(rightListAdapter);
        rightList_recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The OK button is never hidden, unlike the other two buttons.
        Button okButton = (Button) view.findViewById(R.id.ok_button);
        if (okButtonTitle != null) {
            okButton.setText(okButtonTitle);
        }
        // The callback gets both selections before dismiss(), so it can still reach the dialog's
        // state; the dialog closes whether or not a callback exists.
        okButton.setOnClickListener(v -> {
            if (callback != null) {
                callback.onSelectItems(leftListAdapter.getSelectedValues(), rightListAdapter.getSelectedValues());
            }
            dismiss();
        });

        Button noAnswerButton = (Button) view.findViewById(R.id.no_answer_button);
        if (noAnswerButtonTitle != null || noAnswerButtonCallback != null) {
            noAnswerButton.setVisibility(View.VISIBLE);
        }
        if (noAnswerButtonTitle != null) {
            noAnswerButton.setText(noAnswerButtonTitle);
        }
        // A callback replaces the default dismissal, so it must close the dialog itself if wanted.
        noAnswerButton.setOnClickListener(v -> {
            if (noAnswerButtonCallback != null) {
                noAnswerButtonCallback.onClick(this);
            } else {
                dismiss();
            }
        });

        Button cancelButton = (Button) view.findViewById(R.id.cancel_button);
        if (cancelButtonTitle != null || cancelCallback != null) {
            cancelButton.setVisibility(View.VISIBLE);
        }
        if (cancelButtonTitle != null) {
            cancelButton.setText(cancelButtonTitle);
        }
        // Same rule as the no-answer button: with a callback, closing the dialog is left to that
        // callback.
        cancelButton.setOnClickListener(v -> {
            if (cancelCallback != null) {
                cancelCallback.onClick(this);
            } else {
                dismiss();
            }
        });

        // The title view is revealed only when a title was stored; a null Builder title leaves it
        // at the layout's visibility.
        String title = getArguments().getString(TITLE);
        if (title != null) {
            TextView title_textView = (TextView) view.findViewById(R.id.title_textView);
            title_textView.setVisibility(View.VISIBLE);
            title_textView.setText(title);
        }

        return view;
    }

    @Override
    public void cancel() {
        // Listeners get this fragment as their DialogInterface, so calling cancel() on it closes
        // the dialog.
        dismiss();
    }

    /**
     * Item is inferred from the assignment at the call site, so the unchecked casts hold as long
     * as each list key was filled with FirstType or SecondType items by newInstance.
     */
    private <Item> BaseChoiceAdapter<Item, DialogSelectorHolder> createAdapter(String listKey,
                                                                               String selectedItemsKey,
                                                                               boolean isNeedToSelectFirstItemByDefault,
                                                                               boolean isMultiChoice) {
        List<Item> items = (List<Item>) getArguments().getSerializable(listKey);
        // Null when no preselection was stored for this list; the choice adapters receive it as
        // is.
        List<Item> selectedItems = (List<Item>) getArguments().getSerializable(selectedItemsKey);
        return isMultiChoice ? new MultiChoiceDialogAdapter<>(items, selectedItems, isNeedToSelectFirstItemByDefault) :
                new SingleChoiceDialogAdapter<>(items, selectedItems, isNeedToSelectFirstItemByDefault);
    }

    @FunctionalInterface
    public interface OnSelectItemsCallback<T extends Serializable, V extends Serializable> {
        /**
         * Called with the current selection of each list from its adapter.
         */
        void onSelectItems(List<T> selectedLeftItems, List<V> selectedRightItems);
    }

    /**
     * Both item lists are required up front; the flags default to false and the title and
     * preselections to null.
     */
    public static class Builder<FirstType extends Serializable, SecondType extends Serializable> {
        private boolean isNeedToSelectFirstItemByDefault;
        private boolean isMultiChoice;
        private String title;
        @NonNull
        private final List<FirstType> itemsForLeftList;
        @NonNull
        private final List<SecondType> itemsForRightList;
        private List<FirstType> checkedItemsForLeftList;
        private List<SecondType> checkedItemsForRightList;

        public Builder(@NonNull List<FirstType> itemsForLeftList, @NonNull List<SecondType> itemsForRightList) {
            this.itemsForLeftList = itemsForLeftList;
            this.itemsForRightList = itemsForRightList;
        }

        public Builder<FirstType, SecondType> setTitle(@NonNull String title) {
            this.title = title;
            return this;
        }

        public Builder<FirstType, SecondType> setIsMultiChoice(boolean isMultiChoice) {
            this.isMultiChoice = isMultiChoice;
            return this;
        }

        /**
         * Applies to both lists at once.
         */
        public Builder<FirstType, SecondType> setSelectedFirstItemByDefault(boolean isNeedToSelectFirstItemByDefault) {
            this.isNeedToSelectFirstItemByDefault = isNeedToSelectFirstItemByDefault;
            return this;
        }

        /**
         * Both preselections are set together; calling this is optional, and without it neither
         * list gets a checked-items entry.
         */
        public Builder<FirstType, SecondType> setSelectedItems(@NonNull List<FirstType> checkedItemsForLeftList,
                                                               @NonNull List<SecondType> checkedItemsForRightList) {
            this.checkedItemsForLeftList = checkedItemsForLeftList;
            this.checkedItemsForRightList = checkedItemsForRightList;
            return this;
        }

        /**
         * Passes the collected lists in their stored order; newInstance then copies them, so later
         * changes to the caller's lists do not affect the arguments.
         */
        public DoubleListDialog<FirstType, SecondType> build() {
            return DoubleListDialog.newInstance(title, itemsForLeftList, checkedItemsForLeftList,
                    itemsForRightList, checkedItemsForRightList, isNeedToSelectFirstItemByDefault, isMultiChoice);
        }

    }


}
