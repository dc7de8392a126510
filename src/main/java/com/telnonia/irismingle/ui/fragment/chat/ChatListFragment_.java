/*
 * Binds the chat list screen's views to the fields of the fragment it extends, and builds new
 * instances through a builder. During onCreate it makes its own notifier current, so the listener
 * registration done in init_ lands on that notifier. onViewCreated later fires it, which runs
 * onViewChanged: the container, toolbar, recycler and refresh layout are looked up in the inflated
 * view, and then afterViews is called. Every findViewById call searches the view kept in
 * contentView_, so the lookups only work between onCreateView and onDestroyView.
 */
package com.telnonia.irismingle.ui.fragment.chat;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.entity.ChatInfo;
import com.telnonia.irismingle.ui.view.DrawableToolbar;
import com.telnonia.irismingle.ui.view.recycler.auto_loading.AutoLoadingRecyclerView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ChatListFragment_ extends ChatListFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier it displaces. That notifier is put back after
        // super.onCreate, so the registration done in init_ goes only to this fragment's notifier,
        // and later code sees the previous one again.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null before the view exists and after it is torn down, so any field bound at
        // those times would be null.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflates only when the parent class supplied no view. attachToRoot is false because
            // the fragment manager adds the returned view to the container itself.
            contentView_ = inflater.inflate(R.layout.fragment_chat_list, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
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

    public static ChatListFragment_.FragmentBuilder_ builder() {
        return new ChatListFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.container = hasViews.findViewById(R.id.container);
        this.toolbar = ((DrawableToolbar) hasViews.findViewById(R.id.toolbar));
        this.recyclerView = ((AutoLoadingRecyclerView<ChatInfo>) hasViews.findViewById(R.id.recyclerView));
        this.swipeRefreshLayout = ((SwipeRefreshLayout) hasViews.findViewById(R.id.swipeRefreshLayout));
        afterViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<ChatListFragment_.FragmentBuilder_, ChatListFragment>
    {


        @Override
        public ChatListFragment build() {
            ChatListFragment_ fragment_ = new ChatListFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
