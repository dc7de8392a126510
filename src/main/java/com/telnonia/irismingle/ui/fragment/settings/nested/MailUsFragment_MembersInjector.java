/*
 * Injects MailUsFragment: the BaseComponentNavigableFragment injector runs first, then
 * mailUsPresenter is taken from its provider. Both collaborators come in through the constructor
 * or create and are reused for every call.
 */
package com.telnonia.irismingle.ui.fragment.settings.nested;

import com.telnonia.irismingle.ui.fragment.navigation.impl.BaseComponentNavigableFragment;
import com.telnonia.irismingle.ui.presenter.settings.IMailUsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MailUsFragment_MembersInjector implements MembersInjector<MailUsFragment> {
  private final MembersInjector<BaseComponentNavigableFragment> supertypeInjector;
  private final Provider<IMailUsPresenter> mailUsPresenterProvider;

  public MailUsFragment_MembersInjector(
      MembersInjector<BaseComponentNavigableFragment> supertypeInjector,
      Provider<IMailUsPresenter> mailUsPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, at get.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mailUsPresenterProvider != null;
    this.mailUsPresenterProvider = mailUsPresenterProvider;
  }

  @Override
  public void injectMembers(MailUsFragment instance) {
    // Rejects null up front with a message that names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members come first, then this class's presenter.
    supertypeInjector.injectMembers(instance);
    // Whether this is a fresh presenter or a shared one depends on how the provider is bound.
    instance.mailUsPresenter = mailUsPresenterProvider.get();
  }

  public static MembersInjector<MailUsFragment> create(
      MembersInjector<BaseComponentNavigableFragment> supertypeInjector,
      Provider<IMailUsPresenter> mailUsPresenterProvider) {
    // Forwards its arguments unchanged to the constructor.
    return new MailUsFragment_MembersInjector(supertypeInjector, mailUsPresenterProvider);
  }
}
