/*
 * Shows either the current user's profile or another user's profile. It loads user info through
 * the interactors, copies it into one shared ProfileViewModel, and delivers that model to the view
 * and to subscribers of the profile stream. Editing is split across three editable fragments
 * registered through setters, and acceptEdit gathers their models into the view model before
 * sending an edit request. The userInfo field picks the mode: null means the current user's own
 * editable profile, and non-null means another user's profile, looked up by id. The view model,
 * edit flag and user info go into the Bundle so they survive recreation.
 */
package com.telnonia.irismingle.ui.presenter.impl.dashboard;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.telnonia.irismingle.api.request.profile.EditProfileRequest;
import com.telnonia.irismingle.bus.IRxBus;
import com.telnonia.irismingle.entity.Image;
import com.telnonia.irismingle.entity.Multiplicity;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.entity.node.Age;
import com.telnonia.irismingle.entity.node.AgeLimit;
import com.telnonia.irismingle.entity.node.Height;
import com.telnonia.irismingle.entity.node.HeightLimit;
import com.telnonia.irismingle.interactors.IFileInteractor;
import com.telnonia.irismingle.interactors.IFollowInteractor;
import com.telnonia.irismingle.interactors.IPreferenceInteractor;
import com.telnonia.irismingle.interactors.ITimerInteractor;
import com.telnonia.irismingle.interactors.IUserInteractor;
import com.telnonia.irismingle.ui.fragment.profile.BiographyFragment;
import com.telnonia.irismingle.ui.fragment.profile.IEditableFragment;
import com.telnonia.irismingle.ui.fragment.profile.LookingForFragment;
import com.telnonia.irismingle.ui.fragment.profile.ProfileFragment;
import com.telnonia.irismingle.ui.fragment.profile.StatusFragment;
import com.telnonia.irismingle.ui.presenter.IProfilePresenter;
import com.telnonia.irismingle.ui.presenter.base.RxBasePresenter;
import com.telnonia.irismingle.ui.presenter.view.IProfileView;
import com.telnonia.irismingle.utils.rx.RxUtil;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.Subject;
import rx.subscriptions.CompositeSubscription;

public class ProfilePresenter extends RxBasePresenter<IProfileView> implements IProfilePresenter {
    private final IPreferenceInteractor preferenceInteractor;
    private final IFileInteractor fileInteractor;
    private final IUserInteractor userInteractor;
    private final IFollowInteractor followInteractor;
    private final ITimerInteractor timerInteractor;
    private final IRxBus rxBus;
    /**
     * Servers can store 0 for an unanswered height or looking-for age/height.
     * bindUserInfoToViewModel turns 0 into null so the UI shows the unanswered option.
     */
    public static final Integer NO_ANSWER_IN_IOS = 0;

    /**
     * Bundle keys used by onSaveInstanceState and onCreate; the two methods must use the same key
     * for each value.
     */
    private static final String PROFILE_VIEW_MODEL_KEY = "profile_view_model_key";
    private static final String IS_IN_EDIT_MODE_KEY = "is_in_edit_mode_key";
    private static final String USER_INFO_KEY = "user_info_key";

    /**
     * All three fragments must be registered before enableEditMode has any effect. acceptEdit
     * reads them with no null check.
     */
    private IEditableFragment<StatusFragment.StatusViewModel> statusEditable;
    private IEditableFragment<BiographyFragment.BiographyViewModel> biographyEditable;
    private IEditableFragment<LookingForFragment.LookingForViewModel> lookingForEditable;
    /**
     * Stays null until the first bindUserInfoToViewModel call or a Bundle restore, then the same
     * instance is mutated in place. validatePhotoCount and acceptEdit dereference it directly, so
     * they need a loaded model.
     */
    private ProfileFragment.ProfileViewModel viewModel;
    private boolean isInEditMode;
    /**
     * Carries only a null signal; getProfileSubject turns each signal into the current viewModel.
     */
    private Subject<Void, Void> viewModelSubject;
    /**
     * Only reloadUserInfo adds to this set; onDestroy cancels everything in it.
     */
    private CompositeSubscription subscriptions;

