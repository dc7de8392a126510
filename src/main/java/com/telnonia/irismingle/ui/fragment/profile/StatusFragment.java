/*
 * Shows and edits a profile's status fields, each held in its own node view inside one
 * NodesLayout. Data arrives from the presenter's profile subject through setData, which pushes
 * every StatusViewModel field into its node. It leaves through getViewModel, which copies every
 * node back into the saved view model. When editing is supported, the height node and four
 * multi-choice nodes get click listeners that open list dialogs preselected from the current node
 * values and write the chosen value back into the node.
 */
package com.telnonia.irismingle.ui.fragment.profile;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import com.annimon.stream.Optional;
import com.telnonia.irismingle.R;
import com.telnonia.irismingle.entity.Multiplicity;
import com.telnonia.irismingle.entity.node.Age;
import com.telnonia.irismingle.entity.node.Feet;
import com.telnonia.irismingle.entity.node.Height;
import com.telnonia.irismingle.entity.node.Inch;
import com.telnonia.irismingle.ui.view.node.ClickableNodeItemView;
import com.telnonia.irismingle.ui.view.node.DatePickerNodeItemView;
import com.telnonia.irismingle.ui.view.node.EditTextNodeItemView;
import com.telnonia.irismingle.ui.view.node.NodesLayout;
import com.telnonia.irismingle.ui.view.node.SpinnerNodeItemView;
import com.telnonia.irismingle.utils.ImperialHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ViewById;

import rx.Subscription;

@EFragment(R.layout.fragment_status)
public class StatusFragment extends BaseEditableFragment<StatusFragment.StatusViewModel> {

    private Subscription dataSubscription;

    /**
     * These views are bound by AndroidAnnotations after inflation and are null before afterViews
     * runs. setData, getViewModel and setEditMode dereference them without checks, so those
     * methods must only be called while the view exists.
     */
    @ViewById(R.id.nodesLayout)
    protected NodesLayout nodesLayout;

    /**
     * AndroidAnnotations saves and restores this field across recreation, which is why
     * StatusViewModel must be Serializable. It mirrors the nodes only as of the last getViewModel
     * call, not continuously.
     */
    @InstanceState
    protected StatusViewModel viewModel;

    @ViewById(R.id.age_nodeItemView)
    protected DatePickerNodeItemView ageNode;
    @ViewById(R.id.gender_nodeItemView)
    protected SpinnerNodeItemView genderNode;
    @ViewById(R.id.intent_nodeItemView)
    protected ClickableNodeItemView<Multiplicity> intentNode;
    @ViewById(R.id.country_nodeItemView)
    protected SpinnerNodeItemView countryNode;
    @ViewById(R.id.orientation_nodeItemView)
    protected ClickableNodeItemView<Multiplicity> orientationNode;
    /**
     * Holds a Height made of one Feet and one Inch, picked in the two-list dialog set up in
     * setListenersForNodes.
     */
    @ViewById(R.id.height_nodeItemView)
    protected ClickableNodeItemView<Height> heightNode;
    @ViewById(R.id.body_nodeItemView)
    protected SpinnerNodeItemView bodyNode;
    @ViewById(R.id.style_nodeItemView)
    protected ClickableNodeItemView<Multiplicity> styleNode;
    @ViewById(R.id.ethnicity_nodeItemView)
    protected SpinnerNodeItemView ethnicityNode;
    @ViewById(R.id.zodiac_nodeItemView)
    protected SpinnerNodeItemView zodiacNode;
    @ViewById(R.id.pets_nodeItemView)
    protected ClickableNodeItemView<Multiplicity> petsNode;
    @ViewById(R.id.pride_nodeItemView)
    protected SpinnerNodeItemView prideNode;
    @ViewById(R.id.occupation_nodeItemView)
    protected EditTextNodeItemView occupationNode;
    @ViewById(R.id.religion_nodeItemView)
    protected SpinnerNodeItemView religionNode;
    @ViewById(R.id.smoke_nodeItemView)
    protected SpinnerNodeItemView smokeNode;
    @ViewById(R.id.drink_nodeItemView)
    protected SpinnerNodeItemView drinkNode;
    @ViewById(R.id.children_nodeItemView)
    protected SpinnerNodeItemView childrenNode;
    @ViewById(R.id.dateChild_nodeItemView)
    protected SpinnerNodeItemView dateWithChildrenNode;

    @AfterViews
    protected void afterViews() {
        // Keeps the subscription so onDestroyView can release it; a recreated view subscribes
        // again here and gets the current profile. Each profile emission overwrites
        // every node from the presenter's status model, so an emission arriving mid-edit replaces
        // unsaved node values.
        dataSubscription = profilePresenter.getProfileSubject()
                .map(profileViewModel -> profileViewModel.statusViewModel)
                .subscribe(statusViewModel -> {
                    setData(statusViewModel);
                }, throwable -> {
                    handleError(throwable);
                });

        // The dialog listeners are attached only when the base class reports editing support;
        // otherwise the nodes just display values.
        if (isSupportEditing()) {
            setListenersForNodes();
        }

        // Applies the presenter's current mode, so a view recreated during editing comes back in
        // edit mode.
        setEditMode(profilePresenter.isInEditMode());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The subscription exists only after afterViews ran; the null check covers a fragment
        // whose views were never bound.
        if (dataSubscription != null && !dataSubscription.isUnsubscribed()) {
            dataSubscription.unsubscribe();
        }
    }

