/*
 * Shows a user profile screen in one of two modes: the user's own profile, which can be edited and
 * gets photo add/delete, or another user's profile, which gets like, chat, report and block
 * actions. Injection fills three presenters, and each is registered with this fragment as its
 * view. afterViews then picks the mode from userInfo, builds the photo pager and starts loading.
 * The presenters drive the screen back through the view callbacks (onReceiveUserInfo,
 * onEditModeEnable, photoTaken, onUserBlocked and others). Adding a photo passes through
 * validatePhotoCount, choosePhotoDialog, photoPresenter.takePhoto and photoTaken, and ends in
 * uploadImage.
 */
package com.telnonia.irismingle.ui.fragment.profile;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.api.error.ApiException;
import com.telnonia.irismingle.entity.Image;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.inject.component.FragmentComponent;
import com.telnonia.irismingle.inject.module.presenter.dashboard.ProfilePresenterModule;
import com.telnonia.irismingle.ui.activity.PhotoActivity_;
import com.telnonia.irismingle.ui.activity.navigation.INavigatorActivity;
import com.telnonia.irismingle.ui.fragment.chat.ChatFragment_;
import com.telnonia.irismingle.ui.fragment.meet.PeopleToMeetFragment_;
import com.telnonia.irismingle.ui.fragment.navigation.impl.BaseComponentNavigableFragment;
import com.telnonia.irismingle.ui.fragment.profile.adapter.pager.DrawablePagerAdapter;
import com.telnonia.irismingle.ui.fragment.profile.adapter.pager.PhotoViewPagerAdapter;
import com.telnonia.irismingle.ui.presenter.IProfilePresenter;
import com.telnonia.irismingle.ui.presenter.shared.IPhotoPresenter;
import com.telnonia.irismingle.ui.presenter.shared.IReportPresenter;
import com.telnonia.irismingle.ui.presenter.view.IProfileView;
import com.telnonia.irismingle.ui.presenter.view.shared.IPhotoView;
import com.telnonia.irismingle.ui.presenter.view.shared.IReportView;
import com.telnonia.irismingle.ui.view.pager.PositionViewPager;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_profile)
public class ProfileFragment extends BaseComponentNavigableFragment
        implements PhotoViewPagerAdapter.OnImageClickListener,
        PositionViewPager.ExtendedPageListener,
        IProfileView, IPhotoView, IReportView {

    /**
     * Delay, measured in UI_DELAY_TIME_UNIT (so 400 ms), that afterViews hands to
     * profilePresenter.doAfterDelay as its last step.
     */
    private static final int UI_DELAY = 400;
    private static final TimeUnit UI_DELAY_TIME_UNIT = TimeUnit.MILLISECONDS;

    @Inject
    protected IProfilePresenter profilePresenter;
    @Inject
    protected IPhotoPresenter photoPresenter;
    @Inject
    protected IReportPresenter reportPresenter;

    @ViewById
    protected Toolbar toolbar;
    @ViewById
    protected AppBarLayout appBarLayout;

    /**
     * Profile to show, passed in as a fragment argument and given to setIsAnotherUserMode.
     * updateUserInfo replaces it, so the chat, report and block actions always use the latest
     * copy.
     */
    @FragmentArg
    protected UserInfo userInfo;
    @ViewById
    protected TextView userName_textView;
    @ViewById
    protected TextView status_editText;
    @ViewById
    protected PositionViewPager imageViewPager;
    @ViewById
    protected View galleryForward_imageView;
    @ViewById
    protected View galleryRevert_imageView;
    @ViewById
    protected TabLayout tabLayout;
    @ViewById
    protected ViewPager viewPager;
    @ViewById
    protected FrameLayout shadow_frameLayout;
    @ViewById
    protected ImageView addPhoto_imageView;
    @ViewById
    protected ImageView chat_imageView;
    @ViewById
    protected ImageView like_imageView;
    @ViewById
    protected ImageView deletePhoto_imageView;
    @ViewById
    protected ImageView imageView;
    /**
     * These three menu items are assigned only in onCreateOptionsMenu; onEditModeEnable and
     * handleError write to them afterwards.
     */
    private MenuItem edit_menuItem;
    private MenuItem blockUser_menuItem;
    private MenuItem report_menuItem;

    /**
     * Built in afterViews; it backs imageViewPager, and onReceiveUserInfo replaces its items. Its
     * count and positions decide which photo gets deleted or opened.
     */
    private PhotoViewPagerAdapter photoAdapter;

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        // Adds ProfilePresenterModule to the fragment component and fills the three @Inject
        // presenter fields; the registerPresenter calls below depend on these fields already being
        // set.
        fragmentComponent
                .plus(new ProfilePresenterModule())
                .inject(this);

        registerPresenter(profilePresenter, this);
        registerPresenter(photoPresenter, this);
        registerPresenter(reportPresenter, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag, onCreateOptionsMenu is never called, and the edit, report and block
        // items never appear.
        setHasOptionsMenu(true);
    }

    @AfterViews
    protected void afterViews() {
        // Has to run first: isSupportEditing, which decides the toolbar title just below and
        // nearly every visibility rule, depends on the mode set here.
        profilePresenter.setIsAnotherUserMode(userInfo);

        toolbar.setTitle(profilePresenter.isSupportEditing() ? R.string.my_profile : R.string.profile);
        getNavigationActivity().setToolbar(toolbar, true, true);
        photoAdapter = new PhotoViewPagerAdapter(getContext(), this);

        imageViewPager.setAdapter(this, photoAdapter);

        // Only in edit mode, the delete button shrinks over the second offset_normal pixels of
        // collapse. With offset_normal N=16 and verticalOffset -24: offset=|16-24|=8,
        // percent=0.16, offsetPercent=50, scale=0.5. At -32 the scale reaches 0, and past that the
        // button is GONE. Within the first N pixels it stays at full size.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (profilePresenter.isInEditMode()) {
                if (verticalOffset < -getResources().getDimensionPixelOffset(R.dimen.offset_normal)) {
                    deletePhoto_imageView.setVisibility(View.VISIBLE);
                    float offset = Math.abs(getResources().getDimensionPixelOffset(R.dimen.offset_normal) + verticalOffset);
                    int to = getResources().getDimensionPixelOffset(R.dimen.offset_normal);
                    float percent = to / 100f;
                    float offsetPercent = offset / percent;
                    if (offsetPercent > 100f) {
                        deletePhoto_imageView.setVisibility(View.GONE);
                    } else {
                        float scale = 1f - (offsetPercent / 100f);
                        deletePhoto_imageView.setScaleY(scale);
                        deletePhoto_imageView.setScaleX(scale);
                    }
                } else {
                    deletePhoto_imageView.setVisibility(View.VISIBLE);
                    deletePhoto_imageView.setScaleX(1);
                    deletePhoto_imageView.setScaleY(1);
                }
            }
        });

        // Starts the data load, subscribes to events and schedules the delayed tab setup; the
        // results come back through the view callbacks.
        profilePresenter.reloadUserInfo();
        profilePresenter.initEventListener();
        profilePresenter.doAfterDelay(UI_DELAY, UI_DELAY_TIME_UNIT);
    }

    @Click(R.id.galleryForward_imageView)
    protected void galleryForwardClicked() {
        // The arrows are hidden at the first and last pages by onPageChanged, so they only step
        // within the gallery.
        imageViewPager.setCurrentItem(imageViewPager.getCurrentItem() + 1);
    }

    @Click(R.id.galleryRevert_imageView)
    protected void galleryRevertClicked() {
        imageViewPager.setCurrentItem(imageViewPager.getCurrentItem() - 1);
    }

    @Click(R.id.addPhoto_imageView)
    protected void addPhotoClicked() {
        // The add flow goes on in photoCountValidated, which opens the source chooser, or in
        // photoCountValidationFailed, which shows the limit.
        profilePresenter.validatePhotoCount();
    }

    @Click(R.id.like_imageView)
    protected void like_imageView_clicked() {
        profilePresenter.follow();
    }

    @Click(R.id.chat_imageView)
    protected void chat_imageView_clicked() {
        final Fragment fragment = ChatFragment_.builder().userInfo(userInfo).build();
        getNavigationActivity().switchFragment(fragment, true, true, false);
    }

    @Click(R.id.deletePhoto_imageView)
    protected void deletePhotoClicked() {
        // A profile has to keep at least one photo, so deleting is refused while only one is
        // shown. The photo to remove is read from the pager position when OK is pressed, not when
        // the dialog opens.
        if (photoAdapter.getCount() > 1) {
            new AlertDialog.Builder(getContext(), R.style.AppTheme_AlertDialog)
                    .setTitle(R.string.warning)
                    .setMessage(R.string.remove_photo_dialog)
                    .setPositiveButton(R.string.ok, (dialog, which) -> profilePresenter.removeImage(photoAdapter.getItemByPosition(imageViewPager.getCurrentItem())))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        } else {
            Toast.makeText(getContext(), R.string.error_minimum_photo_count, Toast.LENGTH_LONG).show();
        }
    }

    @OptionsItem(R.id.edit_menuItem)
    protected void edit_menuItem_click() {
        // Works as a toggle: in edit mode a tap saves through acceptEdit and then leaves edit
        // mode; otherwise it enters edit mode.
        if (profilePresenter.isInEditMode()) {
            profilePresenter.acceptEdit();
            profilePresenter.enableEditMode(false);
        } else {
            profilePresenter.enableEditMode(true);
        }
    }

    @OptionsItem(R.id.report_menuItem)
    protected void report_menuItem_click() {
        reportPresenter.initReport(userInfo.getId());
    }

    @OptionsItem(R.id.blockUser_menuItem)
    protected void blockUser_menuItem_click() {
        reportPresenter.blockUser(userInfo.getId());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_profile, menu);

        edit_menuItem = menu.findItem(R.id.edit_menuItem);
        report_menuItem = menu.findItem(R.id.report_menuItem);
        blockUser_menuItem = menu.findItem(R.id.blockUser_menuItem);

        // Only one's own profile offers Edit; report and block are offered only on other users'
        // profiles.
        edit_menuItem.setVisible(profilePresenter.isSupportEditing());
        report_menuItem.setVisible(!profilePresenter.isSupportEditing());
        blockUser_menuItem.setVisible(!profilePresenter.isSupportEditing());

        // A newly inflated menu shows the default title, so the current edit state is applied
        // again to set the Save/Edit title.
        onEditModeEnable(profilePresenter.isInEditMode());

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void handleError(Throwable throwable) {
        // The base class handles the error first; a no-internet API error also hides Edit, so no
        // save is tried offline.
        super.handleError(throwable);
        if (throwable instanceof ApiException) {
            // With no internet connection the edit action is hidden.
            if (((ApiException) throwable).getCode() == ApiException.CODE_NO_INTERNET) {
                edit_menuItem.setVisible(false);
            }
        }
    }

    @Override
    public void setIsSupportEditing(boolean value) {
        // Only toggles the delete button; edit-mode changes in onEditModeEnable and in
        // onReceiveUserInfo can later override it.
        if (value) {
            deletePhoto_imageView.setVisibility(View.VISIBLE);
        } else {
            deletePhoto_imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void doAfterDelay() {
        // Uses the child fragment manager because the tab pages are fragments nested inside this
        // one.
        final DrawablePagerAdapter pagerAdapter = new DrawablePagerAdapter(getChildFragmentManager());

        int textUnselectedColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        int textSelectedColor = ContextCompat.getColor(getContext(), R.color.colorText);

        // The first argument is the normal tab text color and the second the selected one, so the
        // selected tab shows colorText.
        tabLayout.setTabTextColors(textUnselectedColor, textSelectedColor);
        pagerAdapter.setupWithTabLayoutAndViewPager(tabLayout, viewPager);
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void updateUserInfo(UserInfo userInfo) {
        // Only stores the value; it does not redraw anything, since the view is updated through
        // onReceiveUserInfo.
        this.userInfo = userInfo;
    }

    @Override
    public void onReported() {
        Toast.makeText(getContext(), R.string.report_success, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUserBlocked() {
        // The activity is fetched now and captured by the button lambda that runs later. The
        // dialog cannot be cancelled, so the only way out is OK, which moves to the people-to-meet
        // screen.
        final INavigatorActivity navigationActivity = getNavigationActivity();
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.block_success)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    final Fragment fragment = PeopleToMeetFragment_.builder().build();
                    navigationActivity.switchFragment(fragment, true, false, true);
                })
                .setCancelable(false)
                .show();
    }

    @Override
    public void onPageChanged(boolean isFirst, boolean isLast) {
        // A gallery with one page needs neither arrow; the branches below show an arrow only in a
        // direction that still has pages.
        if (isFirst && isLast) {
            galleryForward_imageView.setVisibility(View.GONE);
            galleryRevert_imageView.setVisibility(View.GONE);
            return;
        }

        if (isLast) {
            galleryForward_imageView.setVisibility(View.GONE);
            galleryRevert_imageView.setVisibility(View.VISIBLE);
        } else if (isFirst) {
            galleryForward_imageView.setVisibility(View.VISIBLE);
            galleryRevert_imageView.setVisibility(View.GONE);
        } else {
            galleryForward_imageView.setVisibility(View.VISIBLE);
            galleryRevert_imageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onImageClickListener(int position, boolean isDefaultImage) {
        // A default placeholder image opens the photo source chooser; a real photo opens the
        // full-screen viewer with every item, starting at the tapped position.
        if (isDefaultImage) {
            choosePhotoDialog().show();
            return;
        }

        PhotoActivity_.intent(getContext())
                .photos(photoAdapter.getItems())
                .position(position)
                .start();
    }

    @Override
    public void onReceiveUserInfo(ProfileViewModel profileViewModel) {
        userName_textView.setText(profileViewModel.userName);
        status_editText.setText(profileViewModel.headline);
        // Worked out from the new list before the adapter gets it. With 3 images at position 1,
        // 2<3 shows the arrow; at position 2, 3<3 hides it. imageList has to be non-null here.
        galleryForward_imageView.setVisibility(profileViewModel.imageList.size() > 1 &&
                imageViewPager.getCurrentItem() + 1 < profileViewModel.imageList.size() ? View.VISIBLE : View.GONE);
        photoAdapter.setItems(profileViewModel.imageList);
        // The shadow and the delete button appear only when there is at least one image; the
        // delete button also needs edit mode.
        shadow_frameLayout.setVisibility(!profileViewModel.imageList.isEmpty() ? View.VISIBLE : View.GONE);
        deletePhoto_imageView.setVisibility(!profileViewModel.imageList.isEmpty() &&
                profilePresenter.isInEditMode() ? View.VISIBLE : View.GONE);

        // One's own profile gets add-photo in place of like and chat; another user's profile gets
        // like and chat, with the like icon taken from favoriteStatus.
        if (profilePresenter.isSupportEditing()) {
            like_imageView.setVisibility(View.GONE);
            chat_imageView.setVisibility(View.GONE);
            addPhoto_imageView.setVisibility(View.VISIBLE);
        } else {
            like_imageView.setVisibility(View.VISIBLE);
            chat_imageView.setVisibility(View.VISIBLE);
            addPhoto_imageView.setVisibility(View.GONE);
            int imageId;
            switch (profileViewModel.favoriteStatus) {
                case NONE:
                    imageId = R.drawable.ic_unliked;
                    break;
                case LIKED:
                    imageId = R.drawable.ic_liked;
                    break;
                case RAINBOW:
                    imageId = R.drawable.ic_rainbow;
                    break;
                default:
                    // Any FavoriteStatus value besides NONE, LIKED and RAINBOW stops the screen
                    // with an exception.
                    throw new RuntimeException("Unknown favorite type");
            }
            like_imageView.setImageResource(imageId);
        }
    }

    @Override
    public void onEditModeEnable(boolean isEnable) {
        // Does nothing for another user's profile. For one's own, it switches the menu title and
        // whether the headline field and the delete button can be used.
        if (profilePresenter.isSupportEditing()) {
            if (isEnable) {
                edit_menuItem.setTitle(R.string.action_save);
                status_editText.setEnabled(true);
                status_editText.setFocusable(true);
                status_editText.setFocusableInTouchMode(true);
                deletePhoto_imageView.setVisibility(View.VISIBLE);
            } else {
                edit_menuItem.setTitle(R.string.action_edit);
                status_editText.setEnabled(false);
                status_editText.setFocusable(false);
                status_editText.setFocusableInTouchMode(false);
                deletePhoto_imageView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void photoCountValidationFailed(int count) {
        // The count the presenter passed is formatted into the error_photo_count string.
        String errorMessage = getString(R.string.error_photo_count, count);
        new AlertDialog.Builder(getContext(), R.style.AppTheme_AlertDialog)
                .setTitle(R.string.warning)
                .setMessage(errorMessage)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    @Override
    public void photoCountValidated() {
        choosePhotoDialog().show();
    }

    @Override
    public String getHeadline() {
        // Read by the presenter when saving, so any edits in the headline field get saved.
        return status_editText.getText().toString();
    }

    @Override
    public void showScreenForResult(Intent intent, int requestCode) {
        // Lets the presenters start camera, gallery or crop screens from this fragment, so results
        // are delivered to the fragment.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void photoTaken(String mode, File cropPhotoFile) {
        // Both parameters go unused; the original and cropped files are read back from
        // photoPresenter and uploaded together.
        profilePresenter.uploadImage(photoPresenter.getOriginPhotoFile(), photoPresenter.getCropPhotoFile());
    }

    private AlertDialog choosePhotoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        List<String> actions = new ArrayList<>();
        actions.add(getString(R.string.from_camera));
        actions.add(getString(R.string.from_gallery));
        // The index of the chosen item follows the order of the actions list: 0 is camera and 1 is
        // gallery. The camera path first asks for the CAMERA runtime permission; if it is denied,
        // a warning is shown, and a failed request goes to handleError. The gallery path goes
        // straight to a crop.
        builder.setItems(actions.toArray(new String[actions.size()]), (dialog, which) -> {
            switch (which) {
                case 0:
                    RxPermissions.getInstance(getContext())
                            .request(Manifest.permission.CAMERA)
                            .subscribe(granted -> {
                                        if (granted) {
                                            photoPresenter.takePhoto(IPhotoPresenter.Mode_CameraAndCrop);
                                        } else {
                                            AlertDialog.Builder warningBuilder = new AlertDialog.Builder(getContext());
                                            warningBuilder.setTitle(getString(R.string.warning))
                                                    .setMessage(R.string.permission_denied_camera)
                                                    .setPositiveButton(android.R.string.ok, null)
                                                    .show();
                                        }
                                    },
                                    throwable -> handleError(throwable));
                    break;
                case 1:
                    photoPresenter.takePhoto(IPhotoPresenter.Mode_GalleryCrop);
                    break;
            }

        });

        return builder.create();
    }

    /**
     * Serializable data for the profile screen that onReceiveUserInfo uses. The three tab
     * sub-models start out as empty objects rather than null, while imageList and favoriteStatus
     * have to be set before the model is delivered.
     */
    public static class ProfileViewModel implements Serializable {
        public StatusFragment.StatusViewModel statusViewModel = new StatusFragment.StatusViewModel();
        public BiographyFragment.BiographyViewModel biographyViewModel = new BiographyFragment.BiographyViewModel();
        public LookingForFragment.LookingForViewModel lookingForViewModel = new LookingForFragment.LookingForViewModel();

        public String userName;
        public String headline;
        public List<Image> imageList;
        public boolean isVip;
        public UserInfo.FavoriteStatus favoriteStatus;
    }
}
