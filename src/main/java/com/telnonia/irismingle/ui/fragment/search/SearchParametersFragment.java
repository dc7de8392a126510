/*
 * Lets the user build search filters: three multi-select lists (gender, orientation, style) filled
 * from string array resources, and an age range picked through two chained single-choice dialogs.
 * Every change is written into one shared SearchParameters object and is followed by
 * presenter.updateSearchParameters(). The presenter reads that object through getSearchParameters
 * and can replace it through setSearchParameters, which redraws the selections using the adapters
 * that afterViews creates. The search button passes the current object to the parent
 * OnSearchListener that onAttach looks up.
 */
package com.telnonia.irismingle.ui.fragment.search;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.telnonia.irismingle.R;
import com.telnonia.irismingle.api.request.SearchParameters;
import com.telnonia.irismingle.app.Constants;
import com.telnonia.irismingle.entity.node.AgeLimit;
import com.telnonia.irismingle.inject.component.FragmentComponent;
import com.telnonia.irismingle.inject.module.presenter.SearchPresenterModule;
import com.telnonia.irismingle.ui.adapters.search.SearchSelectorAdapter;
import com.telnonia.irismingle.ui.fragment.BaseComponentFragment;
import com.telnonia.irismingle.ui.fragment.dialogs.OnClickCancelButtonCallback;
import com.telnonia.irismingle.ui.fragment.dialogs.SingleListDialog;
import com.telnonia.irismingle.ui.fragment.profile.BaseEditableFragment;
import com.telnonia.irismingle.ui.presenter.ISearchPresenter;
import com.telnonia.irismingle.ui.presenter.view.search.ISearchParametersView;
import com.telnonia.irismingle.ui.view.material.MaterialEditText;
import com.telnonia.irismingle.utils.FragmentUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_search_parameters)
public class SearchParametersFragment extends BaseComponentFragment implements ISearchParametersView {
    @ViewById
    protected RecyclerView gender_recyclerView;
    @ViewById
    protected RecyclerView orientation_recyclerView;
    @ViewById
    protected RecyclerView style_recyclerView;
    @Inject
    protected ISearchPresenter presenter;
    @ViewById
    protected MaterialEditText ageSelect_editText;

    /**
     * Set in onAttach and cleared in onDetach, so it is only non-null while the fragment is
     * attached.
     */
    private OnSearchListener callbacks;

    private SearchSelectorAdapter<String> genderAdapter;
    private SearchSelectorAdapter<String> orientationAdapter;
    private SearchSelectorAdapter<String> styleAdapter;
    /**
     * Single mutable filter state shared by every listener below; setSearchParameters swaps the
     * reference rather than copying fields.
     */
    private SearchParameters searchParameters = new SearchParameters();

