/*
 * Shows a list of Serializable items in a dialog where the user picks one or several, then reports
 * the picked values through a callback. The Builder collects items, title and flags and passes
 * them to newInstance, which stores copies in the arguments Bundle. onCreateView later reads that
 * Bundle back to build either a multi-choice or a single-choice adapter. Button titles and
 * callbacks are kept in plain fields set by the three setter methods, so titles and button
 * visibility only take effect if set before the view is created.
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

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.ui.adapters.dialog.MultiChoiceDialogAdapter;
import com.telnonia.irismingle.ui.adapters.dialog.SingleChoiceDialogAdapter;
import com.telnonia.irismingle.ui.adapters.selected_adapter.BaseChoiceAdapter;
import com.telnonia.irismingle.ui.holders.DialogSelectorHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SingleListDialog<Type extends Serializable> extends DialogFragment implements DialogInterface {
    /**
     * Bundle keys shared by newInstance, which writes the arguments, and onCreateView and
     * createAdapter, which read them back.
     */
    private static final String LIST = "list";
    private static final String TITLE = "title";
    private static final String DEFAULT_SELECTION = "default selection";
    private static final String MULTI_CHOICE = "multi choice";
    private static final String CHECKED_ITEMS = "checked items";
    /**
     * Read when OK is clicked, not when the view is built, so it may still be replaced until then;
     * when null, OK just closes the dialog.
     */
    private OnSelectItemsCallback<Type> callback;
    @Nullable
    private String okButtonTitle;
    @Nullable
    private String noAnswerButtonTitle;
    @Nullable
    private String cancelButtonTitle;
    @Nullable
    private OnClickCancelButtonCallback cancelCallback;
    @Nullable
    private OnClickNoAnswerButtonCallback noAnswerButtonCallback;


    /**
     * Gathers dialog options, where only the item list is required. For example, new
     * Builder<>(items).setIsMultiChoice(true).build() yields a multi-choice dialog with no title
     * and no preselected items.
     */
    public static class Builder<T extends Serializable> {
        @NonNull
        private final List<T> itemsForList;
        private String title;
        private boolean isNeedToSelectFirstItemByDefault;
        private boolean isMultiChoice;
        /**
         * Stays null unless setSelectedItems is called; while null, newInstance writes no
         * checked-items entry.
         */
        private List<T> checkedItemsForList;


        public Builder(@NonNull List<T> itemsForList) {
            this.itemsForList = itemsForList;
        }

        public Builder<T> setTitle(@NonNull String title) {
            this.title = title;
            return this;
        }

        public Builder<T> setIsMultiChoice(boolean isMultiChoice) {
            this.isMultiChoice = isMultiChoice;
            return this;
        }

        public Builder<T> setSelectedFirstItemByDefault(boolean isNeedToSelectFirstItemByDefault) {
            this.isNeedToSelectFirstItemByDefault = isNeedToSelectFirstItemByDefault;
            return this;
        }

        public Builder<T> setSelectedItems(@NonNull List<T> checkedItemsForList) {
            this.checkedItemsForList = checkedItemsForList;
            return this;
        }


        public SingleListDialog<T> build() {
            return SingleListDialog.newInstance(title, itemsForList, checkedItemsForList, isNeedToSelectFirstItemByDefault, isMultiChoice);
        }

    }

    /**
     * Copies both lists into new ArrayLists so the Bundle holds a Serializable list, and later
     * adding or removing items in the caller's lists does not change it. A null title is still
     * stored, and the view then leaves the title hidden.
     */
    private static <Type extends Serializable> SingleListDialog newInstance(@Nullable String title,
                                                                            @NonNull List<Type> itemsForList,
                                                                            @Nullable List<Type> checkedItemsForList,
                                                                            boolean isNeedToSelectFirstItemByDefault, boolean isMultiChoice) {
        SingleListDialog frag = new SingleListDialog<Type>();
        Bundle args = new Bundle();
        args.putString(SingleListDialog.TITLE, title);
        if (checkedItemsForList != null) {
            args.putSerializable(SingleListDialog.CHECKED_ITEMS, new ArrayList<>(checkedItemsForList));
        }
        args.putSerializable(SingleListDialog.LIST, new ArrayList<>(itemsForList));
        args.putBoolean(SingleListDialog.DEFAULT_SELECTION, isNeedToSelectFirstItemByDefault);
        args.putBoolean(SingleListDialog.MULTI_CHOICE, isMultiChoice);
        frag.setArguments(args);
        return frag;
    }

    /**
     * A non-null title replaces the OK button text, but only if this is called before onCreateView
     * runs.
     */
    public void setSelectedItemsCallback(@Nullable String title, OnSelectItemsCallback<Type> callback) {
        this.okButtonTitle = title;
        this.callback = callback;
    }

    /**
     * Setting either a title or a callback makes the no-answer button visible. With a callback,
     * closing the dialog is left to that callback; without one, the button simply dismisses.
     */
    public void setNoAnswerButtonClickCallback(@Nullable String title, @Nullable OnClickNoAnswerButtonCallback callback) {
        this.noAnswerButtonTitle = title;
        this.noAnswerButtonCallback = callback;
    }

    /**
     * Follows the same rules as the no-answer button: a title or callback reveals the cancel
     * button, and the callback, if any, decides whether to close.
     */
    public void setCancelButtonClickCallback(@Nullable String title, @Nullable OnClickCancelButtonCallback callback) {
        this.cancelButtonTitle = title;
        this.cancelCallback = callback;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width comes from a dimension resource while height wraps the content; this is applied in
        // onStart because the dialog window exists by then.
        int dialogWidth = getResources().getDimensionPixelOffset(R.dimen.dialog_width);
        getDialog().getWindow().setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature request below must happen before the dialog's content view is set,
        // which DialogFragment does after this method returns.
        View view = inflater.inflate(R.layout.fragment_list_dialog, container, false);
        //remove standard dialog title
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //configure RecyclerView
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // Both flags read as false if their key is missing.
        boolean isMultiChoice = getArguments().getBoolean(MULTI_CHOICE);
        boolean needToSelectFirstItemByDefault = getArguments().getBoolean(SingleListDialog.DEFAULT_SELECTION);
        // Passes the Bundle keys rather than the lists; createAdapter reads the lists itself.
        final BaseChoiceAdapter<Type, DialogSelectorHolder> adapter = createAdapter(LIST, CHECKED_ITEMS, needToSelectFirstItemByDefault, isMultiChoice);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //configure ok button
        Button okButton = (Button) view.findViewById(R.id.ok_button);
        if (okButtonTitle != null) {
            okButton.setText(okButtonTitle);
        }
        // Hands the adapter's current selection to the callback, then dismisses in every case,
        // even when no callback is set.
        okButton.setOnClickListener(v -> {
            if (callback != null) {
                callback.onSelectItems(adapter.getSelectedValues());
            }
            dismiss();
        });
        //configure no answer button
        Button noAnswerButton = (Button) view.findViewById(R.id.no_answer_button);
        // The button is only ever made visible here. When neither a title nor a callback is set,
        // it keeps the visibility defined in the layout.
        if (noAnswerButtonTitle != null || noAnswerButtonCallback != null) {
            noAnswerButton.setVisibility(View.VISIBLE);
        }
        if (noAnswerButtonTitle != null) {
            noAnswerButton.setText(noAnswerButtonTitle);
        }
        noAnswerButton.setOnClickListener(v -> {
            if (noAnswerButtonCallback != null) {
                // Passes this dialog as a DialogInterface so the callback can close it with
                // dismiss() or cancel().
                noAnswerButtonCallback.onClick(this);
            } else {
                this.dismiss();
            }
        });
        //configure cancel button
        Button cancelButton = (Button) view.findViewById(R.id.cancel_button);
        if (cancelButtonTitle != null || cancelCallback != null) {
            cancelButton.setVisibility(View.VISIBLE);
        }
        if (cancelButtonTitle != null) {
            cancelButton.setText(cancelButtonTitle);
        }
        cancelButton.setOnClickListener(v -> {
            if (cancelCallback != null) {
                cancelCallback.onClick(this);
            } else {
                this.dismiss();
            }
        });
        //setup DialogTitle
        String title = getArguments().getString(TITLE);
        // Without a title, the text view keeps the visibility defined in the layout.
        if (title != null) {
            TextView title_textView = (TextView) view.findViewById(R.id.title_textView);
            title_textView.setVisibility(View.VISIBLE);
            title_textView.setText(title);
        }
        return view;
    }

    /**
     * Item is inferred from the caller's declared type. The casts are unchecked, so a Bundle list
     * of another element type only fails when its elements are used.
     */
    @SuppressWarnings("unchecked")
    private <Item> BaseChoiceAdapter<Item, DialogSelectorHolder> createAdapter(String listKey, String selectedItemsKey,
                                                                               boolean isNeedToSelectFirstItemByDefault, boolean isMultiChoice) {
        List<Item> items = (List<Item>) getArguments().getSerializable(listKey);
        // This is null when the builder got no selected items, and that null is passed straight to
        // either adapter.
        List<Item> selectedItems = (List<Item>) getArguments().getSerializable(selectedItemsKey);
        return isMultiChoice ? new MultiChoiceDialogAdapter<>(items, selectedItems, isNeedToSelectFirstItemByDefault) :
                new SingleChoiceDialogAdapter<>(items, selectedItems, isNeedToSelectFirstItemByDefault);
    }

    /**
     * Required by DialogInterface; cancelling behaves exactly like dismissing and calls no cancel
     * callback.
     */
    @Override
    public void cancel() {
        this.dismiss();
    }


    /**
     * Receives the result of adapter.getSelectedValues() when OK is pressed.
     */
    @com.annimon.stream.function.FunctionalInterface
    public interface OnSelectItemsCallback<T extends Serializable> {
        void onSelectItems(List<T> list);
    }
}
