/*
 * Process-wide Android entry point that keeps a static reference to itself, builds the Dagger
 * graph, and starts crash reporting, the Facebook SDK, the analytics tracker, push registration
 * and leak detection. onCreate must store the instance and inject itself before gcmInteractor is
 * used, because injection is what fills that field.
 */
package com.telnonia.irismingle.app;

import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.telnonia.irismingle.R;
import com.telnonia.irismingle.inject.component.AppComponent;
import com.telnonia.irismingle.inject.component.DaggerAppComponent;
import com.telnonia.irismingle.inject.module.ApiModule;
import com.telnonia.irismingle.inject.module.AppModule;
import com.telnonia.irismingle.interactors.IGcmInteractor;
import com.squareup.leakcanary.LeakCanary;

import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;

public class Application extends android.app.Application {

    public static final String TELNONIA_URL = "http://developer-studio.example";
    public static final String TERMS_URL = "http://dating-service.example/terms?device=mobile";
    public static final String PRIVACY_URL = "http://dating-service.example/privacy?device=mobile";

    public static final String BASE_API_URL = "https://dating-service.example/api";

    private AppComponent appComponent;
    /**
     * Holds null until onCreate has run.
     */
    private static Application application;

    @Inject protected IGcmInteractor gcmInteractor;

    @Override
    public void onCreate() {
        super.onCreate();

        // Set first, so code reached during the steps below can already call getApplication.
        application = this;
        // The first call to getAppComponent builds the graph, and inject then assigns
        // gcmInteractor.
        getAppComponent().inject(this);

        boolean useCrashlytics = getResources().getBoolean(R.bool.useCrashlytics);

        // Crash reporting starts only when the useCrashlytics boolean resource is true.
        if(useCrashlytics) {
            Fabric.with(this, new Crashlytics());
        }

        FacebookSdk.sdkInitialize(application);
        GoogleAnalytics.getInstance(this).newTracker(R.xml.app_analytics);

        // Both calls are fire-and-forget and run independently of each other. The empty error
        // callbacks stop RxJava from raising OnErrorNotImplementedException when a call fails.
        gcmInteractor.registerDevice().subscribe(ignored -> {}, errorIgnored -> {});
        gcmInteractor.refreshToken().subscribe(ignored -> {}, errorIgnored -> {});

        LeakCanary.install(this);
    }

    public static Application getApplication() {
        return application;
    }

    /**
     * Lazily builds the Dagger graph once; the useRealApi resource picks the API implementation
     * handed to ApiModule, and the api.url system property, when set, replaces BASE_API_URL.
     */
    public AppComponent getAppComponent() {
        // After the first call, every later call returns the same component.
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder()
                    .appModule(new AppModule(this))
                    .apiModule(new ApiModule(System.getProperty("api.url", BASE_API_URL),
                            getResources().getBoolean(R.bool.useRealApi)))
                    .build();
        }
        return appComponent;
    }
}
