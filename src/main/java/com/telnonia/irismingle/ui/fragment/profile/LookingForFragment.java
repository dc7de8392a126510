/*
 * Shows and edits the profile's "looking for" section as a column of node views: an age range, a
 * height range, ten multi-choice attributes and four single string values. Data arrives from the
 * profile presenter's subject, is mapped to its LookingForViewModel and pushed into the nodes by
 * setData, while getViewModel runs the other way, copying each node back into one reused model.
 * When editing is supported, each range or multi-choice node opens a chain of picker dialogs whose
 * callbacks write the new value straight into the node, with -1 standing for "does not matter".
 * The presenter's edit mode only toggles the shared NodesLayout, and the data subscription lives
 * from afterViews until onDestroyView.
 */
package com.telnonia.irismingle.ui.fragment.profile;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.telnonia.irismingle.R;
import com.telnonia.irismingle.app.Constants;
import com.telnonia.irismingle.entity.Multiplicity;
import com.telnonia.irismingle.entity.node.AgeLimit;
import com.telnonia.irismingle.entity.node.Feet;
import com.telnonia.irismingle.entity.node.Height;
import com.telnonia.irismingle.entity.node.HeightLimit;
import com.telnonia.irismingle.entity.node.Inch;
import com.telnonia.irismingle.ui.view.node.ClickableNodeItemView;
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

@EFragment(R.layout.fragment_looking_for)
public class LookingForFragment extends BaseEditableFragment<LookingForFragment.LookingForViewModel> {
    /**
     * Sentinel for an open or unset bound. The age dialogs put it in either end of an AgeLimit,
     * and the height dialogs wrap it in a Height for an open end.
     */
    public static final int DOES_NOT_MATTER_INT = -1;
    /**
     * The same sentinel as a one-element string list, ["-1"]. It is stored in a multi-choice node
     * when the pick is empty or the dialog callback clears the choice. Collections.singletonList
     * returns an immutable list.
     */
    public static final List<String> DOES_NOT_MATTER_LIST = Collections.singletonList(String.valueOf(DOES_NOT_MATTER_INT));

    /**
     * Age and height are range nodes with their own dialog chains, while the ten Multiplicity
     * nodes below hold lists of strings taken from string-array resources.
     */
    @ViewById(R.id.age_nodeItemView)
    protected ClickableNodeItemView<AgeLimit> ageNode;
    @ViewById(R.id.gender_nodeItemView)
    protected ClickableNodeItemView<Multiplicity> genderNode;
    @ViewById(R.id.intent_nodeItemView)
    protected ClickableNodeItemView<Multiplicity> intentNode;
    @ViewById(R.id.orientation_nodeItemView)
    protected ClickableNodeItemView<Multiplicity> orientationNode;
    @ViewById(R.id.height_nodeItemView)
    protected ClickableNodeItemView<HeightLimit> heightNode;
    @ViewById(R.id.body_nodeItemView)
    protected ClickableNodeItemView<Multiplicity> bodyNode;
    @ViewById(R.id.style_nodeItemView)
    protected ClickableNodeItemView<Multiplicity> styleNode;
    @ViewById(R.id.ethnicity_nodeItemView)
    protected ClickableNodeItemView<Multiplicity> ethnicityNode;
    @ViewById(R.id.zodiac_nodeItemView)
    protected ClickableNodeItemView<Multiplicity> zodiacNode;
    @ViewById(R.id.pets_nodeItemView)
    protected ClickableNodeItemView<Multiplicity> petsNode;
    @ViewById(R.id.pride_nodeItemView)
    protected ClickableNodeItemView<Multiplicity> prideNode;
    @ViewById(R.id.religion_nodeItemView)
    protected ClickableNodeItemView<Multiplicity> religionNode;
    /**
     * The four spinner nodes each hold a single String and get no click listener in
     * setListenersForNodes, so their values only pass through setData and getViewModel.
     */
    @ViewById(R.id.smoke_nodeItemView)
    protected SpinnerNodeItemView smokeNode;
    @ViewById(R.id.drink_nodeItemView)
    protected SpinnerNodeItemView drinkNode;
    @ViewById(R.id.children_nodeItemView)
    protected SpinnerNodeItemView childrenNode;
    @ViewById(R.id.dateChild_nodeItemView)
    protected SpinnerNodeItemView dateWithChildrenNode;