    @Override
    public void setEditMode(boolean isEditMode) {
        // The toggle goes to the layout as a whole; individual node fields are not touched here.
        nodesLayout.setEditMode(isEditMode);
    }

    @Override
    public void setData(@NonNull StatusViewModel viewModel) {
        // This list pairs one to one with the assignments in getViewModel. A field added to
        // StatusViewModel needs a line in both places, or it will never be shown or will be
        // dropped when read back.
        setNode(ageNode, viewModel.age);
        setNode(genderNode, viewModel.gender);
        setNode(intentNode, viewModel.intent);
        setNode(countryNode, viewModel.country);
        setNode(orientationNode, viewModel.orientation);
        setNode(heightNode, viewModel.height);
        setNode(bodyNode, viewModel.body);
        setNode(styleNode, viewModel.style);
        setNode(ethnicityNode, viewModel.ethnicity);
        setNode(zodiacNode, viewModel.zodiac);
        setNode(petsNode, viewModel.pets);
        setNode(prideNode, viewModel.pride);
        setNode(occupationNode, viewModel.occupation);
        setNode(religionNode, viewModel.religion);
        setNode(smokeNode, viewModel.smokes);
        setNode(drinkNode, viewModel.drinks);
        setNode(childrenNode, viewModel.haveChild);
        setNode(dateWithChildrenNode, viewModel.dateWithSomeoneWithChild);

        // Requests one redraw after all eighteen nodes have been updated.
        nodesLayout.invalidate();
    }

    @Override
    public StatusViewModel getViewModel() {
        // Creating the model lazily means this method never returns null, even when no instance
        // state was restored.
        if (viewModel == null) {
            viewModel = new StatusViewModel();
        }
        // Every field is overwritten from its node, so restored values are replaced by whatever
        // the nodes show at this moment.
        viewModel.age = ageNode.getNode();
        viewModel.gender = genderNode.getNode();
        viewModel.intent = intentNode.getNode();
        viewModel.country = countryNode.getNode();
        viewModel.orientation = orientationNode.getNode();
        viewModel.height = heightNode.getNode();
        viewModel.body = bodyNode.getNode();
        viewModel.style = styleNode.getNode();
        viewModel.ethnicity = ethnicityNode.getNode();
        viewModel.zodiac = zodiacNode.getNode();
        viewModel.pets = petsNode.getNode();
        viewModel.pride = prideNode.getNode();
        viewModel.occupation = occupationNode.getNode();
        viewModel.religion = religionNode.getNode();
        viewModel.smokes = smokeNode.getNode();
        viewModel.drinks = drinkNode.getNode();
        viewModel.haveChild = childrenNode.getNode();
        viewModel.dateWithSomeoneWithChild = dateWithChildrenNode.getNode();

        return viewModel;
    }

    @Override
    void setEditable() {
        // Registers this fragment with the presenter as the editable status section.
        profilePresenter.setStatusEditable(this);
    }

