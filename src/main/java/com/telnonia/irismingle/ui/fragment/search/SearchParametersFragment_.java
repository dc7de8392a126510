/*
 * Subclass of SearchParametersFragment that supplies its layout, binds its views and search
 * button, and offers a builder that creates this subclass. In onCreate it makes its own
 * OnViewChangedNotifier the current one so that init_ registers this fragment as a listener, and
 * then it puts the previous notifier back. onCreateView keeps the root view, and onViewCreated
 * fires the notifier, which runs onViewChanged to fill the view fields and attach the click
 * handler before afterViews is called. findViewById searches only that stored root, which is
 * cleared again in onDestroyView.
 */
package com.telnonia.irismingle.ui.fragment.search;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.ui.view.material.MaterialEditText;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchParametersFragment_ extends SearchParametersFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns whatever notifier was current, so the restore after
        // super.onCreate leaves later registrations on that outer notifier rather than on this
        // one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView or after onDestroyView, so no lookup reaches a
        // torn-down hierarchy.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // A view from the superclass takes precedence, and the layout is inflated only when that
        // is null; attachToRoot is false because the fragment manager adds the view to the
        // container itself.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_search_parameters, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView so that findViewById returns null from this point on.
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This fragment is the listener registered in init_, so this call runs onViewChanged once
        // the view exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static SearchParametersFragment_.FragmentBuilder_ builder() {
        return new SearchParametersFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById returns null for an id missing from the layout, and these fields are
        // assigned without a check.
        this.gender_recyclerView = ((RecyclerView) hasViews.findViewById(R.id.gender_recyclerView));
        this.orientation_recyclerView = ((RecyclerView) hasViews.findViewById(R.id.orientation_recyclerView));
        this.style_recyclerView = ((RecyclerView) hasViews.findViewById(R.id.style_recyclerView));
        this.ageSelect_editText = ((MaterialEditText) hasViews.findViewById(R.id.ageSelect_editText));
        {
            View view = hasViews.findViewById(R.id.search_button);
            // If the button is missing, no handler is attached and the method carries on without
            // failing.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        SearchParametersFragment_.this.search_button_click();
                    }

                }
                );
            }
        }
        // Runs last, so afterViews can rely on every field and the click handler being set.
        afterViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<SearchParametersFragment_.FragmentBuilder_, SearchParametersFragment>
    {


        @Override
        public SearchParametersFragment build() {
            // The builder always creates the subclass, so the view wiring above applies; args
            // holds any arguments collected by the FragmentBuilder base.
            SearchParametersFragment_ fragment_ = new SearchParametersFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
