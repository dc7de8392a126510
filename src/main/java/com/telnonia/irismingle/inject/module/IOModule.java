/*
 * Builds file helpers: a FileSystem from the injected Context, then a FileCreator on top of
 * whichever IFileSystem binding resolves. Neither provider is scoped, so each request builds a new
 * instance.
 */
package com.telnonia.irismingle.inject.module;

import android.content.Context;

import com.telnonia.irismingle.utils.io.FileCreator;
import com.telnonia.irismingle.utils.io.FileSystem;
import com.telnonia.irismingle.utils.io.IFileCreator;
import com.telnonia.irismingle.utils.io.IFileSystem;

import dagger.Provides;

@dagger.Module
public class IOModule {

    @Provides
    public IFileSystem provideFileSystem(Context context) {
        return new FileSystem(context);
    }

    @Provides
    public IFileCreator provideFileCreator(IFileSystem fileSystem) {
        return new FileCreator(fileSystem);
    }
}
