/*
 * Fills the injectable field of Application. It first runs the injector of the platform
 * superclass, then assigns gcmInteractor from its provider. The Application component calls it
 * during onCreate.
 */
package com.telnonia.irismingle.app;

import com.telnonia.irismingle.interactors.IGcmInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Application_MembersInjector implements MembersInjector<Application> {
    private final MembersInjector<android.app.Application> supertypeInjector;
    private final Provider<IGcmInteractor> gcmInteractorProvider;

    public Application_MembersInjector(
            MembersInjector<android.app.Application> supertypeInjector,
            Provider<IGcmInteractor> gcmInteractorProvider) {
        // These asserts are checked only when assertions are enabled; otherwise a null argument is
        // stored as is.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert gcmInteractorProvider != null;
        this.gcmInteractorProvider = gcmInteractorProvider;
    }

    @Override
    public void injectMembers(Application instance) {
        // A null instance is rejected with NullPointerException before any injector runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // Calls provider.get on each injection, so the provider's scope decides whether instances
        // are shared.
        instance.gcmInteractor = gcmInteractorProvider.get();
    }

    public static MembersInjector<Application> create(
            MembersInjector<android.app.Application> supertypeInjector,
            Provider<IGcmInteractor> gcmInteractorProvider) {
        return new Application_MembersInjector(supertypeInjector, gcmInteractorProvider);
    }
}