    private void setListenersForNodes() {
        // The feet and inch option lists are copied into new ArrayLists on every click, so the
        // dialog never works on ImperialHelper's own collections.
        heightNode.setClickNodeListener(() -> {
            ArrayList<Feet> feet = new ArrayList<>(ImperialHelper.getFeet());
            ArrayList<Inch> inches = new ArrayList<>(ImperialHelper.getInches());

            showDoubleListDialog(null, feet, inches, new OnDoubleValuePresentListener<Feet, Inch>() {
                        @Override
                        public Optional<List<Feet>> getFirstValue() {
                            // getViewModel reads the nodes, so the dialog preselects the height
                            // currently shown rather than the last saved one. A node holding
                            // Height(f, i) yields the singleton lists [f] and [i]; a null height
                            // yields empty Optionals and no preselection.
                            StatusViewModel viewModel = getViewModel();
                            return viewModel != null && viewModel.height != null ?
                                    Optional.of(Collections.singletonList(viewModel.height.feet))
                                    : Optional.empty();
                        }

                        @Override
                        public Optional<List<Inch>> getSecondValue() {
                            StatusViewModel viewModel = getViewModel();
                            return viewModel != null && viewModel.height != null ?
                                    Optional.of(Collections.singletonList(viewModel.height.inch))
                                    : Optional.empty();
                        }
                    }
                    , (firstItem, secondItem) -> {
                        // Only the first element of each selection is used, so each selection is
                        // expected to hold at least one item and any extra items are ignored.
                        heightNode.setNode(new Height(firstItem.iterator().next(),
                                secondItem.iterator().next()));
                    }, dialogInterface -> {
                        // This callback dismisses the dialog and sets the node to null, clearing
                        // the height instead of keeping the previous value.
                        dialogInterface.dismiss();
                        heightNode.setNode(null);
                    }, null);
        });
        // The options come from the intent string array resource. The preselection passes the
        // current Multiplicity's items, so a null node opens with nothing selected.
        intentNode.setClickNodeListener(() -> {
            ArrayList<String> intents = new ArrayList<>(Arrays.asList(getResources()
                    .getStringArray(R.array.intent_array)));
            showSingleListDialog(null, intents,
                    () -> {
                        StatusViewModel viewModel = getViewModel();
                        return viewModel != null && viewModel.intent != null ?
                                Optional.of(viewModel.intent.getItems())
                                : Optional.empty();
                    },
                    selectedItems -> {
                        // An empty selection clears the node instead of storing an empty
                        // Multiplicity, so this dialog leaves the node either null or holding at
                        // least one item.
                        if (!selectedItems.isEmpty()) {
                            intentNode.setNode(new Multiplicity(selectedItems));
                        } else {
                            intentNode.setNode(null);
                        }
                    }, dialogInterface -> {
                        dialogInterface.dismiss();
                        // Like the height dialog, this callback clears the node rather than
                        // restoring the earlier choice.
                        intentNode.setNode(null);
                    }, null, true);
        });
        // Orientation follows the same pattern as intent, differing only in its string array
        // resource and target node.
        orientationNode.setClickNodeListener(() -> {
            ArrayList<String> orientations = new ArrayList<>(Arrays.asList(getResources()
                    .getStringArray(R.array.orientation_array)));
            showSingleListDialog(null, orientations,
                    () -> {
                        StatusViewModel viewModel = getViewModel();
                        return viewModel != null && viewModel.orientation != null ?
                                Optional.of(viewModel.orientation.getItems())
                                : Optional.empty();
                    },
                    selectedItems -> {
                        // An empty selection maps to null here as well, keeping the
                        // null-or-non-empty rule for this node.
                        if (!selectedItems.isEmpty()) {
                            orientationNode.setNode(new Multiplicity(selectedItems));
                        } else {
                            orientationNode.setNode(null);
                        }
                    }, dialogInterface -> {
                        dialogInterface.dismiss();
                        orientationNode.setNode(null);
                    }, null, true);
        });
        // Style uses the same single-list flow, with its options taken from the style string
        // array.
        styleNode.setClickNodeListener(() -> {
            ArrayList<String> styles = new ArrayList<>(Arrays.asList(getResources()
                    .getStringArray(R.array.style_array)));
            showSingleListDialog(null, styles,
                    () -> {
                        StatusViewModel viewModel = getViewModel();
                        return viewModel != null && viewModel.style != null ?
                                Optional.of(viewModel.style.getItems())
                                : Optional.empty();
                    },
                    selectedItems -> {
                        // An empty selection stores null rather than an empty Multiplicity.
                        if (!selectedItems.isEmpty()) {
                            styleNode.setNode(new Multiplicity(selectedItems));
                        } else {
                            styleNode.setNode(null);
                        }
                    }, dialogInterface -> {
                        dialogInterface.dismiss();
                        styleNode.setNode(null);
                    }, null, true);
        });
        // Pets uses the same flow again; a change to the dialog pattern has to be repeated in all
        // four blocks.
        petsNode.setClickNodeListener(() -> {
            ArrayList<String> pets = new ArrayList<>(Arrays.asList(getResources()
                    .getStringArray(R.array.pets_array)));
            showSingleListDialog(null, pets,
                    () -> {
                        StatusViewModel viewModel = getViewModel();
                        return viewModel != null && viewModel.pets != null ?
                                Optional.of(viewModel.pets.getItems())
                                : Optional.empty();
                    },
                    selectedItems -> {
                        // As in the other three dialogs, an empty selection clears the node.
                        if (!selectedItems.isEmpty()) {
                            petsNode.setNode(new Multiplicity(selectedItems));
                        } else {
                            petsNode.setNode(null);
                        }
                    }, dialogInterface -> {
                        dialogInterface.dismiss();
                        petsNode.setNode(null);
                    }, null, true);
        });
    }

    public static class StatusViewModel implements Serializable {
        public Age age;
        /**
         * Each String field holds the value its spinner or text node reports.
         */
        public String gender;
        /**
         * Each Multiplicity field holds the items chosen in a list dialog, or null when nothing is
         * chosen.
         */
        public Multiplicity intent;
        public String country;
        public Multiplicity orientation;
        public Height height;
        public String body;
        public Multiplicity style;
        public String ethnicity;
        public String zodiac;
        public Multiplicity pets;
        public String pride;
        public String occupation;
        public String religion;
        public String smokes;
        public String drinks;
        public String haveChild;
        public String dateWithSomeoneWithChild;
    }
}
