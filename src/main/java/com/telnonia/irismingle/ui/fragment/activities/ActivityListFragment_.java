/*
 * Binds ActivityListFragment to fragment_activity_list. Views are looked up in the inflated
 * content view, and onViewCreated triggers onViewChanged, which sets swipeRefreshLayout,
 * recyclerView and toolbar and then calls afterViews. This class reads no arguments and saves no
 * state, and builder() returns a FragmentBuilder_ whose build makes an instance carrying the
 * builder's argument bundle.
 */
package com.telnonia.irismingle.ui.fragment.activities;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.entity.ActivityInfo;
import com.telnonia.irismingle.ui.view.DrawableToolbar;
import com.telnonia.irismingle.ui.view.recycler.auto_loading.AutoLoadingRecyclerView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ActivityListFragment_ extends ActivityListFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The listener registration in init_ targets this fragment only because its notifier is
        // made current here; the old notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null outside the window between onCreateView and onDestroyView, so view binding
        // only works inside it.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If the base class gives no view, the default layout is inflated without attaching it to
        // the container, since the fragment manager adds it.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_activity_list, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Dropped before super.onDestroyView, so later lookups return null instead of reaching a
        // stale view.
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ActivityListFragment_.FragmentBuilder_ builder() {
        return new ActivityListFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.swipeRefreshLayout = ((SwipeRefreshLayout) hasViews.findViewById(R.id.swipeRefreshLayout));
        // The generic cast is not checked at runtime, so the layout's recyclerView must really be
        // an AutoLoadingRecyclerView holding ActivityInfo items.
        this.recyclerView = ((AutoLoadingRecyclerView<ActivityInfo>) hasViews.findViewById(R.id.recyclerView));
        this.toolbar = ((DrawableToolbar) hasViews.findViewById(R.id.toolbar));
        afterViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<ActivityListFragment_.FragmentBuilder_, ActivityListFragment>
    {


        @Override
        public ActivityListFragment build() {
            ActivityListFragment_ fragment_ = new ActivityListFragment_();
            // Arguments are set at build time, before the fragment is added anywhere.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
