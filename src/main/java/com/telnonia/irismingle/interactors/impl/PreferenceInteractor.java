/*
 * Wraps the preference store in RxJava observables so callers can read and update the stored user,
 * token and search parameters, with a shared void subject linking user writes to reads. Each
 * change to the user (reload, sign-in, adding or removing an image) calls the store first and then
 * pushes a null into the subject, and fetchCurrentUser turns every such signal into a fresh read
 * of the stored user. The store calls inside the write methods run only when the returned
 * observable is subscribed to, and most of these methods finish by emitting one null as their Void
 * result.
 */
package com.telnonia.irismingle.interactors.impl;

import com.telnonia.irismingle.api.request.SearchParameters;
import com.telnonia.irismingle.api.response.auth.AuthResponse;
import com.telnonia.irismingle.entity.Image;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.interactors.IPreferenceInteractor;
import com.telnonia.irismingle.manager.IPreferenceManager;
import com.telnonia.irismingle.utils.rx.RxUtil;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.Subject;

public class PreferenceInteractor implements IPreferenceInteractor {

    private final IPreferenceManager preferenceManager;
    /**
     * Carries no data; each null pushed into it only signals that the stored user changed, and
     * this one instance is shared by every observable the interactor hands out.
     */
    private Subject<Void, Void> subject;

    public PreferenceInteractor(IPreferenceManager preferenceManager) {
        this.preferenceManager = preferenceManager;
        subject = RxUtil.createSubject();
    }

    @Override
    public Observable<UserInfo> fetchCurrentUser() {
        // Nothing is emitted until a write pushes into the subject; each signal then triggers a
        // new read from the store, so subscribers get the user as it is after that write.
        return subject.map(new Func1<Void, UserInfo>() {
            @Override
            public UserInfo call(Void nothing) {
                return preferenceManager.getUserInfo();
            }
        });
    }

    @Override
    public Observable<String> fetchUserToken() {
        // getToken runs here, when the method is called, not at subscription, so a later
        // subscriber still sees the token read at that moment.
        return Observable.just(preferenceManager.getToken());
    }

    @Override
    public Observable<UserInfo> reloadCurrentUser(UserInfo userInfo) {
        // The store is written before the subject fires, so fetchCurrentUser subscribers read the
        // new user rather than the old one; the same object passed in is then emitted to the
        // caller.
        return Observable.just(userInfo)
                .doOnNext(preferenceManager::setUserInfo)
                .doOnNext(new Action1<UserInfo>() {
                    @Override
                    public void call(UserInfo newUserInfo) {
                        subject.onNext(null);
                    }
                });
    }

    @Override
    public Observable<Void> signIn(AuthResponse authResponse) {
        // Signs in through the store, then signals the subject so current-user subscribers
        // re-read; subscribing again repeats both steps.
        return Observable.just(authResponse)
                .doOnNext(value -> preferenceManager.signIn(authResponse))
                .doOnNext(value -> subject.onNext(null)).flatMap(
                new Func1<AuthResponse, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(AuthResponse authResponse) {
                        // Swaps the response for one null so the caller only learns that sign-in
                        // finished.
                        return Observable.just(null);
                    }
                });
    }

    @Override
    public Observable<Void> logout() {
        // Sign-out runs only when the returned observable is subscribed to.
        return Observable.just(null)
                .doOnNext(value -> preferenceManager.signOut()).flatMap(
                new Func1<Object, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(Object value) {
                        return Observable.just(null);
                    }
                });
    }

    @Override
    public Observable<Void> addImageToUserInfo(Image image) {
        // Store first, then signal, so current-user subscribers see the user with the new image
        // attached.
        return Observable.just(image)
                .doOnNext(preferenceManager::addImageToUserInfo)
                .doOnNext(new Action1<Image>() {
                    @Override
                    public void call(Image addedImage) {
                        subject.onNext(null);
                    }
                }).flatMap(new Func1<Image, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(Image image) {
                        return Observable.just(null);
                    }
                });
    }

    @Override
    public Observable<Void> removeImageFromUserInfo(long imageId) {
        // The id is boxed to Long here; as with adding, the store changes before the subject
        // fires.
        return Observable.just(imageId)
                .doOnNext(preferenceManager::removeImageFromUserInfo)
                .doOnNext(new Action1<Long>() {
                    @Override
                    public void call(Long removedImageId) {
                        subject.onNext(null);
                    }
                }).flatMap(new Func1<Long, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(Long aLong) {
                        return Observable.just(null);
                    }
                });
    }

    @Override
    public Observable<SearchParameters> getSearchParameters() {
        // The parameters are read at call time, just as fetchUserToken reads the token.
        return Observable.just(preferenceManager.getSearchParameters());
    }

    @Override
    public Observable<Void> reloadSearchParameters(SearchParameters search) {
        // Saves the parameters, then emits one null; the subject is left untouched here.
        return Observable.just(search)
                .doOnNext(preferenceManager::setSearchParameters)
                .flatMap(new Func1<SearchParameters, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(SearchParameters searchParameters) {
                        return Observable.just(null);
                    }
                });
    }
}
