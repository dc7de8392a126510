/*
 * Subclass of BlockListFragment that inflates fragment_block_list, binds the toolbar and the
 * auto-loading recycler view, and then calls afterViews. During onCreate it makes its own
 * OnViewChangedNotifier current so init_ can register this fragment, and onViewCreated fires that
 * notifier. Lookups go through the root kept from onCreateView, and the builder always creates
 * this subclass.
 */
package com.telnonia.irismingle.ui.fragment.settings.nested;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.ui.view.recycler.auto_loading.AutoLoadingRecyclerView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BlockListFragment_ extends BlockListFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the notifier that was current so it can be restored once super.onCreate has
        // returned.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // The superclass onCreate, which creates the adapter, runs while this notifier is still
        // current.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Null whenever no view exists, so a lookup before the view is created or after it is
        // destroyed returns null.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated without attaching to container; the fragment manager adds it.
            contentView_ = inflater.inflate(R.layout.fragment_block_list, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        contentView_ = null;
        // The root is cleared before the superclass tears down the view.
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Leads to onViewChanged, which binds the fields and starts pagination through afterViews.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static BlockListFragment_.FragmentBuilder_ builder() {
        return new BlockListFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.toolbar = ((Toolbar) hasViews.findViewById(R.id.toolbar));
        // The type argument is erased at runtime, so this cast checks only that the view is an
        // AutoLoadingRecyclerView.
        this.recyclerView = ((AutoLoadingRecyclerView<UserInfo>) hasViews.findViewById(R.id.recyclerView));
        // Runs after both fields are set; afterViews uses recyclerView directly, so it must be
        // present in the layout.
        afterViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<BlockListFragment_.FragmentBuilder_, BlockListFragment>
    {


        @Override
        public BlockListFragment build() {
            // The builder's args become the new fragment's arguments.
            BlockListFragment_ fragment_ = new BlockListFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
