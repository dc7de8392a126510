package com.telnonia.irismingle.ui.holders;

import android.view.View;
import android.widget.TextView;

import com.telnonia.irismingle.ui.adapters.selected_adapter.BaseChoiceAdapter;

/**
 * List row of a choice dialog: the row is a single text view that also shows the selection.
 */
public class DialogSelectorHolder extends BaseChoiceAdapter.ChoiceHolder {

    private final TextView textView;

    public DialogSelectorHolder(View itemView) {
        super(itemView);
        // The row's root must itself be a TextView; any other root throws ClassCastException here.
        textView = (TextView) itemView;
    }

    @Override
    public View getSelectionView() {
        // The selection is shown on the text view itself.
        return textView;
    }

    public void setText(String text) {
        textView.setText(text);
    }
}