    @InstanceState
    protected boolean isNeedPlaceholder = true;

    /**
     * Shown instead of nodesLayout when the layout reports that a placeholder is needed. setData
     * keeps exactly one of the two visible.
     */
    @ViewById
    protected View placeholder_view;
    /**
     * Parent of all the node views. Both edit mode and the placeholder decision are delegated to
     * it.
     */
    @ViewById(R.id.nodesLayout)
    protected NodesLayout nodesLayout;

    /**
     * Saved and restored by AndroidAnnotations with the fragment's instance state, which is why
     * LookingForViewModel implements Serializable. getViewModel creates it lazily and then reuses
     * it, so what gets saved is whatever the last getViewModel call wrote into it.
     */
    @InstanceState
    protected LookingForViewModel viewModel;
    /**
     * Kept so that onDestroyView can stop setData from being called against views that have been
     * torn down.
     */
    private Subscription dataSubscription;

    @AfterViews
    protected void afterViews() {
        // Each emission from the presenter's profile subject replaces every node's value through
        // setData. Errors are only printed, and under RxJava rules a stream that has sent an error
        // delivers nothing more, so later profile updates would not reach this view.
        dataSubscription = profilePresenter.getProfileSubject()
                .map(v -> v.lookingForViewModel)
                .subscribe(this::setData, Throwable::printStackTrace);
        // Click listeners are wired only when the fragment supports editing. Otherwise the nodes
        // just display values and open no dialogs.
        if (isSupportEditing()) {
            setListenersForNodes();
        }
        // Edit mode is read from the presenter each time the views are created, so a recreated
        // view matches the presenter's current mode instead of a layout default.
        setEditMode(profilePresenter.isInEditMode());
    }

