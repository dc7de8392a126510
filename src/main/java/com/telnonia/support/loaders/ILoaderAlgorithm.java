/*
 * Loads one page of items by offset and count, and reports whether paging is supported.
 */
package com.telnonia.support.loaders;

import java.util.List;

public interface ILoaderAlgorithm<T> {

    List<T> loadItems(int offset, int count) throws Exception;

    boolean isPaginationSupported();

}
