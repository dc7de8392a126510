/*
 * Subcomponent that combines BlockListPresenterModule and BlockUserInteractorModule with the
 * parent's bindings to fill a BlockListFragment's @Inject members; inject must run before the
 * fragment reads them.
 */
package com.telnonia.irismingle.inject.component.subcomponent;

import com.telnonia.irismingle.inject.module.interactor.BlockUserInteractorModule;
import com.telnonia.irismingle.inject.module.presenter.BlockListPresenterModule;
import com.telnonia.irismingle.ui.fragment.settings.nested.BlockListFragment;

import dagger.Subcomponent;

@Subcomponent(modules = {BlockListPresenterModule.class, BlockUserInteractorModule.class})
public interface BlockListSubcomponent {
    void inject(BlockListFragment fragment);
}
