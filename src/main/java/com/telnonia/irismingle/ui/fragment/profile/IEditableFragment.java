/*
 * Lets a caller switch edit mode, push a model and read edits back.
 */
package com.telnonia.irismingle.ui.fragment.profile;

public interface IEditableFragment<T> {

    void setEditMode(boolean isEditMode);

    void setData(T viewModel);

    T getViewModel();

}
