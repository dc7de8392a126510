/*
 * Immutable holder of either a loaded value or the Exception that prevented it. The constructor is
 * private, so the two factories are the only way to build one.
 */
package com.telnonia.support.loaders;

public class LoaderResult<T> {

    public final T value;
    public final Exception error;

    public static <T> LoaderResult<T> create(T value) {
        return new LoaderResult<T>(value, null);
    }

    /**
     * Each factory sets one field and leaves the other null, so passing a null error gives a
     * result with both fields null.
     */
    public static <T> LoaderResult<T> create(Exception error) {
        return new LoaderResult<T>(null, error);
    }


    private LoaderResult(T value, Exception error) {
        this.value = value;
        this.error = error;
    }

}
