/*
 * Base for user-list rows. It keeps the Context for subclasses, which use it for image loading,
 * and answers the touch-helper callbacks by setting the row background to
 * selector_double_list_item_background on selection and again on clearing.
 */
package com.telnonia.irismingle.ui.holders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.utils.list.ItemTouchHelperViewHolder;

public abstract class UserInfoHolder extends RecyclerView.ViewHolder
        implements ItemTouchHelperViewHolder {

    /**
     * Used by subclasses as the Context for Picasso.with.
     */
    protected final Context context;

    public UserInfoHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    @Override
    public void onItemSelected() {
        itemView.setBackgroundResource(R.drawable.selector_double_list_item_background);
    }

    @Override
    public void onItemClear() {
        itemView.setBackgroundResource(R.drawable.selector_double_list_item_background);
    }
}
