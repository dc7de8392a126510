/*
 * Sets up a user list fragment that takes a query string and an editable flag as arguments. The
 * builder writes them into the argument bundle under QUERY_ARG and IS_EDITABLE_ARG. In onCreate,
 * init_ registers the view listener and then copies any values present back into the query and
 * isEditable fields, all before the parent's onCreate runs. After the view is created,
 * onViewChanged binds the recycler, refresh layout and container and calls afterViews.
 */
package com.telnonia.irismingle.ui.fragment.favorites;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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

public final class UsersListFragment_ extends UsersListFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * These bundle keys are shared by the builder setters and injectFragmentArguments_. Changing
     * one side without the other makes the argument silently fall back to the field's own value.
     */
    public static final String QUERY_ARG = "query";
    public static final String IS_EDITABLE_ARG = "isEditable";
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
            contentView_ = inflater.inflate(R.layout.fragment_users_list, container, false);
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
        // Runs inside onCreate ahead of super.onCreate, so the parent's onCreate already sees the
        // query and the flag.
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static UsersListFragment_.FragmentBuilder_ builder() {
        return new UsersListFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.recyclerView = ((AutoLoadingRecyclerView<UserInfo>) hasViews.findViewById(R.id.recyclerView));
        this.swipeRefreshLayout = ((SwipeRefreshLayout) hasViews.findViewById(R.id.swipeRefreshLayout));
        this.container = hasViews.findViewById(R.id.container);
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            // Each key is checked separately, so a missing key leaves its field untouched instead
            // of overwriting it with null or false. For example, builder().query("a").build() sets
            // only query, and isEditable keeps the value the parent class gives it.
            if (args_.containsKey(QUERY_ARG)) {
                query = args_.getString(QUERY_ARG);
            }
            if (args_.containsKey(IS_EDITABLE_ARG)) {
                isEditable = args_.getBoolean(IS_EDITABLE_ARG);
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<UsersListFragment_.FragmentBuilder_, UsersListFragment>
    {


        @Override
        public UsersListFragment build() {
            UsersListFragment_ fragment_ = new UsersListFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public UsersListFragment_.FragmentBuilder_ query(String query) {
            // A null query is still stored, so the key exists and the field is set to null on
            // read.
            args.putString(QUERY_ARG, query);
            return this;
        }

        public UsersListFragment_.FragmentBuilder_ isEditable(boolean isEditable) {
            args.putBoolean(IS_EDITABLE_ARG, isEditable);
            return this;
        }

    }

}
