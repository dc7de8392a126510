/*
 * Subcomponent adding BlurbsPresenterModule to the parent graph so that inject can fill a
 * BlurbsFragment's @Inject members.
 */
package com.telnonia.irismingle.inject.component.subcomponent;

import com.telnonia.irismingle.inject.module.presenter.blurbs.BlurbsPresenterModule;
import com.telnonia.irismingle.ui.fragment.blurbs.BlurbsFragment;

import dagger.Subcomponent;

@Subcomponent(modules = {BlurbsPresenterModule.class})
public interface BlurbsSubcomponent {
    void inject(BlurbsFragment blurbsFragment);
}
