package com.telnonia.irismingle.inject.component;

import com.telnonia.irismingle.inject.module.ApiModule;
import com.telnonia.irismingle.inject.module.AppModule;
import com.telnonia.irismingle.inject.module.IOModule;
import com.telnonia.irismingle.inject.module.PreferenceModule;
import com.telnonia.irismingle.inject.module.app.GcmInteractorModule;
import com.telnonia.irismingle.inject.module.app.PreferenceInteractorModule;
import com.telnonia.irismingle.inject.module.app.RxBusModule;
import com.telnonia.irismingle.inject.module.app.UserInteractorModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Declares the singleton-scoped root Dagger graph, assembled from eight modules. It declares no
 * members of its own and takes all of its provision and inject methods from IAppComponent.
 * DaggerAppComponent implements it, and ActivityComponent reaches it both as a dependency and as a
 * supertype.
 */
@Singleton
@Component(
        modules = {
                AppModule.class,
                ApiModule.class,
                PreferenceModule.class,
                IOModule.class,
                GcmInteractorModule.class,
                PreferenceInteractorModule.class,
                UserInteractorModule.class,
                RxBusModule.class
        }
)
/**
 * Core dagger component.
 * Dagger component for injection on application level.
 */
public interface AppComponent extends IAppComponent { }
