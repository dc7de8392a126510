/*
 * Callbacks for a list row being selected and later cleared.
 */
package com.telnonia.irismingle.utils.list;

public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();

}
