/*
 * Builds a dependency graph that supplies presenters, interactors and managers to the app's
 * fragments and to the Application object. A Builder collects an AppComponent plus optional
 * modules, fills in default modules, and the private constructor wires one Provider per
 * dependency: the AppComponent-backed ones re-check each value for null, and the module-backed
 * ones are chained factories that take earlier providers as inputs. The provide methods re-expose
 * the AppComponent-backed providers, and each plus method returns a new per-screen subcomponent,
 * an inner class that reads the outer providers and adds its own screen-specific factories.
 * Callers must set appComponent, call build, then call plus for a screen, then inject a fragment.
 * Inside every initialize method, a provider field must be assigned before it is passed to a
 * factory that needs it.
 */
package com.telnonia.irismingle.inject.component;

import android.content.Context;

import com.telnonia.irismingle.app.Application;
import com.telnonia.irismingle.app.Application_MembersInjector;
import com.telnonia.irismingle.bus.IRxBus;
import com.telnonia.irismingle.entity.ActivityInfo;
import com.telnonia.irismingle.entity.ChatInfo;
import com.telnonia.irismingle.entity.Message;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.inject.component.subcomponent.ActivitiesSubcomponent;
import com.telnonia.irismingle.inject.component.subcomponent.BlockListSubcomponent;
import com.telnonia.irismingle.inject.component.subcomponent.BlurbsSubcomponent;
import com.telnonia.irismingle.inject.component.subcomponent.ChatSubcomponent;
import com.telnonia.irismingle.inject.component.subcomponent.FavoriteSubcomponent;
import com.telnonia.irismingle.inject.component.subcomponent.GallerySubcomponent;
import com.telnonia.irismingle.inject.component.subcomponent.PeopleToMeetSubcomponent;
import com.telnonia.irismingle.inject.component.subcomponent.ProfileSubcomponent;
import com.telnonia.irismingle.inject.component.subcomponent.RegistrationSubcomponent;
import com.telnonia.irismingle.inject.component.subcomponent.SearchSubcomponent;
import com.telnonia.irismingle.inject.component.subcomponent.SettingsSubcomponent;
import com.telnonia.irismingle.inject.component.subcomponent.UserListSubcomponent;
import com.telnonia.irismingle.inject.module.app.local.LocalUserInfoPresenterModule;
import com.telnonia.irismingle.inject.module.app.local.LocalUserInfoPresenterModule_ProvideLocalUserInfoPresenterFactory;
import com.telnonia.irismingle.inject.module.chat.ChatModule;
import com.telnonia.irismingle.inject.module.chat.ChatModule_ProvideChatInteractorFactory;
import com.telnonia.irismingle.inject.module.chat.ChatModule_ProvideChatListPresenterFactory;
import com.telnonia.irismingle.inject.module.chat.ChatModule_ProvideChatPresenterFactory;
import com.telnonia.irismingle.inject.module.chat.ChatModule_ProvidePaginationPresenterChatInfoFactory;
import com.telnonia.irismingle.inject.module.chat.ChatModule_ProvidePaginationPresenterMessageFactory;
import com.telnonia.irismingle.inject.module.chat.ChatModule_ProvideTimerInteractorFactory;
import com.telnonia.irismingle.inject.module.interactor.BlockUserInteractorModule;
import com.telnonia.irismingle.inject.module.interactor.BlockUserInteractorModule_ProvideBlockUserInteractorFactory;
import com.telnonia.irismingle.inject.module.interactor.FileInteractorModule;
import com.telnonia.irismingle.inject.module.interactor.FileInteractorModule_ProvideFileInteractorFactory;
import com.telnonia.irismingle.inject.module.interactor.FollowInteractorModule;
import com.telnonia.irismingle.inject.module.interactor.FollowInteractorModule_ProvideFollowInteractorFactory;
import com.telnonia.irismingle.inject.module.interactor.LoginInteractorModule;
import com.telnonia.irismingle.inject.module.interactor.LoginInteractorModule_ProvideLoginInteractorFactory;
import com.telnonia.irismingle.inject.module.interactor.SocialBridgeInteractorModule;
import com.telnonia.irismingle.inject.module.presenter.BlockListPresenterModule;
import com.telnonia.irismingle.inject.module.presenter.BlockListPresenterModule_ProvideBlockListPresenterFactory;
import com.telnonia.irismingle.inject.module.presenter.GalleryPresenterModule;
import com.telnonia.irismingle.inject.module.presenter.GalleryPresenterModule_ProvideLikeInteractorFactory;
import com.telnonia.irismingle.inject.module.presenter.GalleryPresenterModule_ProvideGalleryPresenterFactory;
import com.telnonia.irismingle.inject.module.presenter.PhotoPresenterModule;
import com.telnonia.irismingle.inject.module.presenter.PhotoPresenterModule_ProvidePhotoPresenterFactory;
import com.telnonia.irismingle.inject.module.presenter.SearchPresenterModule;
import com.telnonia.irismingle.inject.module.presenter.SearchPresenterModule_ProvideSearchPresenterFactory;
import com.telnonia.irismingle.inject.module.presenter.SettingsPresenterModule;
import com.telnonia.irismingle.inject.module.presenter.SettingsPresenterModule_ProvideMailUsPresenterFactory;
import com.telnonia.irismingle.inject.module.presenter.SettingsPresenterModule_ProvideModifyAccountPresenterFactory;
import com.telnonia.irismingle.inject.module.presenter.SettingsPresenterModule_ProvidePushSettingsPresenterFactory;
import com.telnonia.irismingle.inject.module.presenter.SettingsPresenterModule_ProvideSettingsInteractorFactory;
import com.telnonia.irismingle.inject.module.presenter.SettingsPresenterModule_ProvideSettingsPresenterFactory;
import com.telnonia.irismingle.inject.module.presenter.activity.ActivitiesPresenterModule;
import com.telnonia.irismingle.inject.module.presenter.activity.ActivitiesPresenterModule_ProvideActivitiesInteractorFactory;
import com.telnonia.irismingle.inject.module.presenter.activity.ActivitiesPresenterModule_ProvideActivitiesPresenterFactory;
import com.telnonia.irismingle.inject.module.presenter.activity.ActivitiesPresenterModule_ProvideTimerInteractorFactory;
import com.telnonia.irismingle.inject.module.presenter.activity.ActivitiesPresenterModule_ProvideUserInfoPaginationPresenterFactory;
import com.telnonia.irismingle.inject.module.presenter.blurbs.BlurbsPresenterModule;
import com.telnonia.irismingle.inject.module.presenter.blurbs.BlurbsPresenterModule_ProvideBlurbsPresenterFactory;
import com.telnonia.irismingle.inject.module.presenter.dashboard.ProfilePresenterModule;
import com.telnonia.irismingle.inject.module.presenter.dashboard.ProfilePresenterModule_ProvideProfilePresenterFactory;
import com.telnonia.irismingle.inject.module.presenter.dashboard.ProfilePresenterModule_ProvideTimerInteractorFactory;
import com.telnonia.irismingle.inject.module.presenter.favorites.FavoritePresenterModule;
import com.telnonia.irismingle.inject.module.presenter.favorites.FavoritePresenterModule_ProvideFavoritePresenterFactory;
import com.telnonia.irismingle.inject.module.presenter.favorites.UsersListPresenterModule;
import com.telnonia.irismingle.inject.module.presenter.favorites.UsersListPresenterModule_ProvideUsersListPresenterFactory;
import com.telnonia.irismingle.inject.module.presenter.favorites.UsersListPresenterModule_ProvideUsersListInteractorFactory;
import com.telnonia.irismingle.inject.module.presenter.meet.PeopleToMeetPresenterModule;
import com.telnonia.irismingle.inject.module.presenter.meet.PeopleToMeetPresenterModule_ProvidePeopleToMeetInteractorFactory;
import com.telnonia.irismingle.inject.module.presenter.meet.PeopleToMeetPresenterModule_ProvidePeopleToMeetPresenterFactory;
import com.telnonia.irismingle.inject.module.presenter.registration.RegistrationPresenterFragmentModule;
import com.telnonia.irismingle.inject.module.presenter.registration.RegistrationPresenterFragmentModule_ProvideFirstRegistrationPresenterFactory;
import com.telnonia.irismingle.inject.module.presenter.registration.RegistrationPresenterFragmentModule_ProvideFourthPresenterFactory;
import com.telnonia.irismingle.inject.module.presenter.registration.RegistrationPresenterFragmentModule_ProvideSecondRegistrationPresenterFactory;
import com.telnonia.irismingle.inject.module.presenter.registration.RegistrationPresenterFragmentModule_ProvideThirdRegistrationPresenterFactory;
import com.telnonia.irismingle.inject.module.presenter.shared.PaginationPresenterModule;
import com.telnonia.irismingle.inject.module.presenter.shared.PaginationPresenterModule_ProvideUserInfoPaginationPresenterFactory;
import com.telnonia.irismingle.inject.module.presenter.shared.ReportPresenterModule;
import com.telnonia.irismingle.inject.module.presenter.shared.ReportPresenterModule_ProvideBlockUserInteractorFactory;
import com.telnonia.irismingle.inject.module.presenter.shared.ReportPresenterModule_ProvideReportPresenterFactory;
import com.telnonia.irismingle.inject.module.validation.ValidationModule;
import com.telnonia.irismingle.inject.module.validation.ValidationModule_ProvideRegistrationInteractorFactory;
import com.telnonia.irismingle.inject.module.validation.ValidationModule_ProvideValidationMessagesFactory;
import com.telnonia.irismingle.interactors.IActivitiesInteractor;
import com.telnonia.irismingle.interactors.IBlockUserInteractor;
import com.telnonia.irismingle.interactors.IChatInteractor;
import com.telnonia.irismingle.interactors.IFileInteractor;
import com.telnonia.irismingle.interactors.IFollowInteractor;
import com.telnonia.irismingle.interactors.IGcmInteractor;
import com.telnonia.irismingle.interactors.ILikeInteractor;
import com.telnonia.irismingle.interactors.ILoginInteractor;
import com.telnonia.irismingle.interactors.IPeopleToMeetInteractor;
import com.telnonia.irismingle.interactors.IPreferenceInteractor;
import com.telnonia.irismingle.interactors.ISettingsInteractor;
import com.telnonia.irismingle.interactors.ITimerInteractor;
import com.telnonia.irismingle.interactors.IUserInteractor;
import com.telnonia.irismingle.interactors.IUsersListInteractor;
import com.telnonia.irismingle.interactors.IValidationInteractor;
import com.telnonia.irismingle.manager.IApiManager;
import com.telnonia.irismingle.manager.IPreferenceManager;
import com.telnonia.irismingle.notification.AppGcmReceiverData;
import com.telnonia.irismingle.ui.fragment.GalleryFragment;
import com.telnonia.irismingle.ui.fragment.GalleryFragment_MembersInjector;
import com.telnonia.irismingle.ui.fragment.activities.ActivityListFragment;
import com.telnonia.irismingle.ui.fragment.activities.ActivityListFragment_MembersInjector;
import com.telnonia.irismingle.ui.fragment.blurbs.BlurbsFragment;
import com.telnonia.irismingle.ui.fragment.blurbs.BlurbsFragment_MembersInjector;
import com.telnonia.irismingle.ui.fragment.chat.ChatFragment;
import com.telnonia.irismingle.ui.fragment.chat.ChatFragment_MembersInjector;
import com.telnonia.irismingle.ui.fragment.chat.ChatListFragment;
import com.telnonia.irismingle.ui.fragment.chat.ChatListFragment_MembersInjector;
import com.telnonia.irismingle.ui.fragment.favorites.FavoriteFragment;
import com.telnonia.irismingle.ui.fragment.favorites.FavoriteFragment_MembersInjector;
import com.telnonia.irismingle.ui.fragment.favorites.UsersListFragment;
import com.telnonia.irismingle.ui.fragment.favorites.UsersListFragment_MembersInjector;
import com.telnonia.irismingle.ui.fragment.meet.PeopleToMeetFragment;
import com.telnonia.irismingle.ui.fragment.meet.PeopleToMeetFragment_MembersInjector;
import com.telnonia.irismingle.ui.fragment.profile.ProfileFragment;
import com.telnonia.irismingle.ui.fragment.profile.ProfileFragment_MembersInjector;
import com.telnonia.irismingle.ui.fragment.registration.RegistrationFirstFragment;
import com.telnonia.irismingle.ui.fragment.registration.RegistrationFirstFragment_MembersInjector;
import com.telnonia.irismingle.ui.fragment.registration.RegistrationFourthFragment;
import com.telnonia.irismingle.ui.fragment.registration.RegistrationFourthFragment_MembersInjector;
import com.telnonia.irismingle.ui.fragment.registration.RegistrationSecondFragment;
import com.telnonia.irismingle.ui.fragment.registration.RegistrationSecondFragment_MembersInjector;
import com.telnonia.irismingle.ui.fragment.registration.RegistrationThirdFragment;
import com.telnonia.irismingle.ui.fragment.registration.RegistrationThirdFragment_MembersInjector;
import com.telnonia.irismingle.ui.fragment.search.SearchFragment;
import com.telnonia.irismingle.ui.fragment.search.SearchFragment_MembersInjector;
import com.telnonia.irismingle.ui.fragment.search.SearchParametersFragment;
import com.telnonia.irismingle.ui.fragment.search.SearchParametersFragment_MembersInjector;
import com.telnonia.irismingle.ui.fragment.settings.SettingsFragment;
import com.telnonia.irismingle.ui.fragment.settings.SettingsFragment_MembersInjector;
import com.telnonia.irismingle.ui.fragment.settings.nested.BlockListFragment;
import com.telnonia.irismingle.ui.fragment.settings.nested.BlockListFragment_MembersInjector;
import com.telnonia.irismingle.ui.fragment.settings.nested.MailUsFragment;
import com.telnonia.irismingle.ui.fragment.settings.nested.MailUsFragment_MembersInjector;
import com.telnonia.irismingle.ui.fragment.settings.nested.ModifyAccountFragment;
import com.telnonia.irismingle.ui.fragment.settings.nested.ModifyAccountFragment_MembersInjector;
import com.telnonia.irismingle.ui.fragment.settings.nested.PushSettingsFragment;
import com.telnonia.irismingle.ui.fragment.settings.nested.PushSettingsFragment_MembersInjector;
import com.telnonia.irismingle.ui.presenter.IFavoritePresenter;
import com.telnonia.irismingle.ui.presenter.IGalleryPresenter;
import com.telnonia.irismingle.ui.presenter.IProfilePresenter;
import com.telnonia.irismingle.ui.presenter.ISearchPresenter;
import com.telnonia.irismingle.ui.presenter.IUsersListPresenter;
import com.telnonia.irismingle.ui.presenter.activities.IActivitiesPresenter;
import com.telnonia.irismingle.ui.presenter.blurbs.IBlurbsPresenter;
import com.telnonia.irismingle.ui.presenter.chat.IChatListPresenter;
import com.telnonia.irismingle.ui.presenter.chat.IChatPresenter;
import com.telnonia.irismingle.ui.presenter.meet.IPeopleToMeetPresenter;
import com.telnonia.irismingle.ui.presenter.registration.IRegistrationFirstPresenter;
import com.telnonia.irismingle.ui.presenter.registration.IRegistrationFourthPresenter;
import com.telnonia.irismingle.ui.presenter.registration.IRegistrationSecondPresenter;
import com.telnonia.irismingle.ui.presenter.registration.IRegistrationThirdPresenter;
import com.telnonia.irismingle.ui.presenter.settings.IBlockListPresenter;
import com.telnonia.irismingle.ui.presenter.settings.IMailUsPresenter;
import com.telnonia.irismingle.ui.presenter.settings.IModifyAccountPresenter;
import com.telnonia.irismingle.ui.presenter.settings.IPushSettingsPresenter;
import com.telnonia.irismingle.ui.presenter.settings.ISettingsPresenter;
import com.telnonia.irismingle.ui.presenter.shared.ILocalUserInfoPresenter;
import com.telnonia.irismingle.ui.presenter.shared.IPaginationPresenter;
import com.telnonia.irismingle.ui.presenter.shared.IPhotoPresenter;
import com.telnonia.irismingle.ui.presenter.shared.IReportPresenter;
import com.telnonia.irismingle.utils.io.IFileCreator;
import com.telnonia.irismingle.utils.io.IFileSystem;
import com.telnonia.irismingle.utils.validation.ValidationMessages;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Implements FragmentComponent by holding Providers in fields. No object is made when a field is
 * assigned; each object is made or fetched only when a provider's get runs, which happens during
 * an inject call or a provide method. The subcomponent classes below are non-static inner classes,
 * so each instance reads these fields directly through DaggerFragmentComponent.this.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
    /**
     * Reads the GCM interactor from the AppComponent. It feeds the Application members injector
     * here and in every subcomponent.
     */
    private Provider<IGcmInteractor> provideGcmInteractorProvider;
    /**
     * Built once in initialize and reused by inject(Application); it pairs a no-op superclass
     * injector with the GCM interactor provider.
     */
    private MembersInjector<Application> applicationMembersInjector;
    private Provider<Context> provideContextProvider;
    private Provider<IPreferenceManager> providePreferenceManagerProvider;
    private Provider<IApiManager> provideApiManagerProvider;
    /**
     * A second IApiManager source, kept apart from provideApiManagerProvider. Inside this class it
     * is only exposed through provideFakeApiManager, and no factory here takes it as an input.
     */
    private Provider<IApiManager> provideFakeApiManagerProvider;
    private Provider<IFileSystem> provideFileSystemProvider;
    private Provider<IFileCreator> provideFileCreatorProvider;
    private Provider<IPreferenceInteractor> providePreferenceInteractorProvider;
    private Provider<IUserInteractor> provideUserInteractorProvider;
    private Provider<IRxBus> provideRxBusProvider;
    private Provider<IFollowInteractor> provideFollowInteractorProvider;
    /**
     * Module-backed provider built from the preference interactor. It is shared by the fragment
     * injectors of several subcomponents (people to meet, favorites, chat, blurbs, settings,
     * activities), so they all draw from this one factory.
     */
    private Provider<ILocalUserInfoPresenter> provideLocalUserInfoPresenterProvider;
    /**
     * Pagination presenter for UserInfo lists. It is shared by PeopleToMeetFragment,
     * SearchFragment, UsersListFragment and BlockListFragment. ActivitiesSubcomponentImpl declares
     * a field with the same name for ActivityInfo, which hides this one inside that class.
     */
    private Provider<IPaginationPresenter<UserInfo>> provideUserInfoPaginationPresenterProvider;
    /**
     * Depends on the context, API manager, file creator and preference interactor providers, so it
     * can only be built after all four are assigned.
     */
    private Provider<IFileInteractor> provideFileInteractorProvider;
    /**
     * Depends on provideFileInteractorProvider and is used by the profile and fourth-registration
     * fragment injectors.
     */
    private Provider<IPhotoPresenter> providePhotoPresenterProvider;

    /**
     * Private so the only way in is Builder.build, which has already defaulted the modules and
     * rejected a missing appComponent before this runs.
     */
    private DaggerFragmentComponent(Builder builder) {
        // This check only runs when the JVM has assertions enabled. Otherwise a null builder would
        // fail inside initialize at the first field read.
        assert builder != null;
        // All provider fields are null until this returns. Any plus or provide call therefore
        // depends on construction having finished, which the Builder guarantees.
        initialize(builder);
    }

    /**
     * Returns a fresh Builder each time. Builders keep no shared state between calls.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns every provider field in dependency order. The create calls receive the current field
     * values, so if a provider were assigned after the factory that uses it, that factory would
     * hold null and fail on its first get. The builder is captured by the anonymous factories,
     * which read builder.appComponent each time get runs, not once here.
     */
    private void initialize(final Builder builder) {
        // Wraps the AppComponent accessor. Each get calls
        // builder.appComponent.provideGcmInteractor() again, and no value is cached in this class,
        // so whether callers share one instance depends on the AppComponent.
        this.provideGcmInteractorProvider = new Factory<IGcmInteractor>() {
            @Override
            public IGcmInteractor get() {
                // The AppComponent is only consulted at this point. A component that built fine
                // can therefore still fail later, during an inject, if the AppComponent hands back
                // null.
                IGcmInteractor provided = builder.appComponent.provideGcmInteractor();
                // A null result is turned into a NullPointerException with a fixed message instead
                // of being passed on. For example, if provideGcmInteractor returns null,
                // inject(Application) throws here. Each of the other AppComponent-backed providers
                // below performs the same check.
                if (provided == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // Must come after provideGcmInteractorProvider is assigned, because create receives the
        // field value as it is now. MembersInjectors.noOp() is the superclass injector, so no
        // superclass members of Application receive values through this injector.
        this.applicationMembersInjector =
                Application_MembersInjector.create(MembersInjectors.noOp(), provideGcmInteractorProvider);
        // Same null-checking pattern as above, for the Context. Both the file interactor and the
        // validation messages factories depend on this provider.
        this.provideContextProvider = new Factory<Context>() {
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
        // Supplies the preference manager. Inside this class it feeds the login and settings
        // interactors in the settings subcomponent, as well as providePreferenceManager.
        this.providePreferenceManagerProvider = new Factory<IPreferenceManager>() {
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
        // Most module factories in this class, both here and in the subcomponents, depend on this
        // API manager provider. It must therefore stay among the earliest assignments.
        this.provideApiManagerProvider = new Factory<IApiManager>() {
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
        // Reads provideFakeApiManager from the AppComponent with the same null check. It shares
        // the IApiManager type with the provider above but calls a different accessor.
        this.provideFakeApiManagerProvider = new Factory<IApiManager>() {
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
        // Supplies the file system, used here only by provideFileSystem.
        this.provideFileSystemProvider = new Factory<IFileSystem>() {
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
        // Feeds both the file interactor and the photo presenter factories, so it has to be
        // assigned before either one.
        this.provideFileCreatorProvider = new Factory<IFileCreator>() {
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
        // Feeds the local-user-info presenter, the file interactor, the profile, search and blurbs
        // presenters, so it sits ahead of all of them.
        this.providePreferenceInteractorProvider = new Factory<IPreferenceInteractor>() {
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
        // Feeds the profile presenter and the report presenters of the profile and chat
        // subcomponents.
        this.provideUserInteractorProvider = new Factory<IUserInteractor>() {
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
        // The shared bus provider, passed to the people-to-meet, profile, gallery like, chat and
        // users-list factories, so those presenters and interactors receive whatever provideRxBus
        // hands back.
        this.provideRxBusProvider = new Factory<IRxBus>() {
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
        // First module-backed provider. It takes followInteractorModule from the builder, which
        // build has already made non-null, together with the API manager provider assigned above.
        this.provideFollowInteractorProvider =
                FollowInteractorModule_ProvideFollowInteractorFactory.create(
                        builder.followInteractorModule, provideApiManagerProvider);
        // Uses the preference interactor provider, so it must stay below that assignment.
        this.provideLocalUserInfoPresenterProvider =
                LocalUserInfoPresenterModule_ProvideLocalUserInfoPresenterFactory.create(
                        builder.localUserInfoPresenterModule, providePreferenceInteractorProvider);
        // Needs only the module, with no other providers as inputs.
        this.provideUserInfoPaginationPresenterProvider =
                PaginationPresenterModule_ProvideUserInfoPaginationPresenterFactory.create(
                        builder.paginationPresenterModule);
        // Takes four inputs, all assigned above. Moving any of those four assignments below this
        // line would hand a null provider to the factory.
        this.provideFileInteractorProvider =
                FileInteractorModule_ProvideFileInteractorFactory.create(
                        builder.fileInteractorModule,
                        provideContextProvider,
                        provideApiManagerProvider,
                        provideFileCreatorProvider,
                        providePreferenceInteractorProvider);
        // Assigned last because it depends on provideFileInteractorProvider from the previous
        // step.
        this.providePhotoPresenterProvider =
                PhotoPresenterModule_ProvidePhotoPresenterFactory.create(
                        builder.photoPresenterModule, provideFileCreatorProvider, provideFileInteractorProvider);
    }

    /**
     * Fills the injectable fields of the Application through the injector prepared in initialize.
     * Each call triggers a fresh get on the GCM provider, which may throw if the AppComponent
     * returns null.
     */
    @Override
    public void inject(Application application) {
        applicationMembersInjector.injectMembers(application);
    }

    /**
     * Accepted so that AppGcmReceiverData can be passed to the component, but the no-op injector
     * leaves the object unchanged.
     */
    @Override
    public void inject(AppGcmReceiverData appGcmReceiverData) {
        MembersInjectors.<AppGcmReceiverData>noOp().injectMembers(appGcmReceiverData);
    }

    /**
     * Delegates to the null-checking provider, so callers never receive null. The method throws
     * NullPointerException instead.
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
     * Returns the value of the AppComponent's provideFakeApiManager, checked for null like the
     * others.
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
     * Each plus call builds a new subcomponent with its own provider fields. Two calls with the
     * same module give two separate graphs that share only the outer providers.
     */
    @Override
    public PeopleToMeetSubcomponent plus(PeopleToMeetPresenterModule module) {
        return new PeopleToMeetSubcomponentImpl(module);
    }

    @Override
    public ProfileSubcomponent plus(ProfilePresenterModule module) {
        return new ProfileSubcomponentImpl(module);
    }

    /**
     * The registration subcomponent is the only one here that takes two modules from the caller,
     * and both must be non-null or its constructor throws.
     */
    @Override
    public RegistrationSubcomponent plus(
            RegistrationPresenterFragmentModule registrationPresenterFragmentModule,
            ValidationModule validationModule) {

        return new RegistrationSubcomponentImpl(registrationPresenterFragmentModule, validationModule);
    }

    @Override
    public GallerySubcomponent plus(GalleryPresenterModule module) {
        return new GallerySubcomponentImpl(module);
    }

    @Override
    public FavoriteSubcomponent plus(FavoritePresenterModule module) {
        return new FavoriteSubcomponentImpl(module);
    }

    /**
     * The chat subcomponent builds its own ReportPresenterModule, so the caller only supplies the
     * ChatModule.
     */
    @Override
    public ChatSubcomponent plus(ChatModule module) {
        return new ChatSubcomponentImpl(module);
    }

    @Override
    public SearchSubcomponent plus(SearchPresenterModule module) {
        return new SearchSubcomponentImpl(module);
    }

    @Override
    public UserListSubcomponent plus(UsersListPresenterModule module) {
        return new UserListSubcomponentImpl(module);
    }

    @Override
    public BlurbsSubcomponent plus(BlurbsPresenterModule module) {
        return new BlurbsSubcomponentImpl(module);
    }

    /**
     * The settings subcomponent creates its own ValidationModule and LoginInteractorModule in
     * addition to the SettingsPresenterModule passed in.
     */
    @Override
    public SettingsSubcomponent plus(SettingsPresenterModule module) {
        return new SettingsSubcomponentImpl(module);
    }

    @Override
    public ActivitiesSubcomponent plus(ActivitiesPresenterModule module) {
        return new ActivitiesSubcomponentImpl(module);
    }

    /**
     * The block-list subcomponent adds its own BlockUserInteractorModule alongside the given
     * presenter module.
     */
    @Override
    public BlockListSubcomponent plus(BlockListPresenterModule module) {
        return new BlockListSubcomponentImpl(module);
    }

    /**
     * Collects the modules and the AppComponent before construction. Setters return this for
     * chaining, and each rejects null immediately so that a missing value surfaces where it was
     * passed.
     */
    public static final class Builder {
        private FileInteractorModule fileInteractorModule;

        private FollowInteractorModule followInteractorModule;

        private SocialBridgeInteractorModule socialBridgeInteractorModule;

        private PhotoPresenterModule photoPresenterModule;

        private LocalUserInfoPresenterModule localUserInfoPresenterModule;

        private PaginationPresenterModule paginationPresenterModule;

        /**
         * The only required input. Every AppComponent-backed provider reads this field when get
         * runs.
         */
        private AppComponent appComponent;

        /**
         * Private so the Builder is only reachable through DaggerFragmentComponent.builder().
         */
        private Builder() {
        }

        /**
         * Creates a default instance for each module that is still null, then requires
         * appComponent. For example, a builder with only appComponent set ends up with six new
         * default modules, while one with all modules set but no appComponent throws
         * IllegalStateException. The defaults are stored in the builder itself, so calling build
         * twice gives two components that share those module instances.
         */
        public FragmentComponent build() {
            // A module set through its setter is kept as is; only unset modules are replaced.
            if (fileInteractorModule == null) {
                this.fileInteractorModule = new FileInteractorModule();
            }
            if (followInteractorModule == null) {
                this.followInteractorModule = new FollowInteractorModule();
            }
            if (socialBridgeInteractorModule == null) {
                this.socialBridgeInteractorModule = new SocialBridgeInteractorModule();
            }
            if (photoPresenterModule == null) {
                this.photoPresenterModule = new PhotoPresenterModule();
            }
            if (localUserInfoPresenterModule == null) {
                this.localUserInfoPresenterModule = new LocalUserInfoPresenterModule();
            }
            if (paginationPresenterModule == null) {
                this.paginationPresenterModule = new PaginationPresenterModule();
            }
            // Checked after the defaults are created, so the defaults are still stored on this
            // builder even when the check fails.
            if (appComponent == null) {
                throw new IllegalStateException("appComponent must be set");
            }
            // Passes the builder itself, and its anonymous factories keep a reference to it for
            // reading appComponent later.
            return new DaggerFragmentComponent(this);
        }

        /**
         * Rejects null with a NullPointerException naming the parameter, rather than letting build
         * silently replace it with a default.
         */
        public Builder fileInteractorModule(FileInteractorModule fileInteractorModule) {
            if (fileInteractorModule == null) {
                throw new NullPointerException("fileInteractorModule");
            }
            this.fileInteractorModule = fileInteractorModule;
            return this;
        }

        public Builder followInteractorModule(FollowInteractorModule followInteractorModule) {
            if (followInteractorModule == null) {
                throw new NullPointerException("followInteractorModule");
            }
            this.followInteractorModule = followInteractorModule;
            return this;
        }

        public Builder socialBridgeInteractorModule(SocialBridgeInteractorModule socialBridgeInteractorModule) {
            if (socialBridgeInteractorModule == null) {
                throw new NullPointerException("socialBridgeInteractorModule");
            }
            this.socialBridgeInteractorModule = socialBridgeInteractorModule;
            return this;
        }

        public Builder photoPresenterModule(PhotoPresenterModule photoPresenterModule) {
            if (photoPresenterModule == null) {
                throw new NullPointerException("photoPresenterModule");
            }
            this.photoPresenterModule = photoPresenterModule;
            return this;
        }

        public Builder localUserInfoPresenterModule(LocalUserInfoPresenterModule localUserInfoPresenterModule) {
            if (localUserInfoPresenterModule == null) {
                throw new NullPointerException("localUserInfoPresenterModule");
            }
            this.localUserInfoPresenterModule = localUserInfoPresenterModule;
            return this;
        }

        public Builder paginationPresenterModule(PaginationPresenterModule paginationPresenterModule) {
            if (paginationPresenterModule == null) {
                throw new NullPointerException("paginationPresenterModule");
            }
            this.paginationPresenterModule = paginationPresenterModule;
            return this;
        }

        /**
         * Must be called before build. A later call on the same builder changes the appComponent
         * seen by components that were already built from it, since their factories read
         * builder.appComponent on each get.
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
     * Serves PeopleToMeetFragment and SearchFragment. Both share one people-to-meet presenter
     * provider and the outer UserInfo pagination provider.
     */
    private final class PeopleToMeetSubcomponentImpl implements PeopleToMeetSubcomponent {
        private final PeopleToMeetPresenterModule peopleToMeetPresenterModule;
        /**
         * Built from the module and the outer API manager provider. Its only consumer in this
         * class is the presenter provider.
         */
        private Provider<IPeopleToMeetInteractor> providePeopleToMeetInteractorProvider;
        private Provider<IPeopleToMeetPresenter> providePeopleToMeetPresenterProvider;
        private MembersInjector<PeopleToMeetFragment> peopleToMeetFragmentMembersInjector;
        private MembersInjector<SearchFragment> searchFragmentMembersInjector;
        private MembersInjector<Application> applicationMembersInjector;

        /**
         * Rejects a null module before anything is wired, so initialize can rely on
         * peopleToMeetPresenterModule being set.
         */
        private PeopleToMeetSubcomponentImpl(PeopleToMeetPresenterModule peopleToMeetPresenterModuleParam) {
            if (peopleToMeetPresenterModuleParam == null) {
                throw new NullPointerException();
            }
            this.peopleToMeetPresenterModule = peopleToMeetPresenterModuleParam;
            initialize();
        }

        /**
         * The interactor provider must be assigned before the presenter provider, and the
         * presenter provider before both fragment injectors, because each create receives the
         * current field values.
         */
        private void initialize() {
            // provideApiManagerProvider has no local field of that name here, so it refers to the
            // outer component's field.
            this.providePeopleToMeetInteractorProvider = PeopleToMeetPresenterModule_ProvidePeopleToMeetInteractorFactory.create(
                    peopleToMeetPresenterModule, provideApiManagerProvider);
            // Combines the local interactor with the outer follow interactor and bus providers.
            this.providePeopleToMeetPresenterProvider = PeopleToMeetPresenterModule_ProvidePeopleToMeetPresenterFactory.create(
                    peopleToMeetPresenterModule, providePeopleToMeetInteractorProvider, provideFollowInteractorProvider, provideRxBusProvider);
            // Gives the fragment the people-to-meet presenter, the local user info presenter and
            // the UserInfo pagination presenter, all taken from providers rather than from fixed
            // instances.
            this.peopleToMeetFragmentMembersInjector = PeopleToMeetFragment_MembersInjector.create(
                    MembersInjectors.noOp(), providePeopleToMeetPresenterProvider, provideLocalUserInfoPresenterProvider, provideUserInfoPaginationPresenterProvider);
            // SearchFragment receives the same people-to-meet presenter provider as
            // PeopleToMeetFragment, but without the local user info presenter.
            this.searchFragmentMembersInjector = SearchFragment_MembersInjector.create(
                    MembersInjectors.noOp(), providePeopleToMeetPresenterProvider, provideUserInfoPaginationPresenterProvider);
            this.applicationMembersInjector = Application_MembersInjector.create(
                    MembersInjectors.noOp(), DaggerFragmentComponent.this.provideGcmInteractorProvider);
        }

        /**
         * Filling the fields runs get on each provider passed to the injector, so every inject can
         * reach the AppComponent and its null checks.
         */
        @Override
        public void inject(PeopleToMeetFragment fragment) {
            peopleToMeetFragmentMembersInjector.injectMembers(fragment);
        }

        @Override
        public void inject(SearchFragment fragment) {
            searchFragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Serves ProfileFragment. It creates its own ReportPresenterModule, so each profile
     * subcomponent gets report and block-user factories of its own.
     */
    private final class ProfileSubcomponentImpl implements ProfileSubcomponent {
        private final ProfilePresenterModule profilePresenterModule;
        private final ReportPresenterModule reportPresenterModule;
        /**
         * Local to this subcomponent. The chat and activities subcomponents hold separate timer
         * providers built from their own modules.
         */
        private Provider<ITimerInteractor> provideTimerInteractorProvider;
        private Provider<IProfilePresenter> provideProfilePresenterProvider;
        private MembersInjector<ProfileFragment> profileFragmentMembersInjector;
        private MembersInjector<Application> applicationMembersInjector;
        private Provider<IBlockUserInteractor> provideBlockUserInteractorProvider;
        private Provider<IReportPresenter> provideReportPresenterProvider;

        /**
         * Only the profile module comes from the caller; the report module is created here after
         * the null check.
         */
        private ProfileSubcomponentImpl(ProfilePresenterModule profilePresenterModuleParam) {
            if (profilePresenterModuleParam == null) {
                throw new NullPointerException();
            }
            this.profilePresenterModule = profilePresenterModuleParam;
            // A new ReportPresenterModule for each subcomponent instance; no report module is
            // shared with ChatSubcomponentImpl.
            this.reportPresenterModule = new ReportPresenterModule();
            initialize();
        }

        /**
         * Order matters: the timer provider feeds the profile presenter, the block-user provider
         * feeds the report presenter, and all three presenters feed the fragment injector assigned
         * last.
         */
        private void initialize() {
            // Needs only the profile module.
            this.provideTimerInteractorProvider = ProfilePresenterModule_ProvideTimerInteractorFactory.create(
                    profilePresenterModule);
            // The presenter takes six providers: preference, file, user and follow interactors and
            // the bus from the outer component, plus the local timer interactor.
            this.provideProfilePresenterProvider = ProfilePresenterModule_ProvideProfilePresenterFactory.create(
                    profilePresenterModule, providePreferenceInteractorProvider, provideFileInteractorProvider, provideUserInteractorProvider, provideTimerInteractorProvider, provideFollowInteractorProvider, provideRxBusProvider);
            // Depends only on the outer API manager provider together with this subcomponent's
            // report module.
            this.provideBlockUserInteractorProvider = ReportPresenterModule_ProvideBlockUserInteractorFactory.create(
                    reportPresenterModule, DaggerFragmentComponent.this.provideApiManagerProvider);
            // Pairs the outer user interactor with the block-user interactor assigned just above.
            this.provideReportPresenterProvider = ReportPresenterModule_ProvideReportPresenterFactory.create(
                    reportPresenterModule, DaggerFragmentComponent.this.provideUserInteractorProvider, provideBlockUserInteractorProvider);
            // The fragment receives the profile presenter, the outer photo presenter and the local
            // report presenter.
            this.profileFragmentMembersInjector = ProfileFragment_MembersInjector.create(
                    MembersInjectors.noOp(), provideProfilePresenterProvider, DaggerFragmentComponent.this.providePhotoPresenterProvider, provideReportPresenterProvider);
            this.applicationMembersInjector = Application_MembersInjector.create(
                    MembersInjectors.noOp(), DaggerFragmentComponent.this.provideGcmInteractorProvider);
        }

        /**
         * Fills ProfileFragment's fields from the three presenter providers wired in initialize.
         */
        @Override
        public void inject(ProfileFragment fragment) {
            profileFragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Serves the four registration fragments. Only the second step uses the validation interactor
     * and messages, while the fourth also receives the outer photo presenter.
     */
    private final class RegistrationSubcomponentImpl implements RegistrationSubcomponent {
        private final RegistrationPresenterFragmentModule registrationPresenterFragmentModule;
        private final ValidationModule validationModule;
        private Provider<IRegistrationFirstPresenter> provideFirstRegistrationPresenterProvider;
        private MembersInjector<RegistrationFirstFragment> registrationFirstFragmentMembersInjector;
        /**
         * Built by ValidationModule from the API manager, and consumed only by the second
         * registration presenter.
         */
        private Provider<IValidationInteractor> provideRegistrationInteractorProvider;
        /**
         * Built from the outer Context provider, so it shares that provider's null check on the
         * AppComponent's Context.
         */
        private Provider<ValidationMessages> provideValidationMessagesProvider;
        private Provider<IRegistrationSecondPresenter> provideSecondRegistrationPresenterProvider;
        private MembersInjector<RegistrationSecondFragment> registrationSecondFragmentMembersInjector;
        private Provider<IRegistrationThirdPresenter> provideThirdRegistrationPresenterProvider;
        private MembersInjector<RegistrationThirdFragment> registrationThirdFragmentMembersInjector;
        private Provider<IRegistrationFourthPresenter> provideFourthPresenterProvider;
        private MembersInjector<RegistrationFourthFragment> registrationFourthFragmentMembersInjector;
        private MembersInjector<Application> applicationMembersInjector;

        /**
         * Both modules are checked one after the other. If the first is valid and the second is
         * null, the first is already assigned when the exception is thrown, but the object is
         * never returned.
         */
        private RegistrationSubcomponentImpl(RegistrationPresenterFragmentModule registrationPresenterFragmentModuleParam, ValidationModule validationModuleParam) {
            if (registrationPresenterFragmentModuleParam == null) {
                throw new NullPointerException();
            }
            this.registrationPresenterFragmentModule = registrationPresenterFragmentModuleParam;
            if (validationModuleParam == null) {
                throw new NullPointerException();
            }
            this.validationModule = validationModuleParam;
            initialize();
        }

        /**
         * Each presenter provider is assigned just before the injector that uses it. The
         * validation providers come before the second presenter, which takes them as inputs.
         */
        private void initialize() {
            // The first step's presenter factory takes only the module, with no shared providers.
            this.provideFirstRegistrationPresenterProvider = RegistrationPresenterFragmentModule_ProvideFirstRegistrationPresenterFactory.create(
                    registrationPresenterFragmentModule);
            this.registrationFirstFragmentMembersInjector = RegistrationFirstFragment_MembersInjector.create(
                    MembersInjectors.noOp(), provideFirstRegistrationPresenterProvider);
            // Uses the caller's ValidationModule, unlike the settings subcomponent, which creates
            // its own.
            this.provideRegistrationInteractorProvider = ValidationModule_ProvideRegistrationInteractorFactory.create(
                    validationModule, DaggerFragmentComponent.this.provideApiManagerProvider);
            this.provideValidationMessagesProvider = ValidationModule_ProvideValidationMessagesFactory.create(
                    validationModule, DaggerFragmentComponent.this.provideContextProvider);
            // The second step's presenter is the only one here that combines the validation
            // interactor with the validation messages.
            this.provideSecondRegistrationPresenterProvider = RegistrationPresenterFragmentModule_ProvideSecondRegistrationPresenterFactory.create(
                    registrationPresenterFragmentModule, provideRegistrationInteractorProvider, provideValidationMessagesProvider);
            this.registrationSecondFragmentMembersInjector = RegistrationSecondFragment_MembersInjector.create(
                    MembersInjectors.noOp(), provideSecondRegistrationPresenterProvider);
            // Like the first step, the third step's presenter factory needs only the module.
            this.provideThirdRegistrationPresenterProvider = RegistrationPresenterFragmentModule_ProvideThirdRegistrationPresenterFactory.create(
                    registrationPresenterFragmentModule);
            this.registrationThirdFragmentMembersInjector = RegistrationThirdFragment_MembersInjector.create(
                    MembersInjectors.noOp(), provideThirdRegistrationPresenterProvider);
            this.provideFourthPresenterProvider = RegistrationPresenterFragmentModule_ProvideFourthPresenterFactory.create(
                    registrationPresenterFragmentModule);
            // The fourth fragment also receives the outer photo presenter provider, the same one
            // the profile fragment uses.
            this.registrationFourthFragmentMembersInjector = RegistrationFourthFragment_MembersInjector.create(
                    MembersInjectors.noOp(), provideFourthPresenterProvider, DaggerFragmentComponent.this.providePhotoPresenterProvider);
            this.applicationMembersInjector = Application_MembersInjector.create(
                    MembersInjectors.noOp(), DaggerFragmentComponent.this.provideGcmInteractorProvider);
        }

        /**
         * Each registration step has its own inject overload, and each uses only the injector
         * prepared for that step.
         */
        @Override
        public void inject(RegistrationFirstFragment fragment) {
            registrationFirstFragmentMembersInjector.injectMembers(fragment);
        }

        @Override
        public void inject(RegistrationSecondFragment fragment) {
            registrationSecondFragmentMembersInjector.injectMembers(fragment);
        }

        @Override
        public void inject(RegistrationThirdFragment fragment) {
            registrationThirdFragmentMembersInjector.injectMembers(fragment);
        }

        @Override
        public void inject(RegistrationFourthFragment fragment) {
            registrationFourthFragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Serves GalleryFragment through a like interactor and a gallery presenter, both local to this
     * subcomponent.
     */
    private final class GallerySubcomponentImpl implements GallerySubcomponent {
        private final GalleryPresenterModule galleryPresenterModule;
        private Provider<ILikeInteractor> provideLikeInteractorProvider;
        private Provider<IGalleryPresenter> provideGalleryPresenterProvider;
        private MembersInjector<GalleryFragment> galleryFragmentMembersInjector;
        private MembersInjector<Application> applicationMembersInjector;

        private GallerySubcomponentImpl(GalleryPresenterModule galleryPresenterModuleParam) {
            if (galleryPresenterModuleParam == null) {
                throw new NullPointerException();
            }
            this.galleryPresenterModule = galleryPresenterModuleParam;
            initialize();
        }

        private void initialize() {
            // Built from the outer API manager and bus providers, so every like interactor this
            // factory returns is constructed with those two providers.
            this.provideLikeInteractorProvider = GalleryPresenterModule_ProvideLikeInteractorFactory.create(galleryPresenterModule, DaggerFragmentComponent.this.provideApiManagerProvider, DaggerFragmentComponent.this.provideRxBusProvider);
            // Needs the like interactor provider from the line above, so that line has to come
            // first.
            this.provideGalleryPresenterProvider = GalleryPresenterModule_ProvideGalleryPresenterFactory.create(galleryPresenterModule, provideLikeInteractorProvider);
            // GalleryFragment receives only the gallery presenter.
            this.galleryFragmentMembersInjector = GalleryFragment_MembersInjector.create(MembersInjectors.noOp(), provideGalleryPresenterProvider);
            this.applicationMembersInjector = Application_MembersInjector.create(MembersInjectors.noOp(), DaggerFragmentComponent.this.provideGcmInteractorProvider);
        }

        @Override
        public void inject(GalleryFragment fragment) {
            galleryFragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Serves FavoriteFragment with a favorites presenter and the outer local user info presenter.
     */
    private final class FavoriteSubcomponentImpl implements FavoriteSubcomponent {
        private final FavoritePresenterModule favoritePresenterModule;
        private Provider<IFavoritePresenter> provideFavoritePresenterProvider;
        private MembersInjector<FavoriteFragment> favoriteFragmentMembersInjector;
        private MembersInjector<Application> applicationMembersInjector;

        private FavoriteSubcomponentImpl(FavoritePresenterModule favoritePresenterModuleParam) {
            if (favoritePresenterModuleParam == null) {
                throw new NullPointerException();
            }
            this.favoritePresenterModule = favoritePresenterModuleParam;
            initialize();
        }

        private void initialize() {
            // Needs only the favorites module.
            provideFavoritePresenterProvider = FavoritePresenterModule_ProvideFavoritePresenterFactory.create(favoritePresenterModule);
            // Assigned after the presenter provider, since create takes that field's current
            // value.
            this.favoriteFragmentMembersInjector = FavoriteFragment_MembersInjector.create(
                    MembersInjectors.noOp(), provideFavoritePresenterProvider, DaggerFragmentComponent.this.provideLocalUserInfoPresenterProvider);
            this.applicationMembersInjector = Application_MembersInjector.create(
                    MembersInjectors.noOp(), DaggerFragmentComponent.this.provideGcmInteractorProvider);
        }

        @Override
        public void inject(FavoriteFragment fragment) {
            favoriteFragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Serves ChatListFragment and ChatFragment. Both draw on one chat interactor provider, and the
     * chat screen also receives a report presenter built from a ReportPresenterModule created
     * here.
     */
    private final class ChatSubcomponentImpl implements ChatSubcomponent {
        private final ChatModule chatModule;
        private final ReportPresenterModule reportPresenterModule;
        /**
         * Pagination for ChatInfo items, used only by the chat list fragment. The Message
         * pagination provider is separate.
         */
        private Provider<IPaginationPresenter<ChatInfo>> providePaginationPresenterChatInfoProvider;
        private Provider<IChatInteractor> provideChatInteractorProvider;
        private Provider<IChatListPresenter> provideChatListPresenterProvider;
        private MembersInjector<ChatListFragment> chatListFragmentMembersInjector;
        private Provider<ITimerInteractor> provideTimerInteractorProvider;
        private Provider<IChatPresenter> provideChatPresenterProvider;
        private Provider<IPaginationPresenter<Message>> providePaginationPresenterMessageProvider;
        private Provider<IBlockUserInteractor> provideBlockUserInteractorProvider;
        private Provider<IReportPresenter> provideReportPresenterProvider;
        private MembersInjector<ChatFragment> chatFragmentMembersInjector;
        private MembersInjector<Application> applicationMembersInjector;

        /**
         * The caller supplies only the ChatModule; the report module is created after the null
         * check.
         */
        private ChatSubcomponentImpl(ChatModule chatModuleParam) {
            if (chatModuleParam == null) {
                throw new NullPointerException();
            }
            this.chatModule = chatModuleParam;
            // Separate from the profile subcomponent's ReportPresenterModule, so the two
            // subcomponents never share report or block-user factories.
            this.reportPresenterModule = new ReportPresenterModule();
            initialize();
        }

        /**
         * The chat interactor provider must be set before both the list and chat presenter
         * providers. The timer, Message pagination and report providers must all be set before the
         * chat fragment injector, which is assigned last apart from the Application injector.
         */
        private void initialize() {
            this.providePaginationPresenterChatInfoProvider = ChatModule_ProvidePaginationPresenterChatInfoFactory.create(
                    chatModule);
            // Combines the module with the outer API manager and bus providers. Both presenters
            // below take this field.
            this.provideChatInteractorProvider = ChatModule_ProvideChatInteractorFactory.create(
                    chatModule, DaggerFragmentComponent.this.provideApiManagerProvider, DaggerFragmentComponent.this.provideRxBusProvider);
            // The list presenter also receives the outer bus provider directly, besides the
            // interactor.
            this.provideChatListPresenterProvider = ChatModule_ProvideChatListPresenterFactory.create(
                    chatModule, provideChatInteractorProvider, DaggerFragmentComponent.this.provideRxBusProvider);
            // ChatListFragment gets ChatInfo pagination, the list presenter and the local user
            // info presenter.
            this.chatListFragmentMembersInjector = ChatListFragment_MembersInjector.create(
                    MembersInjectors.noOp(), providePaginationPresenterChatInfoProvider, provideChatListPresenterProvider, DaggerFragmentComponent.this.provideLocalUserInfoPresenterProvider);
            // A timer provider local to chat, built only from ChatModule.
            this.provideTimerInteractorProvider = ChatModule_ProvideTimerInteractorFactory.create(
                    chatModule);
            // The chat presenter combines the shared chat interactor with the timer provider
            // assigned just above.
            this.provideChatPresenterProvider = ChatModule_ProvideChatPresenterFactory.create(
                    chatModule, provideChatInteractorProvider, provideTimerInteractorProvider);
            this.providePaginationPresenterMessageProvider = ChatModule_ProvidePaginationPresenterMessageFactory.create(
                    chatModule);
            // Same pair of report factories as in the profile subcomponent, but built from this
            // subcomponent's own report module.
            this.provideBlockUserInteractorProvider = ReportPresenterModule_ProvideBlockUserInteractorFactory.create(
                    reportPresenterModule, DaggerFragmentComponent.this.provideApiManagerProvider);
            this.provideReportPresenterProvider = ReportPresenterModule_ProvideReportPresenterFactory.create(
                    reportPresenterModule, DaggerFragmentComponent.this.provideUserInteractorProvider, provideBlockUserInteractorProvider);
            // ChatFragment takes four providers, all assigned above: chat presenter, Message
            // pagination, local user info and report presenter.
            this.chatFragmentMembersInjector = ChatFragment_MembersInjector.create(
                    MembersInjectors.noOp(), provideChatPresenterProvider, providePaginationPresenterMessageProvider, DaggerFragmentComponent.this.provideLocalUserInfoPresenterProvider, provideReportPresenterProvider);
            this.applicationMembersInjector = Application_MembersInjector.create(
                    MembersInjectors.noOp(), DaggerFragmentComponent.this.provideGcmInteractorProvider);
        }

        /**
         * Fills the list screen's fields. It is independent of the ChatFragment injector apart
         * from the shared interactor provider.
         */
        @Override
        public void inject(ChatListFragment fragment) {
            chatListFragmentMembersInjector.injectMembers(fragment);
        }

        @Override
        public void inject(ChatFragment fragment) {
            chatFragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Serves SearchParametersFragment. SearchFragment is served by the people-to-meet
     * subcomponent, not by this one.
     */
    private final class SearchSubcomponentImpl implements SearchSubcomponent {
        private final SearchPresenterModule searchPresenterModule;
        private Provider<ISearchPresenter> provideSearchPresenterProvider;
        private MembersInjector<SearchParametersFragment> searchParametersFragmentMembersInjector;
        private MembersInjector<Application> applicationMembersInjector;

        private SearchSubcomponentImpl(SearchPresenterModule searchPresenterModuleParam) {
            if (searchPresenterModuleParam == null) {
                throw new NullPointerException();
            }
            this.searchPresenterModule = searchPresenterModuleParam;
            initialize();
        }

        private void initialize() {
            // The search presenter is built from the module and the outer preference interactor.
            provideSearchPresenterProvider = SearchPresenterModule_ProvideSearchPresenterFactory.create(searchPresenterModule, DaggerFragmentComponent.this.providePreferenceInteractorProvider);
            // SearchParametersFragment receives only the search presenter.
            this.searchParametersFragmentMembersInjector = SearchParametersFragment_MembersInjector.create(MembersInjectors.noOp(), provideSearchPresenterProvider);
            this.applicationMembersInjector = Application_MembersInjector.create(MembersInjectors.noOp(), DaggerFragmentComponent.this.provideGcmInteractorProvider);
        }

        @Override
        public void inject(SearchParametersFragment fragment) {
            searchParametersFragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Serves UsersListFragment with a users-list interactor and presenter of its own, plus the
     * outer UserInfo pagination.
     */
    private final class UserListSubcomponentImpl implements UserListSubcomponent {
        private final UsersListPresenterModule usersListPresenterModule;
        private Provider<IUsersListInteractor> provideUsersListInteractorProvider;
        private Provider<IUsersListPresenter> provideUsersListPresenterProvider;
        private MembersInjector<UsersListFragment> usersListFragmentMembersInjector;
        private MembersInjector<Application> applicationMembersInjector;

        private UserListSubcomponentImpl(UsersListPresenterModule usersListPresenterModuleParam) {
            if (usersListPresenterModuleParam == null) {
                throw new NullPointerException();
            }
            this.usersListPresenterModule = usersListPresenterModuleParam;
            initialize();
        }

        private void initialize() {
            // Built from the outer API manager; the presenter below is its only consumer.
            this.provideUsersListInteractorProvider = UsersListPresenterModule_ProvideUsersListInteractorFactory.create(
                    usersListPresenterModule, DaggerFragmentComponent.this.provideApiManagerProvider);
            // Uses the same follow interactor and bus providers as the people-to-meet presenter.
            this.provideUsersListPresenterProvider = UsersListPresenterModule_ProvideUsersListPresenterFactory.create(
                    usersListPresenterModule, provideUsersListInteractorProvider, DaggerFragmentComponent.this.provideFollowInteractorProvider, DaggerFragmentComponent.this.provideRxBusProvider);
            // The injector's arguments list the pagination provider first and then the presenter,
            // an order that differs from some other fragments here.
            this.usersListFragmentMembersInjector = UsersListFragment_MembersInjector.create(
                    MembersInjectors.noOp(), DaggerFragmentComponent.this.provideUserInfoPaginationPresenterProvider, provideUsersListPresenterProvider);
            this.applicationMembersInjector = Application_MembersInjector.create(
                    MembersInjectors.noOp(), DaggerFragmentComponent.this.provideGcmInteractorProvider);
        }

        @Override
        public void inject(UsersListFragment fragment) {
            usersListFragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Serves BlurbsFragment with a blurbs presenter and the outer local user info presenter.
     */
    private final class BlurbsSubcomponentImpl implements BlurbsSubcomponent {
        private final BlurbsPresenterModule blurbsPresenterModule;
        private Provider<IBlurbsPresenter> provideBlurbsPresenterProvider;
        private MembersInjector<BlurbsFragment> blurbsFragmentMembersInjector;
        private MembersInjector<Application> applicationMembersInjector;

        private BlurbsSubcomponentImpl(BlurbsPresenterModule blurbsPresenterModuleParam) {
            if (blurbsPresenterModuleParam == null) {
                throw new NullPointerException();
            }
            this.blurbsPresenterModule = blurbsPresenterModuleParam;
            initialize();
        }

        private void initialize() {
            // The blurbs presenter is built from the module and the outer preference interactor.
            this.provideBlurbsPresenterProvider = BlurbsPresenterModule_ProvideBlurbsPresenterFactory.create(blurbsPresenterModule, DaggerFragmentComponent.this.providePreferenceInteractorProvider);
            // Assigned after the blurbs presenter provider, whose current value it receives.
            this.blurbsFragmentMembersInjector = BlurbsFragment_MembersInjector.create(MembersInjectors.noOp(), provideBlurbsPresenterProvider, DaggerFragmentComponent.this.provideLocalUserInfoPresenterProvider);
            this.applicationMembersInjector = Application_MembersInjector.create(MembersInjectors.noOp(), DaggerFragmentComponent.this.provideGcmInteractorProvider);
        }

        @Override
        public void inject(BlurbsFragment fragment) {
            blurbsFragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Serves the settings fragment and three nested settings screens. One settings interactor
     * provider feeds the modify-account, push-settings and mail-us presenters, while the main
     * settings presenter uses a login interactor instead.
     */
    private final class SettingsSubcomponentImpl implements SettingsSubcomponent {
        private final LoginInteractorModule loginInteractorModule;
        private final SettingsPresenterModule settingsPresenterModule;
        private final ValidationModule validationModule;
        private Provider<ILoginInteractor> provideLoginInteractorProvider;
        private Provider<ISettingsPresenter> provideSettingsPresenterProvider;
        private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;
        private Provider<ISettingsInteractor> provideSettingsInteractorProvider;
        private Provider<ValidationMessages> provideValidationMessagesProvider;
        private Provider<IModifyAccountPresenter> provideModifyAccountPresenterProvider;
        private MembersInjector<ModifyAccountFragment> modifyAccountFragmentMembersInjector;
        private Provider<IPushSettingsPresenter> providePushSettingsPresenterProvider;
        private MembersInjector<PushSettingsFragment> pushSettingsFragmentMembersInjector;
        private Provider<IMailUsPresenter> provideMailUsPresenterProvider;
        private MembersInjector<MailUsFragment> mailUsFragmentMembersInjector;
        private MembersInjector<Application> applicationMembersInjector;

        /**
         * Takes only the settings module from the caller; the validation and login modules are
         * created right after the null check.
         */
        private SettingsSubcomponentImpl(SettingsPresenterModule settingsPresenterModuleParam) {
            if (settingsPresenterModuleParam == null) {
                throw new NullPointerException();
            }
            this.settingsPresenterModule = settingsPresenterModuleParam;
            // Created for each settings subcomponent, independent of any ValidationModule passed
            // to the registration subcomponent.
            this.validationModule = new ValidationModule();
            this.loginInteractorModule = new LoginInteractorModule();
            initialize();
        }

        /**
         * The login interactor must come before the settings presenter, and the settings
         * interactor and validation messages before the modify-account presenter. The settings
         * interactor must also come before the push-settings and mail-us presenters. Each fragment
         * injector follows its presenter.
         */
        private void initialize() {
            // Built from the outer API manager and preference manager providers.
            this.provideLoginInteractorProvider = LoginInteractorModule_ProvideLoginInteractorFactory.create(
                    loginInteractorModule, DaggerFragmentComponent.this.provideApiManagerProvider, DaggerFragmentComponent.this.providePreferenceManagerProvider);
            // The main settings presenter depends only on the login interactor.
            this.provideSettingsPresenterProvider = SettingsPresenterModule_ProvideSettingsPresenterFactory.create(
                    settingsPresenterModule, provideLoginInteractorProvider);
            this.settingsFragmentMembersInjector = SettingsFragment_MembersInjector.create(
                    MembersInjectors.noOp(), provideSettingsPresenterProvider);
            // The settings interactor uses the same two outer providers as the login interactor,
            // but comes from the settings module.
            this.provideSettingsInteractorProvider = SettingsPresenterModule_ProvideSettingsInteractorFactory.create(
                    settingsPresenterModule, DaggerFragmentComponent.this.provideApiManagerProvider, DaggerFragmentComponent.this.providePreferenceManagerProvider);
            // Built from this subcomponent's own ValidationModule and the outer Context provider.
            this.provideValidationMessagesProvider = ValidationModule_ProvideValidationMessagesFactory.create(
                    validationModule, DaggerFragmentComponent.this.provideContextProvider);
            // The modify-account presenter combines the settings interactor with the validation
            // messages.
            this.provideModifyAccountPresenterProvider = SettingsPresenterModule_ProvideModifyAccountPresenterFactory.create(
                    settingsPresenterModule, provideSettingsInteractorProvider, provideValidationMessagesProvider);
            // The modify-account fragment also receives the outer local user info presenter.
            this.modifyAccountFragmentMembersInjector = ModifyAccountFragment_MembersInjector.create(MembersInjectors.noOp(), provideModifyAccountPresenterProvider, DaggerFragmentComponent.this.provideLocalUserInfoPresenterProvider);
            // The push-settings presenter takes only the settings interactor.
            this.providePushSettingsPresenterProvider = SettingsPresenterModule_ProvidePushSettingsPresenterFactory.create(
                    settingsPresenterModule, provideSettingsInteractorProvider);
            // The push-settings injector takes the local user info provider first and the push
            // presenter second.
            this.pushSettingsFragmentMembersInjector = PushSettingsFragment_MembersInjector.create(
                    MembersInjectors.noOp(), DaggerFragmentComponent.this.provideLocalUserInfoPresenterProvider, providePushSettingsPresenterProvider);
            // The mail-us presenter also takes only the settings interactor.
            this.provideMailUsPresenterProvider = SettingsPresenterModule_ProvideMailUsPresenterFactory.create(
                    settingsPresenterModule, provideSettingsInteractorProvider);
            this.mailUsFragmentMembersInjector = MailUsFragment_MembersInjector.create(MembersInjectors.noOp(), provideMailUsPresenterProvider);
            this.applicationMembersInjector = Application_MembersInjector.create(MembersInjectors.noOp(), DaggerFragmentComponent.this.provideGcmInteractorProvider);
        }

        /**
         * Each settings screen has its own inject overload backed by its own injector from
         * initialize.
         */
        @Override
        public void inject(SettingsFragment fragment) {
            settingsFragmentMembersInjector.injectMembers(fragment);
        }

        @Override
        public void inject(ModifyAccountFragment fragment) {
            modifyAccountFragmentMembersInjector.injectMembers(fragment);
        }

        @Override
        public void inject(PushSettingsFragment fragment) {
            pushSettingsFragmentMembersInjector.injectMembers(fragment);
        }

        @Override
        public void inject(MailUsFragment fragment) {
            mailUsFragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Serves ActivityListFragment with activity pagination, an activities interactor, a timer and
     * an activities presenter, all local to this subcomponent.
     */
    private final class ActivitiesSubcomponentImpl implements ActivitiesSubcomponent {
        private final ActivitiesPresenterModule activitiesPresenterModule;
        /**
         * Its name matches the outer UserInfo pagination field, but it holds ActivityInfo
         * pagination. Inside this class the unqualified name refers to this field, which is what
         * the fragment injector below receives.
         */
        private Provider<IPaginationPresenter<ActivityInfo>> provideUserInfoPaginationPresenterProvider;
        private Provider<IActivitiesInteractor> provideActivitiesInteractorProvider;
        private Provider<ITimerInteractor> provideTimerInteractorProvider;
        private Provider<IActivitiesPresenter> provideActivitiesPresenterProvider;
        private MembersInjector<ActivityListFragment> activityListFragmentMembersInjector;
        private MembersInjector<Application> applicationMembersInjector;

        private ActivitiesSubcomponentImpl(ActivitiesPresenterModule activitiesPresenterModuleParam) {
            if (activitiesPresenterModuleParam == null) {
                throw new NullPointerException();
            }
            this.activitiesPresenterModule = activitiesPresenterModuleParam;
            initialize();
        }

        /**
         * The interactor and timer providers must be assigned before the presenter, and all three
         * before the fragment injector.
         */
        private void initialize() {
            // Built from the activities module alone, not from the outer
            // PaginationPresenterModule.
            this.provideUserInfoPaginationPresenterProvider = ActivitiesPresenterModule_ProvideUserInfoPaginationPresenterFactory.create(
                    activitiesPresenterModule);
            // Built from the outer API manager; the activities presenter is its only consumer.
            this.provideActivitiesInteractorProvider = ActivitiesPresenterModule_ProvideActivitiesInteractorFactory.create(
                    activitiesPresenterModule, DaggerFragmentComponent.this.provideApiManagerProvider);
            this.provideTimerInteractorProvider = ActivitiesPresenterModule_ProvideTimerInteractorFactory.create(
                    activitiesPresenterModule);
            // The activities presenter combines the interactor and the timer from the two lines
            // above.
            this.provideActivitiesPresenterProvider = ActivitiesPresenterModule_ProvideActivitiesPresenterFactory.create(
                    activitiesPresenterModule, provideActivitiesInteractorProvider, provideTimerInteractorProvider);
            // Here provideUserInfoPaginationPresenterProvider means this subcomponent's
            // ActivityInfo provider, not the outer UserInfo one.
            this.activityListFragmentMembersInjector = ActivityListFragment_MembersInjector.create(
                    MembersInjectors.noOp(), provideUserInfoPaginationPresenterProvider, provideActivitiesPresenterProvider, DaggerFragmentComponent.this.provideLocalUserInfoPresenterProvider);
            this.applicationMembersInjector = Application_MembersInjector.create(MembersInjectors.noOp(), DaggerFragmentComponent.this.provideGcmInteractorProvider);
        }

        @Override
        public void inject(ActivityListFragment fragment) {
            activityListFragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Serves BlockListFragment. Its block-user interactor comes from a BlockUserInteractorModule
     * created here, not from a ReportPresenterModule as in the profile and chat subcomponents.
     */
    private final class BlockListSubcomponentImpl implements BlockListSubcomponent {
        private final BlockListPresenterModule blockListPresenterModule;
        private final BlockUserInteractorModule blockUserInteractorModule;
        private Provider<IBlockUserInteractor> provideBlockUserInteractorProvider;
        private Provider<IBlockListPresenter> provideBlockListPresenterProvider;
        private MembersInjector<BlockListFragment> blockListFragmentMembersInjector;
        private MembersInjector<Application> applicationMembersInjector;

        private BlockListSubcomponentImpl(BlockListPresenterModule blockListPresenterModuleParam) {
            if (blockListPresenterModuleParam == null) {
                throw new NullPointerException();
            }
            this.blockListPresenterModule = blockListPresenterModuleParam;
            // One new BlockUserInteractorModule per block-list subcomponent instance.
            this.blockUserInteractorModule = new BlockUserInteractorModule();
            initialize();
        }

        private void initialize() {
            // Built from the outer API manager provider, and assigned before the presenter that
            // takes it.
            this.provideBlockUserInteractorProvider = BlockUserInteractorModule_ProvideBlockUserInteractorFactory.create(
                    blockUserInteractorModule, DaggerFragmentComponent.this.provideApiManagerProvider);
            // The block-list presenter depends only on the block-user interactor.
            this.provideBlockListPresenterProvider = BlockListPresenterModule_ProvideBlockListPresenterFactory.create(
                    blockListPresenterModule, provideBlockUserInteractorProvider);
            // The fragment receives the outer UserInfo pagination provider together with the
            // block-list presenter.
            this.blockListFragmentMembersInjector = BlockListFragment_MembersInjector.create(
                    MembersInjectors.noOp(), DaggerFragmentComponent.this.provideUserInfoPaginationPresenterProvider, provideBlockListPresenterProvider);
            this.applicationMembersInjector = Application_MembersInjector.create(
                    MembersInjectors.noOp(), DaggerFragmentComponent.this.provideGcmInteractorProvider);
        }

        @Override
        public void inject(BlockListFragment fragment) {
            blockListFragmentMembersInjector.injectMembers(fragment);
        }
    }
}