    /**
     * The subscription is released with the views; a recreated view subscribes again in
     * afterViews.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // dataSubscription is still null if afterViews never ran for this instance. The
        // isUnsubscribed check skips a stream that has already ended, for example after an error.
        if (dataSubscription != null && !dataSubscription.isUnsubscribed()) {
            dataSubscription.unsubscribe();
        }
    }

    @Override
    public void setEditMode(boolean isEditMode) {
        // Edit mode lives only in the layout; this fragment keeps no flag of its own, so the
        // layout is the single source for it.
        nodesLayout.setEditMode(isEditMode);
    }

    @Override
    public void setData(LookingForViewModel viewModel) {
        // Every node gets a value on each call, in the same order as the view model's fields. A
        // field that is null in the incoming model is passed on as null rather than skipped, so no
        // node keeps a value from an earlier emission.
        setNode(ageNode, viewModel.age);
        setNode(genderNode, viewModel.gender);
        setNode(intentNode, viewModel.intent);
        setNode(orientationNode, viewModel.orientation);
        setNode(heightNode, viewModel.height);
        setNode(bodyNode, viewModel.body);
        setNode(styleNode, viewModel.style);
        setNode(ethnicityNode, viewModel.ethnicity);
        setNode(zodiacNode, viewModel.zodiac);
        setNode(petsNode, viewModel.pets);
        setNode(prideNode, viewModel.prides);
        setNode(religionNode, viewModel.religion);
        setNode(smokeNode, viewModel.smokes);
        setNode(drinkNode, viewModel.drinks);
        setNode(childrenNode, viewModel.haveChild);
        setNode(dateWithChildrenNode, viewModel.dateWithSomeoneWithChild);

        // invalidate is called after every node has received its new value and before
        // isNeedPlaceholder is read.
        nodesLayout.invalidate();
        // Example: when the layout reports that a placeholder is needed, nodesLayout becomes GONE
        // and placeholder_view VISIBLE; any other result reverses both. This keeps the two views
        // from ever showing together.
        if (nodesLayout.isNeedPlaceholder()) {
            nodesLayout.setVisibility(View.GONE);
            placeholder_view.setVisibility(View.VISIBLE);
        } else {
            nodesLayout.setVisibility(View.VISIBLE);
            placeholder_view.setVisibility(View.GONE);
        }
    }

    @Override
    public LookingForViewModel getViewModel() {
        // The model is created once and then reused. Because every field is overwritten from the
        // nodes below, a model restored from instance state is refreshed before it is returned,
        // not handed back as saved.
        if (viewModel == null) {
            viewModel = new LookingForViewModel();
        }

        // Each node is read back into its matching field, so callers, including every dialog
        // present-listener below, see what the nodes show right now, unsaved edits included. Every
        // call returns the same instance, so a caller holding an older reference sees these new
        // values too.
        viewModel.age = ageNode.getNode();
        viewModel.gender = genderNode.getNode();
        viewModel.intent = intentNode.getNode();
        viewModel.orientation = orientationNode.getNode();
        viewModel.height = heightNode.getNode();
        viewModel.body = bodyNode.getNode();
        viewModel.style = styleNode.getNode();
        viewModel.ethnicity = ethnicityNode.getNode();
        viewModel.zodiac = zodiacNode.getNode();
        viewModel.pets = petsNode.getNode();
        viewModel.prides = prideNode.getNode();
        viewModel.religion = religionNode.getNode();
        viewModel.smokes = smokeNode.getNode();
        viewModel.drinks = drinkNode.getNode();
        viewModel.haveChild = childrenNode.getNode();
        viewModel.dateWithSomeoneWithChild = dateWithChildrenNode.getNode();

        return viewModel;
    }

    @Override
    void setEditable() {
        // Registers this fragment with the presenter as the editable view for the looking-for
        // section.
        profilePresenter.setLookingForEditable(this);
    }

    /**
     * Called only from afterViews, and only when editing is supported. Each listener builds its
     * item list on every click, so resource arrays and ranges are read fresh each time.
     */
    private void setListenersForNodes() {
        // Age uses a chain of two dialogs. First the user picks a minimum, then a maximum from a
        // list that starts at that minimum. If the first dialog is cancelled, only a maximum is
        // asked for, and a cancelled max dialog stores -1 for the end that is left open.
        ageNode.setClickNodeListener(() -> {
            // Age choices run from 21 through 80: Stream.ofRange excludes its upper bound, so
            // ofRange(MIN_AGE, MAX_AGE), that is 21 to 81, yields 60 values.
            ArrayList<Integer> firstListItems = new ArrayList<>(Stream.ofRange(Constants.MIN_AGE, Constants.MAX_AGE).collect(Collectors.toList()));
            // The two present-listeners report the stored lower and upper age as one-element
            // lists, or empty when no age range is set. listenerSecondList serves both max
            // dialogs.
            OnValuePresentListener<Integer> listenerFirstList = () -> {
                LookingForViewModel viewModel = getViewModel();
                return viewModel != null && viewModel.age != null ? Optional.of(Collections.singletonList(viewModel.age.from)) : Optional.empty();
            };
            OnValuePresentListener<Integer> listenerSecondList = () -> {
                LookingForViewModel viewModel = getViewModel();
                return viewModel != null && viewModel.age != null ? Optional.of(Collections.singletonList(viewModel.age.to)) : Optional.empty();
            };
            showSingleListDialog(getString(R.string.choose_min_age), firstListItems, listenerFirstList,
                    (ageFromItems) -> {
                        // An empty selection ends the flow without touching the node, so the
                        // previous age range stays as it was.
                        if (!ageFromItems.isEmpty()) {
                            Integer from = ageFromItems.iterator().next();
                            // The max list starts at the chosen minimum, so a maximum below it
                            // cannot be picked. For example, a minimum of 30 offers 30 as the
                            // first choice: 30 to 30 is allowed, but a maximum of 29 never
                            // appears.
                            ArrayList<Integer> secondListItems = new ArrayList<>(Stream.ofRange(from, Constants.MAX_AGE).collect(Collectors.toList()));
                            showSingleListDialog(getString(R.string.choose_max_age), secondListItems, listenerSecondList,
                                    ageToItems -> {
                                        if (!ageToItems.isEmpty()) {
                                            Integer to = ageToItems.iterator().next();
                                            ageNode.setNode(new AgeLimit(from, to));
                                        }
                                    }, null,
                                    dialog -> {
                                        dialog.dismiss();
                                        // Cancelling the max step after a minimum keeps that
                                        // minimum and leaves the top open, e.g. AgeLimit(30, -1).
                                        ageNode.setNode(new AgeLimit(from, DOES_NOT_MATTER_INT));
                                    }, false);
                        }
                    }, null,
                    dialog -> {
                        dialog.dismiss();
                        // With no minimum, the max dialog reuses the full first list, since there
                        // is no lower bound to trim it by.
                        showSingleListDialog(getString(R.string.choose_max_age), firstListItems, listenerSecondList,
                                ageToItems -> {
                                    if (!ageToItems.isEmpty()) {
                                        Integer to = ageToItems.iterator().next();
                                        ageNode.setNode(new AgeLimit(DOES_NOT_MATTER_INT, to));
                                    }
                                }, null,
                                cancelDialog -> {
                                    cancelDialog.dismiss();
                                    // Cancelling both steps clears the whole range to AgeLimit(-1,
                                    // -1).
                                    ageNode.setNode(new AgeLimit(DOES_NOT_MATTER_INT, DOES_NOT_MATTER_INT));
                                }, false);
                    }, false);
        });
        // Height follows the same shape as age, but with feet and inch lists. The minimum is
        // picked as a feet-and-inch pair, then the maximum, and a cancelled step leaves that end
        // as Height(-1).
        heightNode.setClickNodeListener(() -> {
            ArrayList<Feet> feet = new ArrayList<>(ImperialHelper.getFeet());
            ArrayList<Inch> inches = new ArrayList<>(ImperialHelper.getInches());
            // Reports the stored lower height's feet and inch separately, each as a one-element
            // list, or empty when no height range is set.
            OnDoubleValuePresentListener<Feet, Inch> fromHeightListener = new OnDoubleValuePresentListener<Feet, Inch>() {
                @Override
                public Optional<List<Feet>> getFirstValue() {
                    LookingForViewModel viewModel = getViewModel();
                    return viewModel != null && viewModel.height != null
                            ? Optional.of(Collections.singletonList(viewModel.height.getFromHeight().feet))
                            : Optional.empty();
                }

                @Override
                public Optional<List<Inch>> getSecondValue() {
                    LookingForViewModel viewModel = getViewModel();
                    return viewModel != null && viewModel.height != null
                            ? Optional.of(Collections.singletonList(viewModel.height.getFromHeight().inch))
                            : Optional.empty();
                }
            };
            showDoubleListDialog(getString(R.string.choose_min_height), feet, inches,
                    fromHeightListener, (fromFeet, fromInch) -> {
                        // Only the first element of each selection is used, so the result is taken
                        // as one feet value and one inch value.
                        Height heightFrom = new Height(fromFeet.iterator().next(), fromInch.iterator().next());
                        // The max feet list is bounded below by the minimum's feet, so the feet
                        // cannot drop below the minimum. Inches are still offered in full, which
                        // is why the same-feet case is checked after the pick.
                        ArrayList<Feet> feetListLimit = new ArrayList<>(ImperialHelper.getFeet(heightFrom.feet.value, ImperialHelper.MAX_FEET));

                        // Reports the stored upper height, read through getToHeight, in the same
                        // per-list form as the lower-height listener.
                        OnDoubleValuePresentListener<Feet, Inch> toHeightListener = new OnDoubleValuePresentListener<Feet, Inch>() {
                            @Override
                            public Optional<List<Feet>> getFirstValue() {
                                LookingForViewModel viewModel = getViewModel();
                                return viewModel != null && viewModel.height != null
                                        ? Optional.of(Collections.singletonList(viewModel.height.getToHeight().feet))
                                        : Optional.empty();
                            }

                            @Override
                            public Optional<List<Inch>> getSecondValue() {
                                LookingForViewModel viewModel = getViewModel();
                                return viewModel != null && viewModel.height != null
                                        ? Optional.of(Collections.singletonList(viewModel.height.getToHeight().inch))
                                        : Optional.empty();
                            }
                        };
                        showDoubleListDialog(getString(R.string.choose_max_height), feetListLimit, inches,
                                toHeightListener, (toFeet, toInch) -> {
                                    Height heightTo = new Height(toFeet.iterator().next(), toInch.iterator().next());
                                    // Example: a minimum of 5 ft 10 in with a maximum of 5 ft 8 in
                                    // shows the warning and leaves the node unchanged. 5 ft 10 in
                                    // to 6 ft 2 in passes because the feet differ, and 5 ft 10 in
                                    // to 5 ft 10 in passes because the from inch is not greater.
                                    if (heightFrom.getFeet() == heightTo.getFeet() && heightFrom.getInch() > heightTo.getInch()) {
                                        new AlertDialog.Builder(getContext())
                                                .setTitle(R.string.warning)
                                                .setMessage(R.string.error_height_limit)
                                                .setPositiveButton(R.string.ok, null).show();
                                    } else {
                                        heightNode.setNode(new HeightLimit(heightFrom, heightTo));
                                    }
                                }, null,
                                dialog -> {
                                    dialog.dismiss();
                                    // Cancelling the max step keeps the chosen minimum and stores
                                    // an open top as Height(-1).
                                    heightNode.setNode(new HeightLimit(heightFrom, new Height(DOES_NOT_MATTER_INT)));
                                });
                    }, null,
                    dialog -> {
                        dialog.dismiss();

                        // This branch builds its own upper-height listener, because the one above
                        // exists only inside the min-success callback.
                        OnDoubleValuePresentListener<Feet, Inch> toHeightListener = new OnDoubleValuePresentListener<Feet, Inch>() {
                            @Override
                            public Optional<List<Feet>> getFirstValue() {
                                LookingForViewModel viewModel = getViewModel();
                                return viewModel != null && viewModel.height != null
                                        ? Optional.of(Collections.singletonList(viewModel.height.getToHeight().feet))
                                        : Optional.empty();
                            }

                            @Override
                            public Optional<List<Inch>> getSecondValue() {
                                LookingForViewModel viewModel = getViewModel();
                                return viewModel != null && viewModel.height != null
                                        ? Optional.of(Collections.singletonList(viewModel.height.getToHeight().inch))
                                        : Optional.empty();
                            }
                        };
                        // Without a minimum, the max dialog offers every feet value and skips the
                        // range check, since no chosen height can fall below an open lower bound.
                        showDoubleListDialog(getString(R.string.choose_max_height), feet, inches,
                                toHeightListener, (toFeet, toInch) -> {
                                    Height heightTo = new Height(toFeet.iterator().next(), toInch.iterator().next());
                                    heightNode.setNode(new HeightLimit(new Height(DOES_NOT_MATTER_INT), heightTo));
                                }, null,
                                cancelDialog -> {
                                    cancelDialog.dismiss();
                                    // Cancelling both steps stores an open range with -1 at both
                                    // ends.
                                    heightNode.setNode(new HeightLimit(new Height(DOES_NOT_MATTER_INT), new Height(DOES_NOT_MATTER_INT)));
                                });
                    });
        });

        // Each multi-choice node follows one pattern. Options come from a string array, and the
        // present-listener offers the node's current items. A non-empty pick replaces the node's
        // value, while an empty pick or the dialog callback stores DOES_NOT_MATTER_LIST.
        intentNode.setClickNodeListener(() -> {
            ArrayList<String> intents = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.intent_array)));
            showSingleListDialog(null, intents, () -> {
                LookingForViewModel viewModel = getViewModel();
                return viewModel != null && viewModel.intent != null ? Optional.of(viewModel.intent.getItems()) : Optional.empty();
            }, (selectedItems) -> {
                // An empty selection is never kept as an empty list. It becomes ["-1"], so a
                // cleared choice always carries the sentinel.
                if (!selectedItems.isEmpty()) {
                    intentNode.setNode(new Multiplicity(selectedItems));
                } else {
                    intentNode.setNode(new Multiplicity(DOES_NOT_MATTER_LIST));
                }
            }, null, (dialog) -> {
                // The dialog callback dismisses the dialog itself before resetting the node, so
                // the dialog helper is not relied on to close it.
                dialog.dismiss();
                intentNode.setNode(new Multiplicity(DOES_NOT_MATTER_LIST));
            }, true);
        });
        genderNode.setClickNodeListener(() -> {
            // Options are the array's display strings, and the node keeps the chosen strings
            // themselves, not their positions in the array.
            ArrayList<String> genders = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.gender_array)));
            showSingleListDialog(null, genders, () -> {
                LookingForViewModel viewModel = getViewModel();
                return viewModel != null && viewModel.gender != null ? Optional.of(viewModel.gender.getItems()) : Optional.empty();
            }, selectedItems -> {
                if (!selectedItems.isEmpty()) {
                    genderNode.setNode(new Multiplicity(selectedItems));
                } else {
                    genderNode.setNode(new Multiplicity(DOES_NOT_MATTER_LIST));
                }
            }, null, dialog -> {
                dialog.dismiss();
                genderNode.setNode(new Multiplicity(DOES_NOT_MATTER_LIST));
            }, true);
        });
        orientationNode.setClickNodeListener(() -> {
            ArrayList<String> orientations = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.orientation_array)));
            showSingleListDialog(null, orientations, () -> {
                LookingForViewModel viewModel = getViewModel();
                return viewModel != null && viewModel.orientation != null ? Optional.of(viewModel.orientation.getItems()) : Optional.empty();
            }, selectedItems -> {
                if (!selectedItems.isEmpty()) {
                    orientationNode.setNode(new Multiplicity(selectedItems));
                } else {
                    orientationNode.setNode(new Multiplicity(DOES_NOT_MATTER_LIST));
                }
            }, null, dialog -> {
                dialog.dismiss();
                orientationNode.setNode(new Multiplicity(DOES_NOT_MATTER_LIST));
            }, true);
        });
        // Body types follow the intent pattern exactly. Changing the entries of body_type_array
        // changes the strings a new pick puts into the node.
        bodyNode.setClickNodeListener(() -> {
            ArrayList<String> bodyTypes = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.body_type_array)));
            showSingleListDialog(null, bodyTypes, () -> {
                LookingForViewModel viewModel = getViewModel();
                return viewModel != null && viewModel.body != null ? Optional.of(viewModel.body.getItems()) : Optional.empty();
            }, selectedItems -> {
                if (!selectedItems.isEmpty()) {
                    bodyNode.setNode(new Multiplicity(selectedItems));
                } else {
                    bodyNode.setNode(new Multiplicity(DOES_NOT_MATTER_LIST));
                }
            }, null, dialog -> {
                dialog.dismiss();
                bodyNode.setNode(new Multiplicity(DOES_NOT_MATTER_LIST));
            }, true);
        });
        styleNode.setClickNodeListener(() -> {
            ArrayList<String> styles = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.style_array)));
            showSingleListDialog(null, styles, () -> {
                LookingForViewModel viewModel = getViewModel();
                return viewModel != null && viewModel.style != null ? Optional.of(viewModel.style.getItems()) : Optional.empty();
            }, selectedItems -> {
                if (!selectedItems.isEmpty()) {
                    styleNode.setNode(new Multiplicity(selectedItems));
                } else {
                    styleNode.setNode(new Multiplicity(DOES_NOT_MATTER_LIST));
                }
            }, null, dialog -> {
                dialog.dismiss();
                styleNode.setNode(new Multiplicity(DOES_NOT_MATTER_LIST));
            }, true);
        });
        ethnicityNode.setClickNodeListener(() -> {
            ArrayList<String> ethnicities = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.ethnicity_array)));
            showSingleListDialog(null, ethnicities, () -> {
                LookingForViewModel viewModel = getViewModel();
                return viewModel != null && viewModel.ethnicity != null ? Optional.of(viewModel.ethnicity.getItems()) : Optional.empty();
            }, selectedItems -> {
                if (!selectedItems.isEmpty()) {
                    ethnicityNode.setNode(new Multiplicity(selectedItems));
                } else {
                    ethnicityNode.setNode(new Multiplicity(DOES_NOT_MATTER_LIST));
                }
            }, null, dialog -> {
                dialog.dismiss();
                ethnicityNode.setNode(new Multiplicity(DOES_NOT_MATTER_LIST));
            }, true);
        });
        zodiacNode.setClickNodeListener(() -> {
            ArrayList<String> zodiacSigns = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.zodiac_array)));
            showSingleListDialog(null, zodiacSigns, () -> {
                LookingForViewModel viewModel = getViewModel();
                return viewModel != null && viewModel.zodiac != null ? Optional.of(viewModel.zodiac.getItems()) : Optional.empty();
            }, selectedItems -> {
                if (!selectedItems.isEmpty()) {
                    zodiacNode.setNode(new Multiplicity(selectedItems));
                } else {
                    zodiacNode.setNode(new Multiplicity(DOES_NOT_MATTER_LIST));
                }
            }, null, dialog -> {
                dialog.dismiss();
                zodiacNode.setNode(new Multiplicity(DOES_NOT_MATTER_LIST));
            }, true);
        });
        petsNode.setClickNodeListener(() -> {
            ArrayList<String> pets = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.pets_array)));
            // Like every multi-choice listener here, a dialog callback while an earlier choice
            // exists overwrites that choice with ["-1"] instead of keeping it.
            showSingleListDialog(null, pets, () -> {
                LookingForViewModel viewModel = getViewModel();
                return viewModel != null && viewModel.pets != null ? Optional.of(viewModel.pets.getItems()) : Optional.empty();
            }, selectedItems -> {
                if (!selectedItems.isEmpty()) {
                    petsNode.setNode(new Multiplicity(selectedItems));
                } else {
                    petsNode.setNode(new Multiplicity(DOES_NOT_MATTER_LIST));
                }
            }, null, dialog -> {
                dialog.dismiss();
                petsNode.setNode(new Multiplicity(DOES_NOT_MATTER_LIST));
            }, true);
        });
        prideNode.setClickNodeListener(() -> {
            ArrayList<String> prides = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.pride_array)));
            showSingleListDialog(null, prides, () -> {
                LookingForViewModel viewModel = getViewModel();
                return viewModel != null && viewModel.prides != null ? Optional.of(viewModel.prides.getItems()) : Optional.empty();
            }, selectedItems -> {
                if (!selectedItems.isEmpty()) {
                    prideNode.setNode(new Multiplicity(selectedItems));
                } else {
                    prideNode.setNode(new Multiplicity(DOES_NOT_MATTER_LIST));
                }
            }, null, dialog -> {
                dialog.dismiss();
                prideNode.setNode(new Multiplicity(DOES_NOT_MATTER_LIST));
            }, true);
        });
        // Religion is the last listener wired up; from here on nothing else is registered for
        // clicks.
        religionNode.setClickNodeListener(() -> {
            ArrayList<String> religions = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.religion_array)));
            showSingleListDialog(null, religions, () -> {
                LookingForViewModel viewModel = getViewModel();
                return viewModel != null && viewModel.religion != null ? Optional.of(viewModel.religion.getItems()) : Optional.empty();
            }, selectedItems -> {
                if (!selectedItems.isEmpty()) {
                    religionNode.setNode(new Multiplicity(selectedItems));
                } else {
                    religionNode.setNode(new Multiplicity(DOES_NOT_MATTER_LIST));
                }
            }, null, dialog -> {
                dialog.dismiss();
                religionNode.setNode(new Multiplicity(DOES_NOT_MATTER_LIST));
            }, true);
        });
    }


    /**
     * Serializable holder for all sixteen values, filled by getViewModel and read by setData.
     * Range and multi-choice parts use node types, and in a new instance every field starts null
     * until getViewModel fills it.
     */
    public static class LookingForViewModel implements Serializable {
        public AgeLimit age;
        public Multiplicity gender;
        public Multiplicity intent;
        public Multiplicity orientation;
        public HeightLimit height;
        public Multiplicity body;
        public Multiplicity style;
        public Multiplicity ethnicity;
        public Multiplicity zodiac;
        public Multiplicity pets;
        public Multiplicity prides;
        public Multiplicity religion;
        /**
         * The four spinner values are plain strings, matching the single value that each
         * SpinnerNodeItemView holds.
         */
        public String smokes;
        public String drinks;
        public String haveChild;
        public String dateWithSomeoneWithChild;
    }
}
