/*
 * Supplies a fragment pager with three fixed pages, each a users list fragment built for one
 * query: IApi.USERS_ADDED_ME, IApi.USERS_MUTUAL and IApi.USERS_YOU_ADDED. getItem and getPageTitle
 * switch on the same position constants, so a page's fragment and its title always match.
 * Positions outside 0 to 2 throw. The context is kept only to read the title strings.
 */
package com.telnonia.irismingle.ui.fragment.profile.adapter.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.api.IApi;
import com.telnonia.irismingle.ui.fragment.favorites.UsersListFragment_;

public class TitlePagerAdapter extends FragmentPagerAdapter {
    /**
     * Page positions used by both switches. PAGE_COUNT must equal how many there are, or the pager
     * asks for a position that throws.
     */
    private static final int USERS_ADDED_ME_SCREEN = 0;
    private static final int USERS_MUTUAL_SCREEN = 1;
    private static final int USERS_YOU_ADDED_SCREEN = 2;
    private static final int PAGE_COUNT = 3;
    private final Context context;

    public TitlePagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case USERS_ADDED_ME_SCREEN: {
                return UsersListFragment_.builder().query(IApi.USERS_ADDED_ME).build();
            }
            case USERS_MUTUAL_SCREEN: {
                return UsersListFragment_.builder().query(IApi.USERS_MUTUAL).build();
            }
            case USERS_YOU_ADDED_SCREEN: {
                // Only the third page is built editable; the other two lists are built without
                // that flag.
                return UsersListFragment_.builder().query(IApi.USERS_YOU_ADDED).isEditable(true).build();
            }
        }

        // Reached only for a position outside 0 to 2, which the pager does not request while
        // getCount returns 3.
        throw new RuntimeException("This item is not supported");
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case USERS_ADDED_ME_SCREEN: {
                return context.getString(R.string.added_you);
            }
            case USERS_MUTUAL_SCREEN: {
                return context.getString(R.string.mutual);
            }
            case USERS_YOU_ADDED_SCREEN: {
                return context.getString(R.string.you_added);
            }
        }

        throw new RuntimeException("This item is not supported");
    }
}
