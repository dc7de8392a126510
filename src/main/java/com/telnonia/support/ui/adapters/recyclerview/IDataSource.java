/*
 * Read-only indexed item source: a count plus lookup by position.
 */
package com.telnonia.support.ui.adapters.recyclerview;

public interface IDataSource<TItem> {

    int getCount();

    TItem getItem(int position);
}