    /**
     * Null for the current user's own profile. Otherwise it holds the other user whose id drives
     * reloads and follow.
     */
    @Nullable
    private UserInfo userInfo;

    public ProfilePresenter(
            IPreferenceInteractor preferenceInteractor, IFileInteractor fileInteractor,
            IUserInteractor userInteractor, ITimerInteractor timerInteractor,
            IFollowInteractor followInteractor, IRxBus rxBus) {
        this.preferenceInteractor = preferenceInteractor;
        this.fileInteractor = fileInteractor;
        this.userInteractor = userInteractor;
        this.followInteractor = followInteractor;
        this.timerInteractor = timerInteractor;
        this.rxBus = rxBus;
        this.viewModelSubject = RxUtil.createSubject();
        this.subscriptions = new CompositeSubscription();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Bundle is null on first creation, so the fields keep their defaults: null, false,
        // null.
        if (savedInstanceState != null) {
            this.userInfo = (UserInfo) savedInstanceState.getSerializable(USER_INFO_KEY);
            this.isInEditMode = savedInstanceState.getBoolean(IS_IN_EDIT_MODE_KEY);
            this.viewModel = (ProfileFragment.ProfileViewModel) savedInstanceState.getSerializable(PROFILE_VIEW_MODEL_KEY);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(PROFILE_VIEW_MODEL_KEY, viewModel);
        // The boolean is boxed to a Boolean, which is Serializable, so onCreate can read it back
        // with getBoolean.
        outState.putSerializable(IS_IN_EDIT_MODE_KEY, isInEditMode);
        outState.putSerializable(USER_INFO_KEY, userInfo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any reload still running. In RxJava 1, a subscription added to an already
        // unsubscribed CompositeSubscription is unsubscribed at once.
        subscriptions.unsubscribe();
    }

    @Override
    public void reloadUserInfo() {
        // Each user info emitted is bound into viewModel, then viewModelSubject is signalled so
        // getProfileSubject subscribers see the update, and finally the view receives the model.
        subscriptions.add(
                start(Schedulers.io())
                        .flatMap(ignore -> {
                            // Own profile: merge passes on items from both the stored current user
                            // and the fresh reload as each arrives, so the view can be updated
                            // twice.
                            if (userInfo == null) {
                                return Observable.merge(preferenceInteractor.fetchCurrentUser(),
                                                        userInteractor.reloadMyUserInfo());
                            } else {
                                // Another user's profile is fetched by the id kept in userInfo.
                                return userInteractor.getUserInfo(userInfo.getId());
                            }
                        })
                        .map(userInfo -> bindUserInfoToViewModel(userInfo))
                        .doOnNext(ignore -> viewModelSubject.onNext(null))
                        .compose(end())
                        .subscribe(viewModel -> getView().onReceiveUserInfo(viewModel), this::handleError));
    }

    @Override
    public void validatePhotoCount() {
        // VIP users may have up to 8 photos and others up to 3. A VIP with 7 images passes; a
        // non-VIP with 3 fails and the view gets the limit 3. A null imageList always fails.
        if (viewModel.isVip && viewModel.imageList != null && viewModel.imageList.size() < 8) {
            getView().photoCountValidated();
        } else if (!viewModel.isVip && viewModel.imageList != null
                && viewModel.imageList.size() < 3) {
            getView().photoCountValidated();
        } else {
            getView().photoCountValidationFailed(!viewModel.isVip ? 3 : 8);
        }
    }

    @Override
    public void doAfterDelay(int time, TimeUnit unit) {
        // Waits on the computation scheduler, then calls back into the view. The timer's value is
        // ignored.
        start(Schedulers.computation())
                .flatMap(ignore -> timerInteractor.delay(time, unit))
                .compose(end())
                .subscribe(ignore -> getView().doAfterDelay(), this::handleError);
    }

    @Override
    public void uploadImage(File full, File preview) {
        // Shows a progress dialog while the upload runs and discards the result. Errors go to
        // handleError.
        start(Schedulers.io())
                .flatMap(ignore -> fileInteractor.uploadImageFile(full, preview))
                .compose(applyProgress(() -> showProgressDialog(), () -> hideProgressDialog()))
                .compose(end())
                .subscribe(ignore -> {}, this::handleError);
    }

    @Override
    public void removeImage(Image image) {
        // Same flow as uploadImage, but removes the given image.
        start(Schedulers.io())
                .flatMap(ignore -> fileInteractor.removeImage(image))
                .compose(applyProgress(() -> showProgressDialog(), () -> hideProgressDialog()))
                .compose(end())
                .subscribe(ignore -> {}, this::handleError);
    }

    @Override
    public boolean isInEditMode() {
        return isInEditMode;
    }

    @Override
    public void enableEditMode(boolean isInEditMode) {
        // If any editable fragment is missing, it returns without changing the flag or telling the
        // view.
        if (statusEditable == null || biographyEditable == null || lookingForEditable == null) {
            return;
        }

        this.isInEditMode = isInEditMode;
        statusEditable.setEditMode(isInEditMode);
        biographyEditable.setEditMode(isInEditMode);
        lookingForEditable.setEditMode(isInEditMode);
        getView().onEditModeEnable(isInEditMode);
    }

    @Override
    public Observable<ProfileFragment.ProfileViewModel> getProfileSubject() {
        // The filter drops signals that arrive before any model exists. The map reads the field at
        // emission time, so every subscriber gets the same mutable instance. Delivery is tied to
        // the lifecycle and lands on the main thread.
        return viewModelSubject
                .observeOn(Schedulers.computation())
                .filter(ignore -> viewModel != null)
                .map(ignore -> viewModel)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void acceptEdit() {
        // Copies the edited fragment models and headline into viewModel before the request starts,
        // so the request built on the io thread contains the edits. The response is ignored and
        // edit mode is not changed here.
        viewModel.statusViewModel = statusEditable.getViewModel();
        viewModel.biographyViewModel = biographyEditable.getViewModel();
        viewModel.lookingForViewModel = lookingForEditable.getViewModel();
        viewModel.headline = getView().getHeadline();

        start(Schedulers.io())
                .flatMap(ignore -> {
                    EditProfileRequest request = EditProfileRequest
                            .bindViewModelToEditRequest(viewModel);
                    return userInteractor.editUserInfo(request);
                })
                .compose(end())
                .subscribe(editProfile -> {}, this::handleError);
    }

    @Override
    public void setStatusEditable(IEditableFragment<StatusFragment.StatusViewModel> statusEditable) {
        this.statusEditable = statusEditable;
    }

    @Override
    public void setBiographyEditable(IEditableFragment<BiographyFragment.BiographyViewModel>
                                             biographyEditable) {
        this.biographyEditable = biographyEditable;
    }

    @Override
    public void setLookingForEditable(IEditableFragment<LookingForFragment.LookingForViewModel>
                                              lookingForEditable) {
        this.lookingForEditable = lookingForEditable;
    }

    @Override
    public void setIsAnotherUserMode(@Nullable UserInfo userInfo) {
        // Switching modes also tells the view whether editing is allowed. Editing is allowed only
        // when userInfo is null.
        this.userInfo = userInfo;
        getView().setIsSupportEditing(isSupportEditing());
    }

    @Override
    public void follow() {
        // Needs a non-null userInfo, so it works only on another user's profile. The returned info
        // is bound and sent to the view like a reload, but viewModelSubject is not signalled.
        start(Schedulers.io())
                .flatMap(ignore -> followInteractor.follow(userInfo.getId()))
                .map(userInfo -> bindUserInfoToViewModel(userInfo))
                .compose(end())
                .subscribe(viewModel -> getView().onReceiveUserInfo(viewModel), this::handleError);
    }

    @Override
    public boolean isSupportEditing() {
        return userInfo == null;
    }

    @Override
    public void initEventListener() {
        // Each image update event from the bus triggers a full reloadUserInfo.
        start(Schedulers.computation(), rxBus.imageUpdateEventListener())
                .compose(end())
                .subscribe(ignore -> reloadUserInfo(), this::handleError);
    }

    /**
     * Writes into the shared viewModel and returns that same instance. Callers then deliver it to
     * the view.
     */
    public ProfileFragment.ProfileViewModel bindUserInfoToViewModel(UserInfo userInfo) {
        // The view gets the raw UserInfo before any mapping happens.
        getView().updateUserInfo(userInfo);

        // Don't reset model if request was sent in Background
        if (viewModel == null) {
            viewModel = new ProfileFragment.ProfileViewModel();
        }

        // The image list is refreshed even in edit mode, so validatePhotoCount counts the photos
        // the server reports.
        viewModel.imageList = userInfo.getImages();

        // We don't need to update whole view model if we are in edit mode.
        if (isInEditMode) {
            // In edit mode the profile fields stay as the user is editing them, and only the
            // images above change.
            return viewModel;
        }

        viewModel.headline = userInfo.getHeadline();
        viewModel.isVip = userInfo.getVip();
        viewModel.userName = userInfo.getUserName();
        viewModel.favoriteStatus = userInfo.getFavoriteStatus();

        viewModel.biographyViewModel.biography = userInfo.getBio();
        viewModel.biographyViewModel.likes = userInfo.getLikes();
        viewModel.biographyViewModel.hobbies = userInfo.getHobbies();
        viewModel.biographyViewModel.pet = userInfo.getPetPeeves();
        viewModel.biographyViewModel.perfectDay = userInfo.getPerfectDay();

        viewModel.statusViewModel.gender = userInfo.getGender();
        viewModel.statusViewModel.intent = verifyMultiplicityField(userInfo.getIntent());
        viewModel.statusViewModel.country = userInfo.getCountry();
        viewModel.statusViewModel.style = verifyMultiplicityField(userInfo.getStyle());
        viewModel.statusViewModel.zodiac = userInfo.getZodiac();
        viewModel.statusViewModel.orientation = verifyMultiplicityField(userInfo.getOrientation());
        viewModel.statusViewModel.ethnicity = userInfo.getEthnicity();
        // Age is built from the birth value, not copied as a number.
        viewModel.statusViewModel.age = new Age(userInfo.getBirth());

        // Set intercept if not set in user profile (in iOS === 0), because it sets to 0 by default
        // while it should be selected 'Not says' option which equals null on Android
        viewModel.statusViewModel.height = userInfo.getHeight() == null
                || userInfo.getHeight().equals(NO_ANSWER_IN_IOS)
                ? null
                : new Height(userInfo.getHeight());
        // Single-choice fields are copied unchanged; a null here stays null.
        viewModel.statusViewModel.body = userInfo.getBody();
        viewModel.statusViewModel.pets = verifyMultiplicityField(userInfo.getPets());
        viewModel.statusViewModel.pride = userInfo.getPride();
        viewModel.statusViewModel.occupation = userInfo.getOccupation();
        viewModel.statusViewModel.religion = userInfo.getReligion();
        viewModel.statusViewModel.smokes = userInfo.getSmokes();
        viewModel.statusViewModel.drinks = userInfo.getDrinks();
        viewModel.statusViewModel.haveChild = userInfo.getHaveChildren();
        viewModel.statusViewModel.dateWithSomeoneWithChild = userInfo.getDateChildren();

        // Set intercept if not set in user profile (in iOS === 0), because it sets to 0 by default
        // while it should be selected 'Not says' option which equals null on Android
        Integer lookAgeFrom = userInfo.getLookingAgeFrom() == null
                || userInfo.getLookingAgeFrom().equals(NO_ANSWER_IN_IOS)
                ? null
                : userInfo.getLookingAgeFrom();
        // The upper age bound follows the same 0-or-null-to-null rule as the lower bound.
        Integer lookAgeTo = userInfo.getLookingAgeTo() == null
                || userInfo.getLookingAgeTo().equals(NO_ANSWER_IN_IOS)
                ? null
                : userInfo.getLookingAgeTo();
        // A limit exists when at least one bound is set, and the missing bound stays null. For
        // example, from 25 and to 0 gives AgeLimit(25, null); 0 and 0 gives null.
        viewModel.lookingForViewModel.age = lookAgeFrom == null && lookAgeTo == null
                ? null
                : new AgeLimit(lookAgeFrom, lookAgeTo);

        // Set intercept if not set in user profile (in iOS === 0), because it sets to 0 by default
        // while it should be selected 'Not says' option which equals null on Android
        Integer lookHeightFrom = userInfo.getLookingHeightFrom() == null
                || userInfo.getLookingHeightFrom().equals(NO_ANSWER_IN_IOS)
                ? null
                : userInfo.getLookingHeightFrom();
        Integer lookHeightTo = userInfo.getLookingHeightTo() == null
                || userInfo.getLookingHeightTo().equals(NO_ANSWER_IN_IOS)
                ? null
                : userInfo.getLookingHeightTo();
        // Same rule as the age limit. For example, from 0 and to 180 gives HeightLimit(null, 180).
        viewModel.lookingForViewModel.height = lookHeightFrom == null && lookHeightTo == null
                ? null
                : new HeightLimit(lookHeightFrom, lookHeightTo);
        // Multi-choice fields go through verifyMultiplicityField, so an empty list reads the same
        // as no answer.
        viewModel.lookingForViewModel.gender = verifyMultiplicityField(userInfo.getLookingGender());
        viewModel.lookingForViewModel.intent = verifyMultiplicityField(userInfo.getLookingIntent());
        viewModel.lookingForViewModel.orientation = verifyMultiplicityField(userInfo.getLookingOrientation());
        viewModel.lookingForViewModel.body = verifyMultiplicityField(userInfo.getLookingBody());
        viewModel.lookingForViewModel.style = verifyMultiplicityField(userInfo.getLookingStyle());
        viewModel.lookingForViewModel.ethnicity = verifyMultiplicityField(userInfo.getLookingEthnicity());
        viewModel.lookingForViewModel.zodiac = verifyMultiplicityField(userInfo.getLookingZodiac());
        viewModel.lookingForViewModel.pets = verifyMultiplicityField(userInfo.getLookingPets());
        viewModel.lookingForViewModel.prides = verifyMultiplicityField(userInfo.getLookingPride());
        viewModel.lookingForViewModel.religion = verifyMultiplicityField(userInfo.getLookingReligion());
        // These looking-for fields are single values and are copied without conversion.
        viewModel.lookingForViewModel.smokes = userInfo.getLookingSmokes();
        viewModel.lookingForViewModel.drinks = userInfo.getLookingDrinks();
        viewModel.lookingForViewModel.haveChild = userInfo.getLookingHaveChildren();
        viewModel.lookingForViewModel.dateWithSomeoneWithChild = userInfo.getLookingDateWithChildren();

        return viewModel;
    }

    /**
     * A null or empty list becomes null and a non-empty list is wrapped. For example, [] gives
     * null and ["a", "b"] gives a Multiplicity of both items.
     */
    private Multiplicity verifyMultiplicityField(@Nullable List<String> items) {
        return items != null && !items.isEmpty()
                ? new Multiplicity(items)
                : null;
    }
}
