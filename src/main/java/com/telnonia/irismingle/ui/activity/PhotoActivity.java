/*
 * Pages through a list of images. Once viewPager is bound, afterViews gives it an adapter that
 * builds each page's fragment only when asked, then moves to the index taken from the position
 * extra. The photos extra must be set by then, because the adapter reads it directly.
 */
package com.telnonia.irismingle.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.entity.Image;
import com.telnonia.irismingle.ui.fragment.GalleryFragment_;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

/**
 * Full-screen photos, one GalleryFragment page each, opening at the given position.
 */
@EActivity(R.layout.activity_photo)
public class PhotoActivity extends BaseActivity {
    @Extra
    protected ArrayList<Image> photos;
    @Extra
    protected int position;

    @ViewById
    protected ViewPager viewPager;

    @AfterViews
    protected void afterViews() {
        // FragmentStatePagerAdapter builds pages through getItem on demand and may destroy ones
        // far off screen, keeping only their saved state.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Here position is the page index, which shadows the position extra. Example:
                // swiping to the third page calls getItem(2), which wraps photos.get(2).
                return GalleryFragment_.builder().image(photos.get(position)).build();
            }

            @Override
            public int getCount() {
                // photos must be non-null here. An empty list gives a pager with no pages.
                return photos.size();
            }
        });
        // This follows setAdapter so the pager already knows the page count when it moves to the
        // requested index.
        viewPager.setCurrentItem(position);
    }
}
