/*
 * Extends SearchFragment to inflate fragment_search, bind the swipe-refresh layout, the
 * auto-loading recycler and the toolbar, and then call afterViews once those fields are set. Its
 * only input is searchParameters, read from the arguments in onCreate before the parent's onCreate
 * runs. Nothing is written to saved state here, so after re-creation the field comes from the
 * arguments Bundle alone. FragmentBuilder_ stores the parameters in that Bundle as a Serializable.
 */
package com.telnonia.irismingle.ui.fragment.search;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.api.request.SearchParameters;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.ui.view.recycler.auto_loading.AutoLoadingRecyclerView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchFragment_ extends SearchFragment
    implements HasViews, OnViewChangedListener
{

    public static final String SEARCH_PARAMETERS_ARG = "searchParameters";
    private View contentView_;
    /**
     * Per-instance notifier that records this fragment as its listener during onCreate and calls
     * it back from onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this notifier current only for the duration of init_ and the parent's onCreate,
        // then restores the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Looks up inside this fragment's own root view and returns null when no view exists.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to inflating fragment_search only when the parent returns no view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_search, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before teardown so later lookups return null instead of detached views.
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        // There is no saved-state step; searchParameters comes only from the arguments, which the
        // framework keeps across re-creation.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static SearchFragment_.FragmentBuilder_ builder() {
        return new SearchFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.swipeRefreshLayout = ((SwipeRefreshLayout) hasViews.findViewById(R.id.swipeRefreshLayout));
        // Unchecked generic cast: the UserInfo item type is not verified at run time.
        this.recyclerView = ((AutoLoadingRecyclerView<UserInfo>) hasViews.findViewById(R.id.recyclerView));
        this.toolbar = ((Toolbar) hasViews.findViewById(R.id.toolbar));
        // No listeners are attached, so afterViews runs right after the three fields are assigned.
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey(SEARCH_PARAMETERS_ARG)) {
                // Without the key the field keeps its existing value.
                searchParameters = ((SearchParameters) args_.getSerializable(SEARCH_PARAMETERS_ARG));
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<SearchFragment_.FragmentBuilder_, SearchFragment>
    {


        @Override
        public SearchFragment build() {
            // The builder's Bundle becomes the fragment's arguments, which
            // injectFragmentArguments_ reads in onCreate.
            SearchFragment_ fragment_ = new SearchFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public SearchFragment_.FragmentBuilder_ searchParameters(SearchParameters searchParameters) {
            args.putSerializable(SEARCH_PARAMETERS_ARG, searchParameters);
            return this;
        }

    }

}
