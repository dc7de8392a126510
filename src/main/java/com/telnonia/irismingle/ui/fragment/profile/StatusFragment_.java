/*
 * Builds the status editor screen on top of StatusFragment using the AndroidAnnotations lifecycle
 * hooks. In onCreate it temporarily installs its own OnViewChangedNotifier, registers itself and
 * restores viewModel from the saved state. onCreateView inflates fragment_status if the parent
 * returns no view, and onViewCreated fires the notifier so onViewChanged binds the NodesLayout and
 * each node item view before afterViews runs. onSaveInstanceState writes viewModel as a
 * Serializable under "viewModel", the key read back on restore; FragmentBuilder_ only attaches its
 * arguments bundle.
 */
package com.telnonia.irismingle.ui.fragment.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.ui.view.node.ClickableNodeItemView;
import com.telnonia.irismingle.ui.view.node.DatePickerNodeItemView;
import com.telnonia.irismingle.ui.view.node.EditTextNodeItemView;
import com.telnonia.irismingle.ui.view.node.NodesLayout;
import com.telnonia.irismingle.ui.view.node.SpinnerNodeItemView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class StatusFragment_ extends StatusFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapped in first so registerOnViewChangedListener in init_ attaches to this fragment's
        // notifier; the earlier notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so a restored viewModel is in place by the time the parent's
        // onCreate executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Null whenever no content view exists, that is before onCreateView and after
        // onDestroyView.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view wins; fragment_status is inflated only when it returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_status, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the parent's teardown so later findViewById calls return null.
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        restoreSavedInstanceState_(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls back onViewChanged with this fragment as the source, resolving ids against
        // contentView_.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static StatusFragment_.FragmentBuilder_ builder() {
        return new StatusFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Ids absent from the layout leave their field null; a view of an unexpected type throws
        // ClassCastException at the cast.
        this.nodesLayout = ((NodesLayout) hasViews.findViewById(R.id.nodesLayout));
        this.heightNode = ((ClickableNodeItemView) hasViews.findViewById(R.id.height_nodeItemView));
        this.petsNode = ((ClickableNodeItemView) hasViews.findViewById(R.id.pets_nodeItemView));
        this.styleNode = ((ClickableNodeItemView) hasViews.findViewById(R.id.style_nodeItemView));
        this.countryNode = ((SpinnerNodeItemView) hasViews.findViewById(R.id.country_nodeItemView));
        this.religionNode = ((SpinnerNodeItemView) hasViews.findViewById(R.id.religion_nodeItemView));
        this.bodyNode = ((SpinnerNodeItemView) hasViews.findViewById(R.id.body_nodeItemView));
        this.orientationNode = ((ClickableNodeItemView) hasViews.findViewById(R.id.orientation_nodeItemView));
        this.drinkNode = ((SpinnerNodeItemView) hasViews.findViewById(R.id.drink_nodeItemView));
        this.genderNode = ((SpinnerNodeItemView) hasViews.findViewById(R.id.gender_nodeItemView));
        this.occupationNode = ((EditTextNodeItemView) hasViews.findViewById(R.id.occupation_nodeItemView));
        this.ageNode = ((DatePickerNodeItemView) hasViews.findViewById(R.id.age_nodeItemView));
        this.zodiacNode = ((SpinnerNodeItemView) hasViews.findViewById(R.id.zodiac_nodeItemView));
        this.intentNode = ((ClickableNodeItemView) hasViews.findViewById(R.id.intent_nodeItemView));
        this.prideNode = ((SpinnerNodeItemView) hasViews.findViewById(R.id.pride_nodeItemView));
        this.ethnicityNode = ((SpinnerNodeItemView) hasViews.findViewById(R.id.ethnicity_nodeItemView));
        this.smokeNode = ((SpinnerNodeItemView) hasViews.findViewById(R.id.smoke_nodeItemView));
        this.dateWithChildrenNode = ((SpinnerNodeItemView) hasViews.findViewById(R.id.dateChild_nodeItemView));
        this.childrenNode = ((SpinnerNodeItemView) hasViews.findViewById(R.id.children_nodeItemView));
        // Runs only after every node field has been assigned, so afterViews can read them.
        afterViews();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved after the parent's state; the "viewModel" key must match the one read in
        // restoreSavedInstanceState_.
        outState.putSerializable("viewModel", viewModel);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // On first creation the bundle is null and viewModel is left as it was; after a recreation
        // the stored object is cast back to StatusViewModel.
        if (savedInstanceState != null) {
            viewModel = ((StatusFragment.StatusViewModel) savedInstanceState.getSerializable("viewModel"));
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<StatusFragment_.FragmentBuilder_, StatusFragment>
    {


        @Override
        public StatusFragment build() {
            // No argument setters exist here, so the bundle passed to setArguments holds only what
            // the base FragmentBuilder put in it.
            StatusFragment_ fragment_ = new StatusFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
