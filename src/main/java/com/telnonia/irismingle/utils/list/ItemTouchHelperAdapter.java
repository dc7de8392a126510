/*
 * Callback that receives the position of a dismissed list item.
 */
package com.telnonia.irismingle.utils.list;

public interface ItemTouchHelperAdapter {

    void onItemDismiss(int position);

}
