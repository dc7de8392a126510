/*
 * Serializable factory that produces a loading algorithm for a given Context.
 */
package com.telnonia.support.loaders;

import android.content.Context;

import java.io.Serializable;

public interface IDataSource<T> extends Serializable {

    ILoaderAlgorithm<T> createAlgorithm(Context context);
}
