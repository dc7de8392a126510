/*
 * Row holder for a choice list showing one line of text; the same TextView displays the text and
 * is the view the base choice adapter treats as the selection view.
 */
package com.telnonia.irismingle.ui.holders;

import android.view.View;
import android.widget.TextView;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.ui.adapters.selected_adapter.BaseChoiceAdapter;

public class SearchHolder extends BaseChoiceAdapter.ChoiceHolder {

    private TextView search_textView;

    public SearchHolder(View itemView) {
        super(itemView);
        search_textView = (TextView) itemView.findViewById(R.id.search_textView);
    }

    @Override
    public View getSelectionView() {
        return search_textView;
    }

    public void setText(String text) {
        search_textView.setText(text);
    }
}
