package com.telnonia.irismingle.ui.presenter.view;

import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.ui.fragment.profile.ProfileFragment;
import com.telnonia.irismingle.ui.presenter.base.view.IView;

public interface IProfileView extends IView {

    /**
     * The view model comes from ProfileFragment.
     */
    void onReceiveUserInfo(ProfileFragment.ProfileViewModel profileViewModel);

    void onEditModeEnable(boolean supportEditor);

    void photoCountValidated();

    /**
     * count is the photo limit of the user's tier, for the error message to show.
     */
    void photoCountValidationFailed(int count);

    /**
     * The view's own code runs after a delay.
     */
    void doAfterDelay();

    void updateUserInfo(UserInfo userInfo);

    String getHeadline();

    void setIsSupportEditing(boolean isSupportEditing);
}
