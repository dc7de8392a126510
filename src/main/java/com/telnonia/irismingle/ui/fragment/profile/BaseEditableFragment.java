/*
 * Base for profile sections hosted inside ProfileFragment: onCreate borrows the parent's presenter
 * and then lets the subclass apply its editable state. Subclasses push data into node item views
 * through setNode, which applies the presenter's editing support on every call. They also open
 * single- or double-list pick dialogs whose preselection comes from a listener returning an
 * Optional list. The dialogs are hosted by this fragment's child fragment manager, and their extra
 * buttons appear only when a callback is supplied.
 */
package com.telnonia.irismingle.ui.fragment.profile;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.annimon.stream.Optional;
import com.annimon.stream.function.FunctionalInterface;
import com.telnonia.irismingle.R;
import com.telnonia.irismingle.ui.fragment.BaseFragment;
import com.telnonia.irismingle.ui.fragment.dialogs.DoubleListDialog;
import com.telnonia.irismingle.ui.fragment.dialogs.OnClickCancelButtonCallback;
import com.telnonia.irismingle.ui.fragment.dialogs.OnClickNoAnswerButtonCallback;
import com.telnonia.irismingle.ui.fragment.dialogs.SingleListDialog;
import com.telnonia.irismingle.ui.presenter.IProfilePresenter;
import com.telnonia.irismingle.ui.view.node.BaseNodeItemView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseEditableFragment<T> extends BaseFragment implements IEditableFragment<T> {

    /**
     * Null until onCreate runs; isSupportEditing and setNode read it, so they must not be called
     * earlier.
     */
    public IProfilePresenter profilePresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is assigned before setEditable so the subclass can use it there; any other
        // parent, or none, throws.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof ProfileFragment) {
            profilePresenter = ((ProfileFragment) parentFragment).profilePresenter;
            setEditable();
            return;
        }
        throw new RuntimeException("This Base fragment used only for ProfileFragment");
    }

    protected boolean isSupportEditing() {
        return profilePresenter.isSupportEditing();
    }

    /**
     * The editing flag is read from the presenter on each call and set on the view before the
     * node.
     */
    protected <Node> void setNode(BaseNodeItemView<Node> nodeItemView, Node node) {
        nodeItemView.setIsSupportEditing(isSupportEditing());
        nodeItemView.setNode(node);
    }

    protected <Type extends Serializable> void showSingleListDialog(
            @NonNull ArrayList<Type> itemsForList,
            @NonNull OnValuePresentListener<Type> onValuePresentListener,
            @NonNull SingleListDialog.OnSelectItemsCallback<Type> onSelectItemsCallback,
            boolean isMultiChoice) {
        // Shorthand with no title and neither extra button.
        showSingleListDialog(null, itemsForList, onValuePresentListener, onSelectItemsCallback, null, null, isMultiChoice);

    }

    protected <Type extends Serializable> void showSingleListDialog(
            @Nullable String title,
            @NonNull ArrayList<Type> itemsForList,
            @NonNull OnValuePresentListener<Type> onValuePresentListener,
            @NonNull SingleListDialog.OnSelectItemsCallback<Type> onSelectItemsCallback,
            @Nullable OnClickNoAnswerButtonCallback onClickNoAnswerButtonCallback,
            @Nullable OnClickCancelButtonCallback onClickCancelButtonCallback,
            boolean isMultiChoice) {

        SingleListDialog.Builder<Type> singleListDialogBuilder = new SingleListDialog.Builder<>(itemsForList)
                .setIsMultiChoice(isMultiChoice);

        if (title != null) {
            singleListDialogBuilder.setTitle(title);
        }

        // Preselection is applied only when the listener's Optional holds a list; an empty
        // Optional opens the dialog with nothing preselected.
        Optional<List<Type>> valuePresent = onValuePresentListener.getValue();
        if (valuePresent.isPresent()) {
            singleListDialogBuilder.setSelectedItems(valuePresent.get());
        }

        SingleListDialog<Type> singleListDialog = singleListDialogBuilder.build();
        singleListDialog.setSelectedItemsCallback(null, onSelectItemsCallback);

        // Each extra button is added only when its callback is given, labelled from the no_answer
        // and doesnt_matter string resources.
        if (onClickNoAnswerButtonCallback != null) {
            singleListDialog.setNoAnswerButtonClickCallback(getString(R.string.no_answer), onClickNoAnswerButtonCallback);
        }

        if (onClickCancelButtonCallback != null) {
            singleListDialog.setCancelButtonClickCallback(getString(R.string.doesnt_matter), onClickCancelButtonCallback);
        }

        // Using the child fragment manager ties the dialog to this fragment; no tag is set.
        singleListDialog.show(getChildFragmentManager(), null);

    }


    /**
     * Called from onCreate once the presenter is set; it is package-private, so only subclasses in
     * this package can implement it.
     */
    abstract void setEditable();

    protected <TypeFirst extends Serializable, TypeSecond extends Serializable> void showDoubleListDialog(
            @NonNull ArrayList<TypeFirst> itemsForLeftList,
            @NonNull ArrayList<TypeSecond> itemsForRightList,
            @NonNull OnDoubleValuePresentListener<TypeFirst, TypeSecond> onDoubleValuePresentListener,
            @Nullable DoubleListDialog.OnSelectItemsCallback<TypeFirst, TypeSecond> onSelectedItemCallback) {
        // Shorthand with no title and neither extra button; the selection callback may be null.
        showDoubleListDialog(null, itemsForLeftList, itemsForRightList, onDoubleValuePresentListener,
                onSelectedItemCallback, null, null);

    }

    protected <TypeFirst extends Serializable, TypeSecond extends Serializable> void showDoubleListDialog(
            @Nullable String title,
            @NonNull ArrayList<TypeFirst> itemsForLeftList,
            @NonNull ArrayList<TypeSecond> itemsForRightList,
            @NonNull OnDoubleValuePresentListener<TypeFirst, TypeSecond> onDoubleValuePresentListener,
            @Nullable DoubleListDialog.OnSelectItemsCallback<TypeFirst, TypeSecond> onSelectItemsCallback,
            @Nullable OnClickNoAnswerButtonCallback onClickNoAnswerButtonCallback,
            @Nullable OnClickCancelButtonCallback onClickCancelButtonCallback) {

        DoubleListDialog.Builder<TypeFirst, TypeSecond> doubleListDialogBuilder = new DoubleListDialog
                .Builder<>(itemsForLeftList, itemsForRightList)
                .setSelectedFirstItemByDefault(true);

        Optional<List<TypeFirst>> firstValuePresent = onDoubleValuePresentListener.getFirstValue();
        Optional<List<TypeSecond>> secondValuePresent = onDoubleValuePresentListener.getSecondValue();

        if (title != null) {
            doubleListDialogBuilder.setTitle(title);
        }

        // Both halves must be present to preselect, so if only one Optional holds a list, neither
        // is applied. For example, a present first value with an empty second leaves the builder's
        // default first-item selection.
        if (firstValuePresent.isPresent() && secondValuePresent.isPresent()) {
            doubleListDialogBuilder.setSelectedItems(firstValuePresent.get(), secondValuePresent.get());
        }

        DoubleListDialog<TypeFirst, TypeSecond> doubleListDialog = doubleListDialogBuilder.build();
        doubleListDialog.setSelectedItemsCallback(null, onSelectItemsCallback);

        if (onClickCancelButtonCallback != null) {
            doubleListDialog.setCancelButtonClickCallback(getString(R.string.doesnt_matter), onClickCancelButtonCallback);
        }

        if (onClickNoAnswerButtonCallback != null) {
            doubleListDialog.setNoAnswerButtonClickCallback(getString(R.string.no_answer), onClickNoAnswerButtonCallback);
        }

        doubleListDialog.show(getChildFragmentManager(), null);

    }

    /**
     * Supplies the value to preselect; an empty Optional means none.
     */
    @FunctionalInterface
    public interface OnValuePresentListener<T> {
        Optional<List<T>> getValue();
    }

    /**
     * Supplies values for the left and right lists; either one is used only when both are present.
     */
    @FunctionalInterface
    public interface OnDoubleValuePresentListener<T, V> {

        Optional<List<T>> getFirstValue();

        Optional<List<V>> getSecondValue();
    }
}
