/*
 * Builds the favorites screen from a toolbar and a ViewPager of titled pages linked to a
 * TabLayout. Injection fills the two presenters and registers this fragment as the view of each.
 * After the views are bound, afterViews sets up the toolbar, pager and tabs, then asks the
 * user-info presenter for the local user. That answer arrives in onReceiveUserInfo, which shows
 * the user on the toolbar and wires the image click to the profile screen.
 */
package com.telnonia.irismingle.ui.fragment.favorites;

import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.inject.component.FragmentComponent;
import com.telnonia.irismingle.inject.module.presenter.favorites.FavoritePresenterModule;
import com.telnonia.irismingle.ui.fragment.navigation.impl.BaseComponentNavigableFragment;
import com.telnonia.irismingle.ui.fragment.profile.ProfileFragment;
import com.telnonia.irismingle.ui.fragment.profile.ProfileFragment_;
import com.telnonia.irismingle.ui.fragment.profile.adapter.pager.TitlePagerAdapter;
import com.telnonia.irismingle.ui.presenter.IFavoritePresenter;
import com.telnonia.irismingle.ui.presenter.shared.ILocalUserInfoPresenter;
import com.telnonia.irismingle.ui.presenter.view.favorites.IFavoriteView;
import com.telnonia.irismingle.ui.presenter.view.shared.ILocalUserInfoView;
import com.telnonia.irismingle.ui.view.DrawableToolbar;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * Favorites screen with tabbed user lists and a toolbar that shows the local user and opens the
 * profile on image click.
 */
@EFragment(R.layout.fragment_favorite)
public class FavoriteFragment extends BaseComponentNavigableFragment implements IFavoriteView, ILocalUserInfoView {
    @Inject
    protected IFavoritePresenter presenter;
    @Inject
    protected ILocalUserInfoPresenter localUserInfoPresenter;

    @ViewById(R.id.toolbar)
    protected DrawableToolbar toolbar;
    @ViewById(R.id.viewPager)
    protected ViewPager viewPager;
    @ViewById(R.id.tabLayout)
    protected TabLayout tabLayout;


    /**
     * Registration must follow injection, because both presenter fields are null until
     * inject(this) returns.
     */
    @Override
    public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.plus(new FavoritePresenterModule()).inject(this);
        registerPresenter(presenter, this);
        registerPresenter(localUserInfoPresenter, this);
    }

    @AfterViews
    protected void afterViews() {
        toolbar.setTitle(R.string.favorites);
        getNavigationActivity().setToolbar(toolbar, false, false);

        TitlePagerAdapter pagerAdapter = new TitlePagerAdapter(getContext(), getChildFragmentManager());

        viewPager.setAdapter(pagerAdapter);
        // Keeps up to two pages on each side of the current one alive, instead of the default one.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);

        // The first color is used for unselected tabs and the second for the selected tab.
        tabLayout.setTabTextColors(ContextCompat.getColor(getContext(), R.color.colorAccent),
                ContextCompat.getColor(getContext(), R.color.colorText));

        // Makes a tap on a tab move the pager to the matching page.
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        // The result comes back through onReceiveUserInfo.
        localUserInfoPresenter.fetchUserInfo();
    }

    @Override
    public void onReceiveUserInfo(UserInfo userInfo) {
        toolbar.setUserInfo(userInfo);
        // Built once per received user info and reused for every later image click.
        final ProfileFragment fragment = ProfileFragment_.builder().build();
        toolbar.setImageClickListener(() -> getNavigationActivity().switchFragment(fragment, true, true, false));
    }
}
