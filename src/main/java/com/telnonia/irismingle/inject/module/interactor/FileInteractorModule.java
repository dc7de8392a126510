/*
 * Supplies the file interactor to Dagger, built from an Android Context, the API manager, a file
 * creator and the preference interactor, all resolved from the graph.
 */
package com.telnonia.irismingle.inject.module.interactor;

import android.content.Context;

import com.telnonia.irismingle.interactors.IFileInteractor;
import com.telnonia.irismingle.interactors.IPreferenceInteractor;
import com.telnonia.irismingle.interactors.impl.FileInteractor;
import com.telnonia.irismingle.manager.IApiManager;
import com.telnonia.irismingle.utils.io.IFileCreator;

import dagger.Module;
import dagger.Provides;

@Module
public class FileInteractorModule {

    @Provides
    public IFileInteractor provideFileInteractor(final Context context,
                                                 final IApiManager apiManager,
                                                 final IFileCreator fileCreator,
                                                 final IPreferenceInteractor preferenceInteractor) {

        // The arguments go to the constructor in the order they arrive, and a new FileInteractor
        // is made on each call.
        return new FileInteractor(context, apiManager, fileCreator, preferenceInteractor);
    }
}