    @Override
    public void inject(FragmentComponent component) {
        // The presenter must be injected before registerPresenter runs, or a null presenter would
        // be registered with this view.
        component.plus(new SearchPresenterModule()).inject(this);
        registerPresenter(presenter, this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The listener is taken from a parent that implements OnSearchListener.
        callbacks = FragmentUtil.getParent(this, OnSearchListener.class);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Dropping the reference keeps the detached host from being held and called.
        callbacks = null;
    }

    @AfterViews
    protected void afterViews() {
        // Requests the stored parameters from the presenter before the selector lists are built.
        presenter.fetchSearchParameters();

        Resources resources = getContext().getResources();

        List<String> genderArray = Arrays.asList(resources.getStringArray(R.array.gender_array));
        List<String> orientationArray = Arrays.asList(resources.getStringArray(R.array.orientation_array));
        List<String> styleArray = Arrays.asList(resources.getStringArray(R.array.style_array));

        genderAdapter = new SearchSelectorAdapter<>(genderArray, false);
        genderAdapter.setOnSelectedItemListener((item) -> {
            // Selected values are joined with commas, e.g. "A" and "B" give "A,B"; with nothing
            // selected the join is "", which is stored as null so the filter is dropped rather
            // than sent empty.
            String genders = Stream.of(genderAdapter.getSelectedValues()).collect(Collectors.joining(","));
            searchParameters.setGender(genders.isEmpty() ? null : genders);

            presenter.updateSearchParameters();
        });

        orientationAdapter = new SearchSelectorAdapter<>(orientationArray, false);
        // Same join-or-null rule as gender, applied to the orientation field.
        orientationAdapter.setOnSelectedItemListener((item) -> {
            String orientations = Stream.of(orientationAdapter.getSelectedValues()).collect(Collectors.joining(","));
            searchParameters.setOrientation(orientations.isEmpty() ? null : orientations);

            presenter.updateSearchParameters();
        });

        styleAdapter = new SearchSelectorAdapter<>(styleArray, false);
        // Same join-or-null rule again, applied to the style field.
        styleAdapter.setOnSelectedItemListener((item) -> {
            String styles = Stream.of(styleAdapter.getSelectedValues()).collect(Collectors.joining(","));
            searchParameters.setStyle(styles.isEmpty() ? null : styles);

            presenter.updateSearchParameters();
        });

        gender_recyclerView.setAdapter(genderAdapter);
        orientation_recyclerView.setAdapter(orientationAdapter);
        style_recyclerView.setAdapter(styleAdapter);

        // Minimum age is picked first; the maximum age list then starts at the chosen minimum
        ageSelect_editText.setOnClickListener((v) -> {
            // Stream.ofRange excludes its end, so with MIN_AGE 18 and MAX_AGE 21 the list is 18,
            // 19, 20 and MAX_AGE itself is never offered.
            ArrayList<Integer> firstListItems = new ArrayList<>(Stream.ofRange(Constants.MIN_AGE, Constants.MAX_AGE).collect(Collectors.toList()));

            // Preselects the current lower bound in the dialog, or nothing when it is unset.
            BaseEditableFragment.OnValuePresentListener<Integer> listenerFirstList = () -> {
                return searchParameters.getAgeFrom() != null ? Optional.of(Collections.singletonList(searchParameters.getAgeFrom())) : Optional.empty();
            };

            // Preselects the current upper bound in the second dialog, or nothing when it is
            // unset.
            BaseEditableFragment.OnValuePresentListener<Integer> listenerSecondList = () -> {
                return searchParameters.getAgeTo() != null ? Optional.of(Collections.singletonList(searchParameters.getAgeTo())) : Optional.empty();
            };

            showSingleListDialog(getString(R.string.choose_min_age), firstListItems, listenerFirstList, (ageFromItems) -> {
                // An empty choice closes the flow without touching the stored range.
                if (!ageFromItems.isEmpty()) {
                    Integer from = ageFromItems.iterator().next();
                    // The upper-bound list starts at the chosen lower bound, so the upper bound
                    // can never be below it; choosing 25 gives 25 up to MAX_AGE minus one.
                    ArrayList<Integer> secondListItems = new ArrayList<>(Stream.ofRange(from, Constants.MAX_AGE).collect(Collectors.toList()));

                    showSingleListDialog(getString(R.string.choose_max_age), secondListItems, listenerSecondList, (ageToItems) -> {
                        if (!ageToItems.isEmpty()) {
                            Integer to = ageToItems.iterator().next();

                            // The range is stored only once both bounds are chosen, so leaving
                            // after the first dialog keeps the old values.
                            ageSelect_editText.setText(new AgeLimit(from, to).toString());
                            searchParameters.setAgeFrom(from);
                            searchParameters.setAgeTo(to);

                            presenter.updateSearchParameters();
                        }
                    }, (dialogInterface) -> {
                        // The Clear button on the second dialog wipes both bounds, including any
                        // that were stored earlier.
                        dialogInterface.dismiss();
                        ageSelect_editText.setText("");
                        searchParameters.setAgeFrom(null);
                        searchParameters.setAgeTo(null);

                        presenter.updateSearchParameters();
                    }, false);
                }
            }, (dialogInterface) -> {
                // Clear on the first dialog resets the range the same way as on the second.
                dialogInterface.dismiss();
                ageSelect_editText.setText("");
                searchParameters.setAgeFrom(null);
                searchParameters.setAgeTo(null);

                presenter.updateSearchParameters();
            }, false);
        });
    }

    @Click(R.id.search_button)
    protected void search_button_click() {
        // Hands over the shared object itself, so later edits in this fragment also show up in
        // what the listener received.
        callbacks.onSearch(searchParameters);
    }

    @Override
    public SearchParameters getSearchParameters() {
        return searchParameters;
    }

    @Override
    public void setSearchParameters(SearchParameters searchParameters) {
        if (searchParameters != null) {
            // Null input is ignored and the current state and selections are kept.
            this.searchParameters = searchParameters;

            // Age text is written only when both bounds exist; otherwise the field keeps whatever
            // it showed before.
            if (searchParameters.getAgeFrom() != null && searchParameters.getAgeTo() != null) {
                ageSelect_editText.setText(new AgeLimit(searchParameters.getAgeFrom(), searchParameters.getAgeTo()).toString());
            }
            // Comma-separated values are split back into items so the adapters re-check the stored
            // choices.
            genderAdapter.setCheckedItems(getCheckedItems(searchParameters.getGender()));
            orientationAdapter.setCheckedItems(getCheckedItems(searchParameters.getOrientation()));
            styleAdapter.setCheckedItems(getCheckedItems(searchParameters.getStyle()));
        }
    }

    private List<String> getCheckedItems(String string) {
        // Inverse of the join in afterViews: "A,B" gives ["A","B"] and null gives an empty list.
        return string != null ? Arrays.asList(string.split(",")) : Collections.emptyList();
    }

    private <Type extends Serializable> void showSingleListDialog(@Nullable String title,
                                                                  @NonNull ArrayList<Type> list,
                                                                  @NonNull BaseEditableFragment.OnValuePresentListener<Type> listener,
                                                                  @NonNull SingleListDialog.OnSelectItemsCallback<Type> callback,
                                                                  @Nullable OnClickCancelButtonCallback cancelButtonCallback,
                                                                  boolean isMultiSelectMode) {

        // Multi-choice is off in both callers, so each dialog returns at most one item.
        final SingleListDialog.Builder<Type> builder = new SingleListDialog.Builder<>(list)
                .setIsMultiChoice(isMultiSelectMode);

        if (title != null) {
            builder.setTitle(title);
        }

        // The listener supplies the preselection lazily, so the dialog reflects the values current
        // at the moment it opens.
        Optional<List<Type>> items = listener.getValue();
        if (items.isPresent()) {
            builder.setSelectedItems(items.get());
        }

        SingleListDialog<Type> singleListDialog = builder.build();
        singleListDialog.setSelectedItemsCallback(null, callback);

        // The Clear button is added only when a cancel callback is given; both callers pass one.
        if (cancelButtonCallback != null) {
            singleListDialog.setCancelButtonClickCallback(getString(R.string.clear), cancelButtonCallback);
        }

        // Shown through the child fragment manager, so the dialog is owned by this fragment rather
        // than by the activity.
        singleListDialog.show(getChildFragmentManager(), null);
    }

    /**
     * Implemented by the hosting parent to receive the parameters when the search button is
     * pressed.
     */
    public interface OnSearchListener {
        void onSearch(SearchParameters searchParameters);
    }
}
