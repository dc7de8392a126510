/*
 * Presenter contract for the profile screen. It covers edit mode (enabling, checking support,
 * accepting edits), photo upload and removal, and a mode for viewing another user instead of one's
 * own profile. Profile data is exposed as an Observable of view models, and the status, biography
 * and looking-for fragments register as editable parts through the setters.
 */
package com.telnonia.irismingle.ui.presenter;

import android.support.annotation.Nullable;

import com.telnonia.irismingle.entity.Image;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.ui.fragment.profile.BiographyFragment;
import com.telnonia.irismingle.ui.fragment.profile.IEditableFragment;
import com.telnonia.irismingle.ui.fragment.profile.LookingForFragment;
import com.telnonia.irismingle.ui.fragment.profile.ProfileFragment;
import com.telnonia.irismingle.ui.fragment.profile.StatusFragment;
import com.telnonia.irismingle.ui.presenter.base.IPresenter;
import com.telnonia.irismingle.ui.presenter.view.IProfileView;

import java.io.File;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public interface IProfilePresenter extends IPresenter<IProfileView> {

    /**
     * Takes the delay as an amount together with its TimeUnit.
     */
    void doAfterDelay(int value, TimeUnit timeUnit);

    boolean isInEditMode();

    void acceptEdit();

    boolean isSupportEditing();

    // Set user photo
    void uploadImage(File imageFile, File fileThumb);

    void removeImage(Image image);

    /**
     * Accepts null, per the annotation.
     */
    void setIsAnotherUserMode(@Nullable UserInfo anotherUserInfo);

    // Getters
    Observable<ProfileFragment.ProfileViewModel> getProfileSubject();

    // Setters
    void setStatusEditable(IEditableFragment<StatusFragment.StatusViewModel> editable);

    void setBiographyEditable(IEditableFragment<BiographyFragment.BiographyViewModel> editable);

    void setLookingForEditable(IEditableFragment<LookingForFragment.LookingForViewModel> editable);

    void initEventListener();

    void reloadUserInfo();

    void validatePhotoCount();

    void follow();

    void enableEditMode(boolean editEnabled);
}
