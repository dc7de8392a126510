/*
 * Builds the fragment-level Dagger graph on top of AppComponent, which it takes as a dependency,
 * so the bindings AppComponent exposes through its provision methods become usable here. It adds
 * six shared modules for file, follow, social bridge, photo, local user info and pagination
 * objects. Each screen calls one of the plus factory methods to open a subcomponent that carries
 * that screen's presenter module and injects its fragments. A subcomponent sees every binding of
 * this component, so a fragment's fields may be filled from the screen module, the shared modules
 * or AppComponent. A FragmentComponent instance must exist before any of its subcomponents can be
 * made.
 */
package com.telnonia.irismingle.inject.component;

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
import com.telnonia.irismingle.inject.module.chat.ChatModule;
import com.telnonia.irismingle.inject.module.interactor.FileInteractorModule;
import com.telnonia.irismingle.inject.module.interactor.FollowInteractorModule;
import com.telnonia.irismingle.inject.module.interactor.SocialBridgeInteractorModule;
import com.telnonia.irismingle.inject.module.presenter.BlockListPresenterModule;
import com.telnonia.irismingle.inject.module.presenter.GalleryPresenterModule;
import com.telnonia.irismingle.inject.module.presenter.PhotoPresenterModule;
import com.telnonia.irismingle.inject.module.presenter.SearchPresenterModule;
import com.telnonia.irismingle.inject.module.presenter.SettingsPresenterModule;
import com.telnonia.irismingle.inject.module.presenter.activity.ActivitiesPresenterModule;
import com.telnonia.irismingle.inject.module.presenter.blurbs.BlurbsPresenterModule;
import com.telnonia.irismingle.inject.module.presenter.dashboard.ProfilePresenterModule;
import com.telnonia.irismingle.inject.module.presenter.favorites.FavoritePresenterModule;
import com.telnonia.irismingle.inject.module.presenter.favorites.UsersListPresenterModule;
import com.telnonia.irismingle.inject.module.presenter.meet.PeopleToMeetPresenterModule;
import com.telnonia.irismingle.inject.module.presenter.registration.RegistrationPresenterFragmentModule;
import com.telnonia.irismingle.inject.module.presenter.shared.PaginationPresenterModule;
import com.telnonia.irismingle.inject.module.validation.ValidationModule;
import com.telnonia.irismingle.inject.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {FileInteractorModule.class, FollowInteractorModule.class,
        SocialBridgeInteractorModule.class, PhotoPresenterModule.class, LocalUserInfoPresenterModule.class,
        PaginationPresenterModule.class})
public interface FragmentComponent extends AppComponent {

    // This is the only factory here that takes two modules, so the caller constructs both and
    // chooses their constructor arguments.
    RegistrationSubcomponent plus(RegistrationPresenterFragmentModule registrationPresenterFragmentModule, ValidationModule validationModule);

    PeopleToMeetSubcomponent plus(PeopleToMeetPresenterModule peopleToMeetPresenterModule);

    // This subcomponent only injects SearchParametersFragment, while SearchFragment is injected
    // through the PeopleToMeetSubcomponent returned by the previous factory.
    SearchSubcomponent plus(SearchPresenterModule searchPresenterModule);

    ProfileSubcomponent plus(ProfilePresenterModule profilePresenterModule);

    FavoriteSubcomponent plus(FavoritePresenterModule favoritePresenterModule);

    ActivitiesSubcomponent plus(ActivitiesPresenterModule activitiesPresenterModule);

    BlurbsSubcomponent plus(BlurbsPresenterModule blurbsPresenterModule);

    UserListSubcomponent plus(UsersListPresenterModule usersListPresenterModule);

    GallerySubcomponent plus(GalleryPresenterModule galleryPresenterModule);

    // Chat and profile subcomponents also install ReportPresenterModule, which is not a parameter
    // here, so Dagger instantiates it itself.
    ChatSubcomponent plus(ChatModule chatModule);

    SettingsSubcomponent plus(SettingsPresenterModule settingsPresenterModule);

    // BlockListSubcomponent also needs BlockUserInteractorModule, which is not passed here, so
    // Dagger must be able to create it without arguments.
    BlockListSubcomponent plus(BlockListPresenterModule blockListPresenterModule);
}
