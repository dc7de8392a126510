/*
 * Extends LookingForFragment to inflate fragment_looking_for, bind its node views to the parent's
 * fields, and save and restore viewModel and isNeedPlaceholder across state loss. In onCreate it
 * registers itself with its own OnViewChangedNotifier and reads any saved bundle before the
 * parent's onCreate runs. Once the view exists, onViewCreated triggers onViewChanged, which looks
 * up each view through the cached content view and then calls afterViews, so afterViews runs only
 * after every field has been assigned. Instances come from builder(), whose build copies the
 * builder's arguments onto a new LookingForFragment_.
 */
package com.telnonia.irismingle.ui.fragment.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.ui.view.node.ClickableNodeItemView;
import com.telnonia.irismingle.ui.view.node.NodesLayout;
import com.telnonia.irismingle.ui.view.node.SpinnerNodeItemView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LookingForFragment_ extends LookingForFragment implements HasViews, OnViewChangedListener {
    private View contentView_;
    /**
     * Collects the listener registered during onCreate; it is notified from onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, LookingForFragment> {
        @Override
        public LookingForFragment build() {
            LookingForFragment_ lookingForFragment = new LookingForFragment_();
            lookingForFragment.setArguments(this.args);
            return lookingForFragment;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this notifier the current one so that registerOnViewChangedListener inside init_
        // attaches to it; the previous notifier is put back after the parent's onCreate, keeping
        // the swap limited to this call.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        init_(savedInstanceState);
        // Saved fields are already restored at this point, so parent code that reads viewModel
        // sees the saved value.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, because lookups go through
        // contentView_ only.
        return this.contentView_ == null ? null : this.contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates the layout only when the parent returns no view; attachToRoot is false because
        // the fragment manager attaches the view itself.
        if (this.contentView_ == null) {
            this.contentView_ = inflater.inflate(R.layout.fragment_looking_for, container, false);
        }
        return this.contentView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared first, so lookups made during the parent's teardown return null rather than
        // views of a discarded hierarchy.
        this.contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        restoreSavedInstanceState_(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the parent's onViewCreated, so views are bound and afterViews is called only
        // once the parent's own setup is done.
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each cast assumes the view type declared in the layout; an id missing from the layout
        // yields null, which casts without error.
        this.smokeNode = (SpinnerNodeItemView) hasViews.findViewById(R.id.smoke_nodeItemView);
        this.zodiacNode = (ClickableNodeItemView) hasViews.findViewById(R.id.zodiac_nodeItemView);
        this.petsNode = (ClickableNodeItemView) hasViews.findViewById(R.id.pets_nodeItemView);
        this.orientationNode = (ClickableNodeItemView) hasViews.findViewById(R.id.orientation_nodeItemView);
        this.drinkNode = (SpinnerNodeItemView) hasViews.findViewById(R.id.drink_nodeItemView);
        this.intentNode = (ClickableNodeItemView) hasViews.findViewById(R.id.intent_nodeItemView);
        this.nodesLayout = (NodesLayout) hasViews.findViewById(R.id.nodesLayout);
        this.placeholder_view = hasViews.findViewById(R.id.placeholder_view);
        this.prideNode = (ClickableNodeItemView) hasViews.findViewById(R.id.pride_nodeItemView);
        this.childrenNode = (SpinnerNodeItemView) hasViews.findViewById(R.id.children_nodeItemView);
        this.religionNode = (ClickableNodeItemView) hasViews.findViewById(R.id.religion_nodeItemView);
        this.bodyNode = (ClickableNodeItemView) hasViews.findViewById(R.id.body_nodeItemView);
        this.dateWithChildrenNode = (SpinnerNodeItemView) hasViews.findViewById(R.id.dateChild_nodeItemView);
        this.genderNode = (ClickableNodeItemView) hasViews.findViewById(R.id.gender_nodeItemView);
        this.ethnicityNode = (ClickableNodeItemView) hasViews.findViewById(R.id.ethnicity_nodeItemView);
        this.heightNode = (ClickableNodeItemView) hasViews.findViewById(R.id.height_nodeItemView);
        this.styleNode = (ClickableNodeItemView) hasViews.findViewById(R.id.style_nodeItemView);
        this.ageNode = (ClickableNodeItemView) hasViews.findViewById(R.id.age_nodeItemView);
        afterViews();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // These keys must stay identical to those read in restoreSavedInstanceState_, or restored
        // values come back as null and false.
        bundle.putSerializable("viewModel", this.viewModel);
        bundle.putBoolean("isNeedPlaceholder", this.isNeedPlaceholder);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // A null bundle on first creation leaves both fields at their initial values.
        if (savedInstanceState != null) {
            this.viewModel = (LookingForViewModel) savedInstanceState.getSerializable("viewModel");
            this.isNeedPlaceholder = savedInstanceState.getBoolean("isNeedPlaceholder");
        }
    }
}
