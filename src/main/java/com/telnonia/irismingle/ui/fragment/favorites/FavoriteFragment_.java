/*
 * Wires the favorites screen. It inflates the screen's layout, binds the toolbar, view pager and
 * tab layout to the parent class fields, and hands out instances through a builder. The fragment
 * registers itself on its own notifier while onCreate runs. onViewCreated then fires that
 * notifier, so onViewChanged performs the lookups against contentView_ and calls afterViews.
 */
package com.telnonia.irismingle.ui.fragment.favorites;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.ui.view.DrawableToolbar;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FavoriteFragment_ extends FavoriteFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_favorite, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Dropping the reference makes later findViewById calls return null instead of searching a
        // view that has left the screen.
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so the parent's onViewCreated still sees whatever the
        // view fields held before (null on the first pass). afterViews is the first point where
        // they are bound to this view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FavoriteFragment_.FragmentBuilder_ builder() {
        return new FavoriteFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.toolbar = ((DrawableToolbar) hasViews.findViewById(R.id.toolbar));
        this.viewPager = ((ViewPager) hasViews.findViewById(R.id.viewPager));
        this.tabLayout = ((TabLayout) hasViews.findViewById(R.id.tabLayout));
        afterViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FavoriteFragment_.FragmentBuilder_, FavoriteFragment>
    {


        @Override
        public FavoriteFragment build() {
            // Returns a fresh instance carrying the builder's argument bundle. This builder adds
            // no setters of its own, so the bundle stays as the base builder left it.
            FavoriteFragment_ fragment_ = new FavoriteFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
