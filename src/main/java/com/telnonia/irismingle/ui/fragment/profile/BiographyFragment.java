/*
 * Shows and edits five free-text biography answers on a profile. afterViews subscribes to the
 * presenter's profile subject, narrows each emission to its biography model and passes it to
 * setData, then applies the presenter's current edit mode. setData fills every row through
 * setNode, which shares the isNeedPlaceholder flag with it to decide whether the rows or a
 * placeholder are shown. getViewModel reads the edit fields back into one retained model, and
 * setEditable registers this fragment with the presenter.
 */
package com.telnonia.irismingle.ui.fragment.profile;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.ui.view.material.MaterialEditText;

import java.io.Serializable;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ViewById;

import rx.Subscription;

@EFragment(R.layout.fragment_biography)
public class BiographyFragment extends BaseEditableFragment<BiographyFragment.BiographyViewModel> {

    @InstanceState
    protected BiographyViewModel viewModel;

    @InstanceState
    protected boolean isNeedPlaceholder = true;

    @ViewById
    protected View biographyContainer_view;

    @ViewById
    protected View placeholder_view;

    @ViewById
    protected MaterialEditText biography_editText;

    @ViewById
    protected TextView biography_textView;

    @ViewById
    protected MaterialEditText likes_editText;

    @ViewById
    protected TextView likes_textView;

    @ViewById
    protected MaterialEditText hobbies_editText;

    @ViewById
    protected TextView hobbies_textView;

    @ViewById
    protected MaterialEditText perfectDay_editText;

    @ViewById
    protected TextView perfectDay_textView;

    @ViewById
    protected MaterialEditText pet_editText;

    @ViewById
    protected TextView pet_textView;

    private Subscription dataSubscription;

    @AfterViews
    protected void afterViews() {
        // The subscription is stored so onDestroyView can cancel it; stream errors go to
        // handleError rather than ending silently.
        dataSubscription = profilePresenter.getProfileSubject()
                .map(data -> data.biographyViewModel)
                .subscribe(this::setData, this::handleError);
        // Edit mode comes from the presenter, not from this fragment's state, so a recreated view
        // picks up the current mode.
        setEditMode(profilePresenter.isInEditMode());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Released with the views; a recreated view subscribes again in afterViews.
        if (dataSubscription != null && !dataSubscription.isUnsubscribed()) {
            dataSubscription.unsubscribe();
        }
    }

    @Override
    public void setEditMode(boolean isEditMode) {
        // In view mode each of the five fields loses its underline, is disabled and is not
        // focusable by touch; edit mode reverses all three.
        biography_editText.setHideUnderline(!isEditMode);
        likes_editText.setHideUnderline(!isEditMode);
        hobbies_editText.setHideUnderline(!isEditMode);
        perfectDay_editText.setHideUnderline(!isEditMode);
        pet_editText.setHideUnderline(!isEditMode);

        biography_editText.setEnabled(isEditMode);
        likes_editText.setEnabled(isEditMode);
        hobbies_editText.setEnabled(isEditMode);
        perfectDay_editText.setEnabled(isEditMode);
        pet_editText.setEnabled(isEditMode);

        biography_editText.setFocusableInTouchMode(isEditMode);
        likes_editText.setFocusableInTouchMode(isEditMode);
        hobbies_editText.setFocusableInTouchMode(isEditMode);
        perfectDay_editText.setFocusableInTouchMode(isEditMode);
        pet_editText.setFocusableInTouchMode(isEditMode);
    }

    @Override
    public void setData(@NonNull BiographyViewModel biographyViewModel) {
        // Each emission decides the placeholder afresh from its own fields.
        isNeedPlaceholder = true;
        setNode(biography_editText, biography_textView, biographyViewModel.biography);
        setNode(likes_editText, likes_textView, biographyViewModel.likes);
        setNode(hobbies_editText, hobbies_textView, biographyViewModel.hobbies);
        setNode(perfectDay_editText, perfectDay_textView, biographyViewModel.perfectDay);
        setNode(pet_editText, pet_textView, biographyViewModel.pet);

        // Example: if all five texts are null and editing is unsupported, no setNode clears the
        // flag, so the container is hidden and the placeholder shown. When editing is supported,
        // every row is shown and the container stays visible.
        if (isNeedPlaceholder && !isSupportEditing()) {
            biographyContainer_view.setVisibility(View.GONE);
            placeholder_view.setVisibility(View.VISIBLE);
        } else {
            biographyContainer_view.setVisibility(View.VISIBLE);
            placeholder_view.setVisibility(View.GONE);
        }
    }

    @Override
    public BiographyViewModel getViewModel() {
        // Created lazily and kept as instance state; the same object is refilled and returned on
        // each call, so earlier callers see later edits.
        if (viewModel == null) {
            viewModel = new BiographyViewModel();
        }

        // Values come from the edit fields, not from the last model given to setData, so unsaved
        // edits are included.
        viewModel.biography = biography_editText.getText().toString();
        viewModel.likes = likes_editText.getText().toString();
        viewModel.hobbies = hobbies_editText.getText().toString();
        viewModel.perfectDay = perfectDay_editText.getText().toString();
        viewModel.pet = pet_editText.getText().toString();
        return viewModel;
    }

    @Override
    void setEditable() {
        // Hands this fragment to the presenter as the biography section's editor.
        profilePresenter.setBiographyEditable(this);
    }

    // Implementation

    private void setNode(MaterialEditText editText, TextView textView, String text) {
        // Text is set before the visibility check, so a hidden row still holds the value
        // getViewModel will read.
        editText.setText(text);
        // Only null hides a row, and only when editing is unsupported; an empty string still
        // counts as shown.
        if (text == null && !isSupportEditing()) {
            editText.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        } else {
            // Any shown row clears the placeholder flag until the next setData.
            isNeedPlaceholder = false;
            editText.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
        }
    }

    // Inner types

    public static class BiographyViewModel implements Serializable {
        public String biography;
        public String likes;
        public String hobbies;
        public String perfectDay;
        public String pet;
    }

}
