/*
 * Assembles the activity-level dependency graph on top of an AppComponent. The Builder collects
 * the AppComponent and any optional modules, build() supplies default modules, and initialize()
 * wires Provider objects that either forward to AppComponent methods or call module factories. The
 * provision methods re-expose the app-level objects through those forwarding providers. Each
 * plus(...) creates a new inner subcomponent that takes a per-screen presenter module and reads
 * this component's providers directly, because the inner classes are non-static. No provider here
 * is wrapped in a caching or scoping provider, so each get() goes back to the AppComponent method
 * or the module factory on every call.
 */
package com.telnonia.irismingle.inject.component;

import android.content.Context;

import com.telnonia.irismingle.app.Application;
import com.telnonia.irismingle.app.Application_MembersInjector;
import com.telnonia.irismingle.bus.IRxBus;
import com.telnonia.irismingle.inject.component.subcomponent.DashboardSubcomponent;
import com.telnonia.irismingle.inject.component.subcomponent.ForgotSubcomponent;
import com.telnonia.irismingle.inject.component.subcomponent.LoginSubcomponent;
import com.telnonia.irismingle.inject.component.subcomponent.RegistrationMainSubcomponent;
import com.telnonia.irismingle.inject.component.subcomponent.SplashSubcomponent;
import com.telnonia.irismingle.inject.component.subcomponent.WelcomeSubcomponent;
import com.telnonia.irismingle.inject.module.app.local.LocalUserInfoPresenterModule;
import com.telnonia.irismingle.inject.module.app.local.LocalUserInfoPresenterModule_ProvideLocalUserInfoPresenterFactory;
import com.telnonia.irismingle.inject.module.interactor.FileInteractorModule;
import com.telnonia.irismingle.inject.module.interactor.FileInteractorModule_ProvideFileInteractorFactory;
import com.telnonia.irismingle.inject.module.interactor.LoginInteractorModule;
import com.telnonia.irismingle.inject.module.interactor.LoginInteractorModule_ProvideLoginInteractorFactory;
import com.telnonia.irismingle.inject.module.interactor.SocialBridgeInteractorModule;
import com.telnonia.irismingle.inject.module.interactor.SocialBridgeInteractorModule_ProvideSocialBridgeInteractorFactory;
import com.telnonia.irismingle.inject.module.presenter.BaseActivityModule;
import com.telnonia.irismingle.inject.module.presenter.BaseActivityModule_BaseActivityPresenterFactory;
import com.telnonia.irismingle.inject.module.presenter.FacebookPresenterModule;
import com.telnonia.irismingle.inject.module.presenter.FacebookPresenterModule_ProvideFacebookPresenterFactory;
import com.telnonia.irismingle.inject.module.presenter.ForgotPresenterModule;
import com.telnonia.irismingle.inject.module.presenter.ForgotPresenterModule_ProvideForgotInteractorFactory;
import com.telnonia.irismingle.inject.module.presenter.ForgotPresenterModule_ProvideForgotPresenterFactory;
import com.telnonia.irismingle.inject.module.presenter.LoginPresenterModule;
import com.telnonia.irismingle.inject.module.presenter.LoginPresenterModule_ProvideLoginPresenterFactory;
import com.telnonia.irismingle.inject.module.presenter.RegistrationPresenterModule;
import com.telnonia.irismingle.inject.module.presenter.RegistrationPresenterModule_ProvideRegistrationInteractorFactory;
import com.telnonia.irismingle.inject.module.presenter.RegistrationPresenterModule_ProvideRegistrationPresenterFactory;
import com.telnonia.irismingle.inject.module.presenter.SplashPresenterModule;
import com.telnonia.irismingle.inject.module.presenter.SplashPresenterModule_ProvideSplashPresenterFactory;
import com.telnonia.irismingle.inject.module.presenter.SplashPresenterModule_ProvideSplashInteractorFactory;
import com.telnonia.irismingle.inject.module.presenter.SplashPresenterModule_ProvideTimerInteractorFactory;
import com.telnonia.irismingle.inject.module.presenter.WelcomePresenterModule;
import com.telnonia.irismingle.inject.module.presenter.WelcomePresenterModule_ProvideWelcomePresenterFactory;
import com.telnonia.irismingle.inject.module.presenter.dashboard.DashboardPresenterModule;
import com.telnonia.irismingle.inject.module.presenter.dashboard.DashboardPresenterModule_ProvideDashboardPresenterFactory;
import com.telnonia.irismingle.inject.module.presenter.dashboard.DashboardPresenterModule_ProvideDashboardRouterFactory;
import com.telnonia.irismingle.interactors.IFileInteractor;
import com.telnonia.irismingle.interactors.IForgotInteractor;
import com.telnonia.irismingle.interactors.IGcmInteractor;
import com.telnonia.irismingle.interactors.ILoginInteractor;
import com.telnonia.irismingle.interactors.IPreferenceInteractor;
import com.telnonia.irismingle.interactors.IRegistrationInteractor;
import com.telnonia.irismingle.interactors.ISocialBridgeInteractor;
import com.telnonia.irismingle.interactors.ISplashInteractor;
import com.telnonia.irismingle.interactors.ITimerInteractor;
import com.telnonia.irismingle.interactors.IUserInteractor;
import com.telnonia.irismingle.manager.IApiManager;
import com.telnonia.irismingle.manager.IPreferenceManager;
import com.telnonia.irismingle.notification.AppGcmReceiverData;
import com.telnonia.irismingle.ui.activity.BaseComponentActivity;
import com.telnonia.irismingle.ui.activity.BaseComponentActivity_MembersInjector;
import com.telnonia.irismingle.ui.activity.MainActivity;
import com.telnonia.irismingle.ui.activity.MainActivity_MembersInjector;
import com.telnonia.irismingle.ui.activity.WelcomeActivity;
import com.telnonia.irismingle.ui.activity.WelcomeActivity_MembersInjector;
import com.telnonia.irismingle.ui.activity.dashboard.DashboardActivity;
import com.telnonia.irismingle.ui.activity.dashboard.DashboardActivity_MembersInjector;
import com.telnonia.irismingle.ui.activity.forgot.ForgotPasswordActivity;
import com.telnonia.irismingle.ui.activity.forgot.ForgotPasswordActivity_MembersInjector;
import com.telnonia.irismingle.ui.activity.login.LoginActivity;
import com.telnonia.irismingle.ui.activity.login.LoginActivity_MembersInjector;
import com.telnonia.irismingle.ui.activity.registration.RegistrationActivity;
import com.telnonia.irismingle.ui.activity.registration.RegistrationActivity_MembersInjector;
import com.telnonia.irismingle.ui.presenter.IBaseActivityPresenter;
import com.telnonia.irismingle.ui.presenter.IDashboardPresenter;
import com.telnonia.irismingle.ui.presenter.IFacebookPresenter;
import com.telnonia.irismingle.ui.presenter.IForgotPresenter;
import com.telnonia.irismingle.ui.presenter.ILoginPresenter;
import com.telnonia.irismingle.ui.presenter.IRegistrationPresenter;
import com.telnonia.irismingle.ui.presenter.ISplashPresenter;
import com.telnonia.irismingle.ui.presenter.IWelcomePresenter;
import com.telnonia.irismingle.ui.presenter.shared.ILocalUserInfoPresenter;
import com.telnonia.irismingle.ui.router.dashboard.IDashboardRouter;
import com.telnonia.irismingle.utils.io.IFileCreator;
import com.telnonia.irismingle.utils.io.IFileSystem;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every field is assigned once, in initialize(), during construction. The fields are read later by
 * the provision methods, inject(Application) and the six inner subcomponents.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Forwards to AppComponent.provideContext(); among the module factories, only the file
   * interactor factory takes it.
   */
  private Provider<Context> provideContextProvider;

  private Provider<IPreferenceManager> providePreferenceManagerProvider;

  private Provider<IApiManager> provideApiManagerProvider;

  /**
   * A second IApiManager binding, kept apart from provideApiManagerProvider. Only
   * provideFakeApiManager() reads it; every module factory below that needs an IApiManager
   * receives provideApiManagerProvider instead.
   */
  private Provider<IApiManager> provideFakeApiManagerProvider;

  /**
   * Only provideFileSystem() reads this; no module factory in this class receives it.
   */
  private Provider<IFileSystem> provideFileSystemProvider;

  /**
   * Used by provideFileCreator() and passed to the file interactor factory.
   */
  private Provider<IFileCreator> provideFileCreatorProvider;

  /**
   * Shared by the Application injector, the Welcome, Login and Registration presenter factories,
   * and each subcomponent's Application injector.
   */
  private Provider<IGcmInteractor> provideGcmInteractorProvider;

  /**
   * Fills Application's injected fields from provideGcmInteractorProvider. The noOp supertype
   * injector means no superclass fields are injected.
   */
  private MembersInjector<Application> applicationMembersInjector;

  private Provider<IPreferenceInteractor> providePreferenceInteractorProvider;

  private Provider<IUserInteractor> provideUserInteractorProvider;

  /**
   * Only provideRxBus() reads this; no module factory here depends on the bus.
   */
  private Provider<IRxBus> provideRxBusProvider;

  /**
   * Every subcomponent passes this into its BaseComponentActivity injector, so all six screens get
   * their base presenter from the same provider.
   */
  private Provider<IBaseActivityPresenter> baseActivityPresenterProvider;

  /**
   * Read by the Welcome and Login activity injectors.
   */
  private Provider<IFacebookPresenter> provideFacebookPresenterProvider;

  /**
   * Read only by the Welcome presenter factory.
   */
  private Provider<ISocialBridgeInteractor> provideSocialBridgeInteractorProvider;

  /**
   * Read only by the Registration presenter factory.
   */
  private Provider<IFileInteractor> provideFileInteractorProvider;

  /**
   * Read only by the Dashboard activity injector.
   */
  private Provider<ILocalUserInfoPresenter> provideLocalUserInfoPresenterProvider;

  /**
   * Only build() calls this, after it has checked that appComponent is set. The assert runs only
   * when assertions are enabled.
   */
  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider must be assigned before any later create(...) call that
   * takes it as an argument. If a create(...) ran before its argument was assigned, it would
   * receive null and fail later at get(). The anonymous Factories capture builder and read
   * builder.appComponent on each get(), not once here. This component therefore keeps the Builder
   * reachable, and reassigning appComponent on that same Builder after build() changes what these
   * providers return.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // This is assigned first because applicationMembersInjector, just below, takes it as an
    // argument.
    this.provideGcmInteractorProvider =
        new Factory<IGcmInteractor>() {
          @Override
          public IGcmInteractor get() {
            IGcmInteractor provided = builder.appComponent.provideGcmInteractor();
            // Turns a null from the AppComponent into an immediate NullPointerException at lookup
            // time, so the error shows at the get() call and not later inside whatever object
            // received the null.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // This must follow the GCM provider assignment. If the order were reversed, create(...) would
    // be handed a null provider.
    this.applicationMembersInjector =
        Application_MembersInjector.create(
            MembersInjectors.noOp(), provideGcmInteractorProvider);

    // The bridges below use the same forwarding pattern with the same null check. None of them
    // stores the value it returns, so each get() calls the AppComponent again.
    this.provideContextProvider =
        new Factory<Context>() {
          @Override
          public Context get() {
            Context provided = builder.appComponent.provideContext();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.providePreferenceManagerProvider =
        new Factory<IPreferenceManager>() {
          @Override
          public IPreferenceManager get() {
            IPreferenceManager provided = builder.appComponent.providePreferenceManager();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.provideApiManagerProvider =
        new Factory<IApiManager>() {
          @Override
          public IApiManager get() {
            IApiManager provided = builder.appComponent.provideApiManager();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.provideFakeApiManagerProvider =
        new Factory<IApiManager>() {
          @Override
          public IApiManager get() {
            IApiManager provided = builder.appComponent.provideFakeApiManager();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.provideFileSystemProvider =
        new Factory<IFileSystem>() {
          @Override
          public IFileSystem get() {
            IFileSystem provided = builder.appComponent.provideFileSystem();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.provideFileCreatorProvider =
        new Factory<IFileCreator>() {
          @Override
          public IFileCreator get() {
            IFileCreator provided = builder.appComponent.provideFileCreator();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // This must be assigned before baseActivityPresenterProvider, provideFileInteractorProvider
    // and provideLocalUserInfoPresenterProvider, because all three factories take it.
    this.providePreferenceInteractorProvider =
        new Factory<IPreferenceInteractor>() {
          @Override
          public IPreferenceInteractor get() {
            IPreferenceInteractor provided = builder.appComponent.providePreferenceInteractor();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.provideUserInteractorProvider =
        new Factory<IUserInteractor>() {
          @Override
          public IUserInteractor get() {
            IUserInteractor provided = builder.appComponent.provideUserInteractor();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.provideRxBusProvider =
        new Factory<IRxBus>() {
          @Override
          public IRxBus get() {
            IRxBus provided = builder.appComponent.provideRxBus();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // The factory receives the preference interactor provider itself, not an instance. The
    // preference interactor is fetched from the AppComponent each time a base presenter is
    // provided.
    this.baseActivityPresenterProvider =
        BaseActivityModule_BaseActivityPresenterFactory.create(
            builder.baseActivityModule, providePreferenceInteractorProvider);

    // This factory needs only its module; it has no other bindings as input.
    this.provideFacebookPresenterProvider =
        FacebookPresenterModule_ProvideFacebookPresenterFactory.create(
            builder.facebookPresenterModule);

    // This uses the real API manager provider, not provideFakeApiManagerProvider, along with the
    // preference manager. Both are forwarded from the AppComponent, so they must be set above.
    this.provideSocialBridgeInteractorProvider =
        SocialBridgeInteractorModule_ProvideSocialBridgeInteractorFactory.create(
            builder.socialBridgeInteractorModule,
            provideApiManagerProvider,
            providePreferenceManagerProvider);

    // This takes four providers, all assigned earlier in this method. The argument order follows
    // the factory's create signature: context, API manager, file creator, preference interactor.
    this.provideFileInteractorProvider =
        FileInteractorModule_ProvideFileInteractorFactory.create(
            builder.fileInteractorModule,
            provideContextProvider,
            provideApiManagerProvider,
            provideFileCreatorProvider,
            providePreferenceInteractorProvider);

    // This is the last module-backed provider. Only DashboardSubcomponentImpl reads it.
    this.provideLocalUserInfoPresenterProvider =
        LocalUserInfoPresenterModule_ProvideLocalUserInfoPresenterFactory.create(
            builder.localUserInfoPresenterModule, providePreferenceInteractorProvider);
  }

  /**
   * The GCM interactor set on the application is obtained from appComponent.provideGcmInteractor()
   * at the moment of this call.
   */
  @Override
  public void inject(Application application) {
    applicationMembersInjector.injectMembers(application);
  }

  /**
   * The injector is noOp, so no fields of the receiver object are set by this component.
   */
  @Override
  public void inject(AppGcmReceiverData appGcmReceiverData) {
    MembersInjectors.<AppGcmReceiverData>noOp().injectMembers(appGcmReceiverData);
  }

  /**
   * Each provision method below returns the result of a fresh call through the matching bridge. A
   * null from the AppComponent surfaces here as NullPointerException.
   */
  @Override
  public Context provideContext() {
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

  /**
   * This returns the AppComponent's fake binding, a separate IApiManager from provideApiManager().
   * The subcomponents' factories never see it.
   */
  @Override
  public IApiManager provideFakeApiManager() {
    return provideFakeApiManagerProvider.get();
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
    return provideGcmInteractorProvider.get();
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
   * Each plus call builds a new subcomponent with its own providers and injectors. A null module
   * makes the subcomponent constructor throw NullPointerException.
   */
  @Override
  public LoginSubcomponent plus(LoginPresenterModule loginPresenterModule) {
    return new LoginSubcomponentImpl(loginPresenterModule);
  }

  @Override
  public SplashSubcomponent plus(SplashPresenterModule splashPresenterModule) {
    return new SplashSubcomponentImpl(splashPresenterModule);
  }

  @Override
  public WelcomeSubcomponent plus(WelcomePresenterModule welcomePresenterModule) {
    return new WelcomeSubcomponentImpl(welcomePresenterModule);
  }

  @Override
  public ForgotSubcomponent plus(ForgotPresenterModule forgotPresenterModule) {
    return new ForgotSubcomponentImpl(forgotPresenterModule);
  }

  /**
   * This returns the Registration subcomponent. Its presenter draws on
   * provideFileInteractorProvider from this component.
   */
  @Override
  public RegistrationMainSubcomponent plus(
      RegistrationPresenterModule registrationPresenterModule) {
    return new RegistrationMainSubcomponentImpl(registrationPresenterModule);
  }

  @Override
  public DashboardSubcomponent plus(DashboardPresenterModule dashboardPresenterModule) {
    return new DashboardSubcomponentImpl(dashboardPresenterModule);
  }

  /**
   * Only appComponent is required. The five modules are optional, and build() falls back to
   * modules made by their no-argument constructors.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private AppComponent appComponent;

    private FacebookPresenterModule facebookPresenterModule;

    private SocialBridgeInteractorModule socialBridgeInteractorModule;

    private FileInteractorModule fileInteractorModule;

    private LocalUserInfoPresenterModule localUserInfoPresenterModule;

    private Builder() {}

    /**
     * For example, builder().appComponent(app).build() yields a component whose five modules are
     * all defaults. The defaults are filled in before the appComponent check, so a failed build
     * still leaves them set on this Builder. Calling build() twice gives two components that share
     * the same module objects and the same Builder.
     */
    public ActivityComponent build() {
      if (facebookPresenterModule == null) {
        this.facebookPresenterModule = new FacebookPresenterModule();
      }
      if (socialBridgeInteractorModule == null) {
        this.socialBridgeInteractorModule = new SocialBridgeInteractorModule();
      }
      if (fileInteractorModule == null) {
        this.fileInteractorModule = new FileInteractorModule();
      }
      if (localUserInfoPresenterModule == null) {
        this.localUserInfoPresenterModule = new LocalUserInfoPresenterModule();
      }
      if (baseActivityModule == null) {
        this.baseActivityModule = new BaseActivityModule();
      }
      // This is the single required input. Every forwarding Factory in initialize() dereferences
      // it.
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * A null argument is rejected here rather than treated as a request for the default. To get
     * the default module, skip this setter.
     */
    public Builder facebookPresenterModule(FacebookPresenterModule facebookPresenterModule) {
      if (facebookPresenterModule == null) {
        throw new NullPointerException("facebookPresenterModule");
      }
      this.facebookPresenterModule = facebookPresenterModule;
      return this;
    }

    /**
     * This setter follows the same null-rejection rule. The module set here backs
     * provideSocialBridgeInteractorProvider.
     */
    public Builder socialBridgeInteractorModule(
        SocialBridgeInteractorModule socialBridgeInteractorModule) {
      if (socialBridgeInteractorModule == null) {
        throw new NullPointerException("socialBridgeInteractorModule");
      }
      this.socialBridgeInteractorModule = socialBridgeInteractorModule;
      return this;
    }

    /**
     * The module set here backs provideFileInteractorProvider.
     */
    public Builder fileInteractorModule(FileInteractorModule fileInteractorModule) {
      if (fileInteractorModule == null) {
        throw new NullPointerException("fileInteractorModule");
      }
      this.fileInteractorModule = fileInteractorModule;
      return this;
    }

    /**
     * The module set here backs provideLocalUserInfoPresenterProvider, which is read by the
     * Dashboard injector.
     */
    public Builder localUserInfoPresenterModule(
        LocalUserInfoPresenterModule localUserInfoPresenterModule) {
      if (localUserInfoPresenterModule == null) {
        throw new NullPointerException("localUserInfoPresenterModule");
      }
      this.localUserInfoPresenterModule = localUserInfoPresenterModule;
      return this;
    }

    /**
     * The module set here backs baseActivityPresenterProvider, which all six subcomponents share.
     */
    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      if (baseActivityModule == null) {
        throw new NullPointerException("baseActivityModule");
      }
      this.baseActivityModule = baseActivityModule;
      return this;
    }

    /**
     * build() checks this field separately, so leaving it unset fails with IllegalStateException
     * rather than NullPointerException.
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }

  /**
   * Injects WelcomeActivity. Because this is a non-static inner class, it reads the outer
   * component's providers directly, including the social bridge, GCM and Facebook providers.
   */
  private final class WelcomeSubcomponentImpl implements WelcomeSubcomponent {
    private final WelcomePresenterModule welcomePresenterModule;

    private Provider<IWelcomePresenter> provideWelcomePresenterProvider;

    private MembersInjector<WelcomeActivity> welcomeActivityMembersInjector;

    private MembersInjector<BaseComponentActivity> baseComponentActivityMembersInjector;

    private MembersInjector<Application> applicationMembersInjector;

    /**
     * A null module throws NullPointerException with no message. initialize() then runs with the
     * module already stored, because the presenter factory needs it.
     */
    private WelcomeSubcomponentImpl(WelcomePresenterModule welcomePresenterModule) {

      if (welcomePresenterModule == null) {
        throw new NullPointerException();
      }
      this.welcomePresenterModule = welcomePresenterModule;
      initialize();
    }

    /**
     * The base injector is built first because the WelcomeActivity injector takes it as its
     * supertype injector.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.baseComponentActivityMembersInjector =
          BaseComponentActivity_MembersInjector.create(
              MembersInjectors.noOp(), baseActivityPresenterProvider);

      // The Welcome presenter is built from the outer component's social bridge and GCM providers,
      // so those objects come from this component's module and the AppComponent.
      this.provideWelcomePresenterProvider =
          WelcomePresenterModule_ProvideWelcomePresenterFactory.create(
              welcomePresenterModule, provideSocialBridgeInteractorProvider, provideGcmInteractorProvider);

      // The argument order follows the injector's create signature: supertype injector, Facebook
      // presenter, Welcome presenter. The base presenter is set through the supertype injector.
      this.welcomeActivityMembersInjector =
          WelcomeActivity_MembersInjector.create(
              baseComponentActivityMembersInjector,
              provideFacebookPresenterProvider,
              provideWelcomePresenterProvider);

      this.applicationMembersInjector =
          Application_MembersInjector.create(
              MembersInjectors.noOp(), provideGcmInteractorProvider);
    }

    /**
     * One call fills both the BaseComponentActivity fields and the WelcomeActivity fields.
     */
    @Override
    public void inject(WelcomeActivity welcomeActivity) {
      welcomeActivityMembersInjector.injectMembers(welcomeActivity);
    }
  }

  /**
   * Injects MainActivity with a presenter built from a splash interactor and a timer interactor,
   * both made from the given module.
   */
  private final class SplashSubcomponentImpl implements SplashSubcomponent {
    private final SplashPresenterModule splashPresenterModule;

    private Provider<ISplashInteractor> provideSplashInteractorProvider;

    private Provider<ITimerInteractor> provideTimerInteractorProvider;

    private Provider<ISplashPresenter> provideSplashPresenterProvider;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private MembersInjector<BaseComponentActivity> baseComponentActivityMembersInjector;

    private MembersInjector<Application> applicationMembersInjector;

    /**
     * The module must be non-null; every factory in initialize() uses it.
     */
    private SplashSubcomponentImpl(SplashPresenterModule splashPresenterModule) {

      if (splashPresenterModule == null) {
        throw new NullPointerException();
      }
      this.splashPresenterModule = splashPresenterModule;
      initialize();
    }

    /**
     * The order is base injector, then the two interactors, then the presenter that takes both,
     * then the activity injector that takes the presenter and the base injector.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.baseComponentActivityMembersInjector =
          BaseComponentActivity_MembersInjector.create(
              MembersInjectors.noOp(), baseActivityPresenterProvider);

      // The splash interactor depends only on the preference manager forwarded from the
      // AppComponent.
      this.provideSplashInteractorProvider =
          SplashPresenterModule_ProvideSplashInteractorFactory.create(
              splashPresenterModule, providePreferenceManagerProvider);

      // The timer interactor factory takes only the module.
      this.provideTimerInteractorProvider =
          SplashPresenterModule_ProvideTimerInteractorFactory.create(splashPresenterModule);

      this.provideSplashPresenterProvider =
          SplashPresenterModule_ProvideSplashPresenterFactory.create(
              splashPresenterModule, provideSplashInteractorProvider, provideTimerInteractorProvider);

      // MainActivity, not a class with Splash in its name, is the injection target of this
      // subcomponent.
      this.mainActivityMembersInjector =
          MainActivity_MembersInjector.create(
              baseComponentActivityMembersInjector, provideSplashPresenterProvider);

      this.applicationMembersInjector =
          Application_MembersInjector.create(
              MembersInjectors.noOp(), provideGcmInteractorProvider);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      mainActivityMembersInjector.injectMembers(mainActivity);
    }
  }

  /**
   * Injects LoginActivity. This is the only subcomponent here that owns a second module in
   * addition to the one passed to plus.
   */
  private final class LoginSubcomponentImpl implements LoginSubcomponent {
    private final LoginPresenterModule loginPresenterModule;

    /**
     * This module is created in the constructor rather than passed in, so callers cannot replace
     * it. Each LoginSubcomponentImpl gets its own instance.
     */
    private final LoginInteractorModule loginInteractorModule;

    private Provider<ILoginInteractor> provideLoginInteractorProvider;

    private Provider<ILoginPresenter> provideLoginPresenterProvider;

    private MembersInjector<LoginActivity> loginActivityMembersInjector;

    private MembersInjector<BaseComponentActivity> baseComponentActivityMembersInjector;

    private MembersInjector<Application> applicationMembersInjector;

    /**
     * The given module is null-checked. The interactor module needs no argument, so it cannot be
     * null.
     */
    private LoginSubcomponentImpl(LoginPresenterModule loginPresenterModule) {

      if (loginPresenterModule == null) {
        throw new NullPointerException();
      }
      this.loginPresenterModule = loginPresenterModule;
      this.loginInteractorModule = new LoginInteractorModule();
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.baseComponentActivityMembersInjector =
          BaseComponentActivity_MembersInjector.create(
              MembersInjectors.noOp(), baseActivityPresenterProvider);

      // The login interactor is built from the real API manager and the preference manager. It
      // must exist before the presenter factory below, which takes it.
      this.provideLoginInteractorProvider =
          LoginInteractorModule_ProvideLoginInteractorFactory.create(
              loginInteractorModule, provideApiManagerProvider, providePreferenceManagerProvider);

      // The Login presenter combines the login interactor with the outer GCM provider.
      this.provideLoginPresenterProvider =
          LoginPresenterModule_ProvideLoginPresenterFactory.create(
              loginPresenterModule, provideLoginInteractorProvider, provideGcmInteractorProvider);

      // The argument order is supertype injector, Login presenter, Facebook presenter. This order
      // differs from the Welcome injector, where the Facebook presenter comes before the screen
      // presenter.
      this.loginActivityMembersInjector =
          LoginActivity_MembersInjector.create(
              baseComponentActivityMembersInjector,
              provideLoginPresenterProvider,
              provideFacebookPresenterProvider);

      this.applicationMembersInjector =
          Application_MembersInjector.create(
              MembersInjectors.noOp(), provideGcmInteractorProvider);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      loginActivityMembersInjector.injectMembers(loginActivity);
    }
  }

  /**
   * Injects ForgotPasswordActivity. Both its interactor and its presenter come from the one module
   * passed to plus.
   */
  private final class ForgotSubcomponentImpl implements ForgotSubcomponent {
    private final ForgotPresenterModule forgotPresenterModule;

    private Provider<IForgotInteractor> provideForgotInteractorProvider;

    private Provider<IForgotPresenter> provideForgotPresenterProvider;

    private MembersInjector<ForgotPasswordActivity> forgotPasswordActivityMembersInjector;

    private MembersInjector<BaseComponentActivity> baseComponentActivityMembersInjector;

    private MembersInjector<Application> applicationMembersInjector;

    private ForgotSubcomponentImpl(ForgotPresenterModule forgotPresenterModule) {

      if (forgotPresenterModule == null) {
        throw new NullPointerException();
      }
      this.forgotPresenterModule = forgotPresenterModule;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.baseComponentActivityMembersInjector =
          BaseComponentActivity_MembersInjector.create(
              MembersInjectors.noOp(), baseActivityPresenterProvider);

      // The forgot interactor needs only the API manager forwarded from the AppComponent.
      this.provideForgotInteractorProvider =
          ForgotPresenterModule_ProvideForgotInteractorFactory.create(
              forgotPresenterModule, provideApiManagerProvider);

      // The presenter takes the provider assigned just above, so the two assignments cannot swap
      // places.
      this.provideForgotPresenterProvider =
          ForgotPresenterModule_ProvideForgotPresenterFactory.create(
              forgotPresenterModule, provideForgotInteractorProvider);

      this.forgotPasswordActivityMembersInjector =
          ForgotPasswordActivity_MembersInjector.create(
              baseComponentActivityMembersInjector, provideForgotPresenterProvider);

      this.applicationMembersInjector =
          Application_MembersInjector.create(
              MembersInjectors.noOp(), provideGcmInteractorProvider);
    }

    @Override
    public void inject(ForgotPasswordActivity forgotPasswordActivity) {
      forgotPasswordActivityMembersInjector.injectMembers(forgotPasswordActivity);
    }
  }

  /**
   * Injects RegistrationActivity. Its presenter mixes module-local, outer-module and app-level
   * inputs.
   */
  private final class RegistrationMainSubcomponentImpl implements RegistrationMainSubcomponent {
    private final RegistrationPresenterModule registrationPresenterModule;

    private Provider<IRegistrationInteractor> provideRegistrationInteractorProvider;

    private Provider<IRegistrationPresenter> provideRegistrationPresenterProvider;

    private MembersInjector<BaseComponentActivity> baseComponentActivityMembersInjector;

    private MembersInjector<RegistrationActivity> registrationActivityMembersInjector;

    private MembersInjector<Application> applicationMembersInjector;

    private RegistrationMainSubcomponentImpl(
        RegistrationPresenterModule registrationPresenterModule) {

      if (registrationPresenterModule == null) {
        throw new NullPointerException();
      }
      this.registrationPresenterModule = registrationPresenterModule;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.baseComponentActivityMembersInjector =
          BaseComponentActivity_MembersInjector.create(
              MembersInjectors.noOp(), baseActivityPresenterProvider);

      // The registration interactor is built from the real API manager and the preference manager,
      // both forwarded from the AppComponent.
      this.provideRegistrationInteractorProvider =
          RegistrationPresenterModule_ProvideRegistrationInteractorFactory.create(
              registrationPresenterModule, provideApiManagerProvider, providePreferenceManagerProvider);

      // The presenter gets the file interactor from the outer component's FileInteractorModule,
      // the registration interactor from the module passed to plus, and the GCM interactor from
      // the AppComponent.
      this.provideRegistrationPresenterProvider =
          RegistrationPresenterModule_ProvideRegistrationPresenterFactory.create(
              registrationPresenterModule, provideFileInteractorProvider, provideRegistrationInteractorProvider, provideGcmInteractorProvider);

      // The base injector is assigned at the top of initialize(), so it is ready when this
      // injector is built.
      this.registrationActivityMembersInjector =
          RegistrationActivity_MembersInjector.create(
              baseComponentActivityMembersInjector, provideRegistrationPresenterProvider);

      this.applicationMembersInjector =
          Application_MembersInjector.create(
              MembersInjectors.noOp(), provideGcmInteractorProvider);
    }

    @Override
    public void inject(RegistrationActivity registrationActivity) {
      registrationActivityMembersInjector.injectMembers(registrationActivity);
    }
  }

  /**
   * Injects DashboardActivity with a presenter and a local user info presenter. The second comes
   * from the outer component's LocalUserInfoPresenterModule.
   */
  private final class DashboardSubcomponentImpl implements DashboardSubcomponent {
    private final DashboardPresenterModule dashboardPresenterModule;

    private Provider<IDashboardRouter> provideDashboardRouterProvider;

    private Provider<IDashboardPresenter> provideDashboardPresenterProvider;

    private MembersInjector<DashboardActivity> dashboardActivityMembersInjector;

    private MembersInjector<BaseComponentActivity> baseComponentActivityMembersInjector;

    private MembersInjector<Application> applicationMembersInjector;

    private DashboardSubcomponentImpl(DashboardPresenterModule dashboardPresenterModule) {

      if (dashboardPresenterModule == null) {
        throw new NullPointerException();
      }
      this.dashboardPresenterModule = dashboardPresenterModule;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.baseComponentActivityMembersInjector =
          BaseComponentActivity_MembersInjector.create(
              MembersInjectors.noOp(), baseActivityPresenterProvider);

      // The router factory takes only the module, and it must be assigned before the presenter
      // factory that consumes it.
      this.provideDashboardRouterProvider =
          DashboardPresenterModule_ProvideDashboardRouterFactory.create(dashboardPresenterModule);

      // The presenter combines the module's router with the user interactor forwarded from the
      // AppComponent.
      this.provideDashboardPresenterProvider =
          DashboardPresenterModule_ProvideDashboardPresenterFactory.create(
              dashboardPresenterModule, provideDashboardRouterProvider, provideUserInteractorProvider);

      // The argument order is supertype injector, Dashboard presenter, local user info presenter.
      // The last one is read from the outer component's provider.
      this.dashboardActivityMembersInjector =
          DashboardActivity_MembersInjector.create(
              baseComponentActivityMembersInjector,
              provideDashboardPresenterProvider,
              provideLocalUserInfoPresenterProvider);

      this.applicationMembersInjector =
          Application_MembersInjector.create(
              MembersInjectors.noOp(), provideGcmInteractorProvider);
    }

    /**
     * One call fills both the BaseComponentActivity fields and the DashboardActivity fields.
     */
    @Override
    public void inject(DashboardActivity dashboardActivity) {
      dashboardActivityMembersInjector.injectMembers(dashboardActivity);
    }
  }
}
