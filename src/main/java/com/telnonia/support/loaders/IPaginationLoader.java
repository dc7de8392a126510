/*
 * Contract for a paged loader: its item count, an end flag and a content-change hook.
 */
package com.telnonia.support.loaders;

public interface IPaginationLoader {

    boolean isEnd();

    void onContentChanged();

    void setCount(int count);

    int getCount();

}
