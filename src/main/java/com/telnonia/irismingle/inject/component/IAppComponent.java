/*
 * Lists the application-wide objects a Dagger component exposes to dependent components: context,
 * user and preference interactors, file helpers, two API managers, the GCM interactor and the Rx
 * bus. It also declares two members-injection methods.
 */
package com.telnonia.irismingle.inject.component;

import android.content.Context;

import com.telnonia.irismingle.app.Application;
import com.telnonia.irismingle.bus.IRxBus;
import com.telnonia.irismingle.inject.qualifiers.FakeApi;
import com.telnonia.irismingle.interactors.IGcmInteractor;
import com.telnonia.irismingle.interactors.IPreferenceInteractor;
import com.telnonia.irismingle.interactors.IUserInteractor;
import com.telnonia.irismingle.manager.IApiManager;
import com.telnonia.irismingle.manager.IPreferenceManager;
import com.telnonia.irismingle.notification.AppGcmReceiverData;
import com.telnonia.irismingle.utils.io.IFileCreator;
import com.telnonia.irismingle.utils.io.IFileSystem;

public interface IAppComponent {

    Context provideContext();

    IUserInteractor provideUserInteractor();

    IFileSystem provideFileSystem();

    IPreferenceManager providePreferenceManager();

    IPreferenceInteractor providePreferenceInteractor();

    IFileCreator provideFileCreator();

    IApiManager provideApiManager();

    @FakeApi
    IApiManager provideFakeApiManager();

    IGcmInteractor provideGcmInteractor();

    IRxBus provideRxBus();

    void inject(Application application);

    void inject(AppGcmReceiverData appGcmReceiverData);
}
