/*
 * Builds a VIP user's feed through the API: one user views her profile and another likes her
 * uploaded photo. The program then signs in as her, opens the activity list from the drawer and
 * checks both entries; tapping a row opens that user's profile, and tapping the photo icon of the
 * other row opens the gallery on that photo.
 */
package com.telnonia.irismingle;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.telnonia.irismingle.entity.Image;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.ui.fragment.GalleryFragment_;
import com.telnonia.irismingle.ui.fragment.activities.ActivityListFragment_;
import com.telnonia.irismingle.ui.fragment.profile.ProfileFragment_;

import org.junit.Test;

import retrofit.mime.TypedFile;

import static org.junit.Assert.assertEquals;

/**
 * The activity feed of a VIP user, made by other users' actions.
 */
public class ActivityFeedTest extends DashboardTestBase {

    @Test
    public void showsTheFeedAndOpensTheUserOrThePhotoOfAnEntry() throws Exception {
        User ann = signUp("ann");
        User bob = signUp("bob");
        User carl = signUp("carl");
        server.setVip(ann.id(), true);
        TypedFile photoFile = image();
        // The same file is passed as both upload parts.
        Image photo = ann.api.uploadImage(photoFile, photoFile).toBlocking().first();
        bob.api.getUserInfo(ann.id()).toBlocking().first();
        carl.api.like(photo.id).toBlocking().first();
        // Signed in anew, since the sign-in answer tells the program that the user is a VIP.
        signInProgram(signIn(ann));
        FragmentActivity dashboard = (FragmentActivity) startProgram();
        waitFor(() -> dashboard.findViewById(R.id.activity_view).getVisibility() == View.VISIBLE);
        openFromDrawer(dashboard, R.id.activity_view);
        // describe renders each row as the name, then an indented action line, so each expected
        // text ties one user to one action.
        waitFor(() -> current(dashboard) instanceof ActivityListFragment_ && describe(dashboard).contains(
                carl.name() + "\n  Liked your photo") && describe(dashboard).contains(bob.name() + "\n  Viewed your profile"));

        // The asserts below require Bob's profile view at row 1 and Carl's like at row 0.
        row(dashboard, 1).performClick();
        waitFor(() -> current(dashboard) instanceof ProfileFragment_);
        assertEquals(bob.id(), ((UserInfo) current(dashboard).getArguments()
                .getSerializable(ProfileFragment_.USER_INFO_ARG)).getId().intValue());
        // Popping the back stack returns to the list; the wait lets it show again before row 0 is
        // used.
        dashboard.getSupportFragmentManager().popBackStack();
        waitFor(() -> current(dashboard) instanceof ActivityListFragment_ && describe(dashboard).contains(carl.name()));
        row(dashboard, 0).findViewById(R.id.action_imageView).performClick();
        waitFor(() -> current(dashboard) instanceof GalleryFragment_);
        assertEquals(photo.id, ((Image) current(dashboard).getArguments()
                .getSerializable(GalleryFragment_.IMAGE_ARG)).id);
    }
}
