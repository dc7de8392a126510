/*
 * Subcomponent adding UsersListPresenterModule to the parent's bindings so that inject can fill a
 * UsersListFragment's @Inject members.
 */
package com.telnonia.irismingle.inject.component.subcomponent;

import com.telnonia.irismingle.inject.module.presenter.favorites.UsersListPresenterModule;
import com.telnonia.irismingle.ui.fragment.favorites.UsersListFragment;

import dagger.Subcomponent;

@Subcomponent(modules = {UsersListPresenterModule.class})
public interface UserListSubcomponent {
    void inject(UsersListFragment usersListFragment);
}
