/*
 * Subcomponent adding GalleryPresenterModule to the parent graph so that inject can fill a
 * GalleryFragment's @Inject members.
 */
package com.telnonia.irismingle.inject.component.subcomponent;

import com.telnonia.irismingle.inject.module.presenter.GalleryPresenterModule;
import com.telnonia.irismingle.ui.fragment.GalleryFragment;

import dagger.Subcomponent;

@Subcomponent(modules = {GalleryPresenterModule.class})
public interface GallerySubcomponent {
    void inject(GalleryFragment galleryFragment);
}
