/*
 * Base for registration step fragments that hands each step's data model to the hosting
 * RegistrationActivity. onActivityCreated stores the activity and fails fast if the host is any
 * other kind. After that, onPause saves the subclass's current model without advancing, while
 * onResultValidated saves it and asks to continue. saveData picks the saveModel overload by the
 * model's runtime class, so each new step model needs a branch there. A helper opens a
 * SingleListDialog preselected with a step's current values.
 */
package com.telnonia.irismingle.ui.fragment.registration;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.annimon.stream.Optional;
import com.telnonia.irismingle.R;
import com.telnonia.irismingle.ui.activity.registration.RegistrationActivity;
import com.telnonia.irismingle.ui.fragment.BaseComponentFragment;
import com.telnonia.irismingle.ui.fragment.dialogs.OnClickCancelButtonCallback;
import com.telnonia.irismingle.ui.fragment.dialogs.SingleListDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseRegistrationFragment<DataModel>
    extends BaseComponentFragment {
    private RegistrationActivity registrationActivity;

    protected abstract DataModel getDataModel();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // registrationActivity must be set here before saveData runs on pause or validation,
        // otherwise saveData would dereference null.
        if (!(getActivity() instanceof RegistrationActivity)) {
            throw new RuntimeException("This base fragment only for RegistrationActivity");
        }
        registrationActivity = (RegistrationActivity) getActivity();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving on every pause keeps the entered values in the activity when the user leaves the
        // step; false keeps the flow from moving on.
        saveData(false);
    }

    public void onResultValidated() {
        saveData(true);
    }

    /**
     * andContinue is passed through unchanged. The instanceof chain selects which typed saveModel
     * overload receives the cast model; a model of any other class, or null, reaches the final
     * throw.
     */
    private void saveData(boolean andContinue) {
        DataModel dataModel = getDataModel();
        if (dataModel instanceof RegistrationFirstFragment.DataModel) {
            registrationActivity.saveModel((RegistrationFirstFragment.DataModel) dataModel, andContinue);
        } else if (dataModel instanceof RegistrationSecondFragment.DataModel) {
            registrationActivity.saveModel((RegistrationSecondFragment.DataModel) dataModel, andContinue);
        } else if (dataModel instanceof RegistrationThirdFragment.DataModel) {
            registrationActivity.saveModel((RegistrationThirdFragment.DataModel) dataModel, andContinue);
        } else if (dataModel instanceof RegistrationFourthFragment.DataModel) {
            registrationActivity.saveModel((RegistrationFourthFragment.DataModel) dataModel, andContinue);
        } else {
            throw new RuntimeException("Unknown data model, please implement save logic here");
        }
    }

    protected <Type extends Serializable> void showSingleListDialog(
        @NonNull ArrayList<Type> list, @NonNull OnValuePresentListener<Type> listener,
        @NonNull SingleListDialog.OnSelectItemsCallback<Type> callback,
        boolean isMultiSelectMode
    ) {
        // Delegates with no title and no cancel callback.
        showSingleListDialog(null, list, listener, callback, null, isMultiSelectMode);
    }

    protected <Type extends Serializable> void showSingleListDialog(
        @Nullable String title, @NonNull ArrayList<Type> list, @NonNull OnValuePresentListener<Type> listener,
        @NonNull SingleListDialog.OnSelectItemsCallback<Type> callback,
        @Nullable OnClickCancelButtonCallback cancelButtonCallback,
        boolean isMultiSelectMode
    ) {
        SingleListDialog.Builder<Type> builder =
            new SingleListDialog.Builder<>(list)
                .setIsMultiChoice(isMultiSelectMode);

        if (title != null) {
            builder.setTitle(title);
        }

        // The listener reads the step's current values only when the dialog opens; an empty
        // Optional leaves the dialog with no preselection.
        Optional<List<Type>> items = listener.getValue();
        if (items.isPresent()) {
            builder.setSelectedItems(items.get());
        }
        SingleListDialog<Type> singleListDialog = builder.build();
        singleListDialog.setSelectedItemsCallback(null, callback);
        // A cancel callback is attached only when one is given, passing the doesnt_matter string
        // along with it.
        if (cancelButtonCallback != null) {
            singleListDialog.setCancelButtonClickCallback(getString(R.string.doesnt_matter), cancelButtonCallback);
        }
        // Shown through the child fragment manager, so the dialog belongs to this fragment rather
        // than to the activity.
        singleListDialog.show(getChildFragmentManager(), null);
    }

    @com.annimon.stream.function.FunctionalInterface
    public interface OnValuePresentListener<T> {
        Optional<List<T>> getValue();
    }
}
