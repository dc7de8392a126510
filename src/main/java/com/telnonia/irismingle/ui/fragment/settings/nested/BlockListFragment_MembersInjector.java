/*
 * Injects BlockListFragment: the BaseComponentNavigableFragment injector runs first, then the
 * pagination presenter and the block-list presenter are taken from their providers. The three
 * collaborators are passed to the constructor or to create and kept for every injection.
 */
package com.telnonia.irismingle.ui.fragment.settings.nested;

import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.ui.fragment.navigation.impl.BaseComponentNavigableFragment;
import com.telnonia.irismingle.ui.presenter.settings.IBlockListPresenter;
import com.telnonia.irismingle.ui.presenter.shared.IPaginationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockListFragment_MembersInjector implements MembersInjector<BlockListFragment> {
  private final MembersInjector<BaseComponentNavigableFragment> supertypeInjector;
  private final Provider<IPaginationPresenter<UserInfo>> paginationPresenterProvider;
  private final Provider<IBlockListPresenter> blockListPresenterProvider;

  public BlockListFragment_MembersInjector(
      MembersInjector<BaseComponentNavigableFragment> supertypeInjector,
      Provider<IPaginationPresenter<UserInfo>> paginationPresenterProvider,
      Provider<IBlockListPresenter> blockListPresenterProvider) {
    // Each assert is checked only when assertions are enabled, so with assertions off the null
    // checks do not happen here.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert paginationPresenterProvider != null;
    this.paginationPresenterProvider = paginationPresenterProvider;
    assert blockListPresenterProvider != null;
    this.blockListPresenterProvider = blockListPresenterProvider;
  }

  @Override
  public void injectMembers(BlockListFragment instance) {
    // A null fragment is rejected up front with a message that names the problem.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are set first, before either presenter of this class.
    supertypeInjector.injectMembers(instance);
    // Both presenter fields are assigned before injectMembers returns, so the fragment's inject
    // method can register them right after the component's inject call.
    instance.paginationPresenter = paginationPresenterProvider.get();
    instance.blockListPresenter = blockListPresenterProvider.get();
  }

  public static MembersInjector<BlockListFragment> create(
      MembersInjector<BaseComponentNavigableFragment> supertypeInjector,
      Provider<IPaginationPresenter<UserInfo>> paginationPresenterProvider,
      Provider<IBlockListPresenter> blockListPresenterProvider) {
    // Factory that forwards all three arguments unchanged to the constructor.
    return new BlockListFragment_MembersInjector(supertypeInjector, paginationPresenterProvider, blockListPresenterProvider);
  }
}
