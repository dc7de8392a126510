/*
 * Implements the application graph by wiring one Provider per binding in initialize. Each provider
 * is handed the providers it depends on, so the API manager, for example, draws on the IApi,
 * RestAdapter, OkHttpClient and session info chain. Bindings wrapped in ScopedProvider cache their
 * first instance for the life of this component, while the others create a new object on every
 * get. The Builder collects module instances: it requires AppModule and ApiModule and supplies
 * defaults for the rest. Provision methods simply delegate to the matching provider.
 */
package com.telnonia.irismingle.inject.component;

import android.content.Context;

import com.telnonia.irismingle.api.IApi;
import com.telnonia.irismingle.app.Application;
import com.telnonia.irismingle.app.Application_MembersInjector;
import com.telnonia.irismingle.bus.IRxBus;
import com.telnonia.irismingle.entity.ApiSessionInfo;
import com.telnonia.irismingle.inject.module.ApiModule;
import com.telnonia.irismingle.inject.module.ApiModule_ProvideApiFactory;
import com.telnonia.irismingle.inject.module.ApiModule_ProvideApiManagerFactory;
import com.telnonia.irismingle.inject.module.ApiModule_ProvideFakeApiFactory;
import com.telnonia.irismingle.inject.module.ApiModule_ProvideOkHttpClientFactory;
import com.telnonia.irismingle.inject.module.ApiModule_ProvideRestAdapterFactory;
import com.telnonia.irismingle.inject.module.ApiModule_ProvideSessionInfoFactory;
import com.telnonia.irismingle.inject.module.AppModule;
import com.telnonia.irismingle.inject.module.AppModule_ProvideContextFactory;
import com.telnonia.irismingle.inject.module.IOModule;
import com.telnonia.irismingle.inject.module.IOModule_ProvideFileCreatorFactory;
import com.telnonia.irismingle.inject.module.IOModule_ProvideFileSystemFactory;
import com.telnonia.irismingle.inject.module.PreferenceModule;
import com.telnonia.irismingle.inject.module.PreferenceModule_ProvidePreferenceManagerFactory;
import com.telnonia.irismingle.inject.module.app.GcmInteractorModule;
import com.telnonia.irismingle.inject.module.app.GcmInteractorModule_ProvideGCMInteractorFactory;
import com.telnonia.irismingle.inject.module.app.PreferenceInteractorModule;
import com.telnonia.irismingle.inject.module.app.PreferenceInteractorModule_ProvidePreferenceInteractorFactory;
import com.telnonia.irismingle.inject.module.app.RxBusModule;
import com.telnonia.irismingle.inject.module.app.RxBusModule_ProvideRxBusFactory;
import com.telnonia.irismingle.inject.module.app.UserInteractorModule;
import com.telnonia.irismingle.inject.module.app.UserInteractorModule_ProvideUserInteractorFactory;
import com.telnonia.irismingle.interactors.IGcmInteractor;
import com.telnonia.irismingle.interactors.IPreferenceInteractor;
import com.telnonia.irismingle.interactors.IUserInteractor;
import com.telnonia.irismingle.manager.IApiManager;
import com.telnonia.irismingle.manager.IPreferenceManager;
import com.telnonia.irismingle.notification.AppGcmReceiverData;
import com.telnonia.irismingle.utils.io.IFileCreator;
import com.telnonia.irismingle.utils.io.IFileSystem;
import com.squareup.okhttp.OkHttpClient;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class DaggerAppComponent implements AppComponent {
  /**
   * All of these fields are assigned only in initialize, before the constructor returns.
   */
  private Provider<Context> provideContextProvider;

  private Provider<IPreferenceManager> providePreferenceManagerProvider;

  private Provider<ApiSessionInfo> provideSessionInfoProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<RestAdapter> provideRestAdapterProvider;

  private Provider<IApi> provideApiProvider;

  private Provider<IRxBus> provideRxBusProvider;

  private Provider<IApiManager> provideApiManagerProvider;

  private Provider<IApiManager> provideFakeApiProvider;

  private Provider<IFileSystem> provideFileSystemProvider;

  private Provider<IFileCreator> provideFileCreatorProvider;

  private Provider<IGcmInteractor> provideGCMInteractorProvider;

  private Provider<IPreferenceInteractor> providePreferenceInteractorProvider;

  private Provider<IUserInteractor> provideUserInteractorProvider;

  /**
   * Injects the Application's members. Only the GCM interactor is passed in, and the noOp injector
   * passed first injects nothing.
   */
  private MembersInjector<Application> applicationMembersInjector;

  private DaggerAppComponent(Builder builder) {  
    // The assert runs only when assertions are enabled. The private constructor's sole caller is
    // build, which passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here. Each factory captures the provider references it is given at creation, so
   * a line moved above one of its dependencies would capture a null field.
   */
  private void initialize(final Builder builder) {  
    // Assigned first because the Application members injector on the next line needs it.
    this.provideGCMInteractorProvider = ScopedProvider.create(GcmInteractorModule_ProvideGCMInteractorFactory.create(builder.gcmInteractorModule));
    this.applicationMembersInjector = Application_MembersInjector.create(MembersInjectors.noOp(), provideGCMInteractorProvider);
    this.provideContextProvider = ScopedProvider.create(AppModule_ProvideContextFactory.create(builder.appModule));
    this.providePreferenceManagerProvider = ScopedProvider.create(PreferenceModule_ProvidePreferenceManagerFactory.create(builder.preferenceModule, provideContextProvider));
    // Unscoped, so every resolution of the API chain builds a new OkHttpClient, session info,
    // RestAdapter and IApi.
    this.provideOkHttpClientProvider = ApiModule_ProvideOkHttpClientFactory.create(builder.apiModule);
    this.provideSessionInfoProvider = ApiModule_ProvideSessionInfoFactory.create(builder.apiModule, providePreferenceManagerProvider);
    this.provideRestAdapterProvider = ApiModule_ProvideRestAdapterFactory.create(builder.apiModule, provideOkHttpClientProvider, provideSessionInfoProvider);
    this.provideApiProvider = ApiModule_ProvideApiFactory.create(builder.apiModule, provideRestAdapterProvider);
    this.provideRxBusProvider = ScopedProvider.create(RxBusModule_ProvideRxBusFactory.create(builder.rxBusModule));
    // Also unscoped, so each provideApiManager call returns a new manager on a new IApi, while all
    // of them share the single cached RxBus.
    this.provideApiManagerProvider = ApiModule_ProvideApiManagerFactory.create(builder.apiModule, provideApiProvider, provideRxBusProvider);
    // The fake API manager needs only the module and takes no other provider.
    this.provideFakeApiProvider = ApiModule_ProvideFakeApiFactory.create(builder.apiModule);
    this.provideFileSystemProvider = IOModule_ProvideFileSystemFactory.create(builder.iOModule, provideContextProvider);
    this.provideFileCreatorProvider = IOModule_ProvideFileCreatorFactory.create(builder.iOModule, provideFileSystemProvider);
    this.providePreferenceInteractorProvider = ScopedProvider.create(PreferenceInteractorModule_ProvidePreferenceInteractorFactory.create(builder.preferenceInteractorModule, providePreferenceManagerProvider));
    // Scoped, so the preference interactor and API manager it receives are resolved once, on the
    // first request.
    this.provideUserInteractorProvider = ScopedProvider.create(UserInteractorModule_ProvideUserInteractorFactory.create(builder.userInteractorModule, providePreferenceInteractorProvider, provideApiManagerProvider));
  }

  @Override
  public void inject(Application application) {
    applicationMembersInjector.injectMembers(application);
  }

  @Override
  public void inject(AppGcmReceiverData appGcmReceiverData) {
    // AppGcmReceiverData has nothing injected here; the noOp injector leaves it unchanged.
    MembersInjectors.noOp().injectMembers(appGcmReceiverData);
  }

  @Override
  public Context provideContext() {
    // Provision methods delegate to their providers; the scoped ones return the same instance on
    // every call.
    return provideContextProvider.get();
  }

  @Override
  public IPreferenceManager providePreferenceManager() {
    return providePreferenceManagerProvider.get();
  }

  @Override
  public IApiManager provideApiManager() {
    return provideApiManagerProvider.get();
  }

  @Override
  public IApiManager provideFakeApiManager() {
    // Returns the same interface as provideApiManager, but from the fake binding, which uses no
    // network providers.
    return provideFakeApiProvider.get();
  }

  @Override
  public IFileSystem provideFileSystem() {
    return provideFileSystemProvider.get();
  }

  @Override
  public IFileCreator provideFileCreator() {
    return provideFileCreatorProvider.get();
  }

  @Override
  public IGcmInteractor provideGcmInteractor() {
    return provideGCMInteractorProvider.get();
  }

  @Override
  public IPreferenceInteractor providePreferenceInteractor() {
    return providePreferenceInteractorProvider.get();
  }

  @Override
  public IUserInteractor provideUserInteractor() {
    return provideUserInteractorProvider.get();
  }

  @Override
  public IRxBus provideRxBus() {
    return provideRxBusProvider.get();
  }

  /**
   * Setters reject null immediately, and calling one again replaces the module set earlier. build
   * then checks that the two required modules are present.
   */
  public static final class Builder {
    private AppModule appModule;

    private ApiModule apiModule;

    private PreferenceModule preferenceModule;

    private IOModule iOModule;

    private GcmInteractorModule gcmInteractorModule;

    private PreferenceInteractorModule preferenceInteractorModule;

    private UserInteractorModule userInteractorModule;

    private RxBusModule rxBusModule;

    private Builder() {  
    }

    /**
     * Example: setting only appModule and apiModule and then calling build gives a component with
     * default instances of the other six modules. Omitting apiModule throws an
     * IllegalStateException here.
     */
    public AppComponent build() {  
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      if (apiModule == null) {
        throw new IllegalStateException("apiModule must be set");
      }
      if (preferenceModule == null) {
        this.preferenceModule = new PreferenceModule();
      }
      if (iOModule == null) {
        this.iOModule = new IOModule();
      }
      if (gcmInteractorModule == null) {
        this.gcmInteractorModule = new GcmInteractorModule();
      }
      if (preferenceInteractorModule == null) {
        this.preferenceInteractorModule = new PreferenceInteractorModule();
      }
      if (userInteractorModule == null) {
        this.userInteractorModule = new UserInteractorModule();
      }
      if (rxBusModule == null) {
        this.rxBusModule = new RxBusModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Returns this so calls can be chained.
     */
    public Builder appModule(AppModule appModule) {
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      if (apiModule == null) {
        throw new NullPointerException("apiModule");
      }
      this.apiModule = apiModule;
      return this;
    }

    public Builder preferenceModule(PreferenceModule preferenceModule) {
      if (preferenceModule == null) {
        throw new NullPointerException("preferenceModule");
      }
      this.preferenceModule = preferenceModule;
      return this;
    }

    public Builder iOModule(IOModule iOModule) {
      if (iOModule == null) {
        throw new NullPointerException("iOModule");
      }
      this.iOModule = iOModule;
      return this;
    }

    public Builder gcmInteractorModule(GcmInteractorModule gcmInteractorModule) {
      if (gcmInteractorModule == null) {
        throw new NullPointerException("gcmInteractorModule");
      }
      this.gcmInteractorModule = gcmInteractorModule;
      return this;
    }

    public Builder preferenceInteractorModule(PreferenceInteractorModule preferenceInteractorModule) {
      if (preferenceInteractorModule == null) {
        throw new NullPointerException("preferenceInteractorModule");
      }
      this.preferenceInteractorModule = preferenceInteractorModule;
      return this;
    }

    public Builder userInteractorModule(UserInteractorModule userInteractorModule) {
      if (userInteractorModule == null) {
        throw new NullPointerException("userInteractorModule");
      }
      this.userInteractorModule = userInteractorModule;
      return this;
    }

    public Builder rxBusModule(RxBusModule rxBusModule) {
      if (rxBusModule == null) {
        throw new NullPointerException("rxBusModule");
      }
      this.rxBusModule = rxBusModule;
      return this;
    }
  }
}
