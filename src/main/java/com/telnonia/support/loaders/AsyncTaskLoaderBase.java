package com.telnonia.support.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

/**
 * Base AsyncTaskLoader whose result is wrapped in a LoaderResult
 */
public abstract class AsyncTaskLoaderBase<T> extends AsyncTaskLoader<LoaderResult<T>> {

    /**
     * Subclasses deliver success or failure through LoaderResult instead of throwing.
     */
    public AsyncTaskLoaderBase(Context context) {
        super(context);
    }
}
