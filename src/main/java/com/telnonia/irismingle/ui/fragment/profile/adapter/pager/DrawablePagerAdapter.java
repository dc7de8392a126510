/*
 * Feeds three profile section fragments to a ViewPager and mirrors them as tabs. Setup adds one
 * tab per PAGE_TITLES entry and links selection both ways. getItem maps each position to a new
 * fragment from that section's builder, and getCount reports the same array length, so tabs and
 * pages line up by index.
 */
package com.telnonia.irismingle.ui.fragment.profile.adapter.pager;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.ui.fragment.profile.BiographyFragment_;
import com.telnonia.irismingle.ui.fragment.profile.LookingForFragment_;
import com.telnonia.irismingle.ui.fragment.profile.StatusFragment_;

/**
 * The three profile sections: status, biography and looking-for.
 */
public class DrawablePagerAdapter extends FragmentPagerAdapter {
    /**
     * These positions must follow the order of PAGE_TITLES, since tab i and page i are linked only
     * by sharing index i.
     */
    private static final int STATUS_SCREEN = 0;
    private static final int BIOGRAPHY_SCREEN = 1;
    private static final int LOOKING_FOR_SCREEN = 2;
    private static final int[] PAGE_TITLES = {R.string.status, R.string.biography, R.string.looking_for};

    public DrawablePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Adds one tab per page and links tabs and pager both ways. Keeps every page alive, because
     * the profile's edit mode needs all three sections created.
     */
    public void setupWithTabLayoutAndViewPager(TabLayout tabLayout, ViewPager viewPager) {
        // Clearing first means a repeated call does not leave duplicate tabs.
        tabLayout.removeAllTabs();
        for (int title : PAGE_TITLES) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // With three titles the limit is 2, so every page stays loaded whichever one is selected.
        viewPager.setOffscreenPageLimit(PAGE_TITLES.length - 1);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case STATUS_SCREEN:
                return StatusFragment_.builder().build();
            case BIOGRAPHY_SCREEN:
                return BiographyFragment_.builder().build();
            case LOOKING_FOR_SCREEN:
                return LookingForFragment_.builder().build();
        }

        // Reached for any position outside 0 to 2, for example if PAGE_TITLES gains an entry
        // without a matching case.
        throw new RuntimeException("This item is not supported");
    }

    @Override
    public int getCount() {
        return PAGE_TITLES.length;
    }
}
