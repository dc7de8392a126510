/*
 * Adapts the fragment to DoubleListDialog.OnSelectItemsCallback while holding a Height captured at
 * creation, so onSelectItems calls the fragment's _lambda$null$10 with that Height followed by the
 * two selection lists.
 */
package com.telnonia.irismingle.ui.fragment.profile;

import com.telnonia.irismingle.entity.node.Height;
import com.telnonia.irismingle.ui.fragment.dialogs.DoubleListDialog;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

final class LookingForFragment$$Lambda$50 implements DoubleListDialog.OnSelectItemsCallback {
    private final LookingForFragment fragment;
    /**
     * The Height given to the factory; only the reference is kept, so the fragment later sees the
     * same object, including any later changes to its state.
     */
    private final Height height;

    private LookingForFragment$$Lambda$50(LookingForFragment lookingForFragment, Height height) {
        this.fragment = lookingForFragment;
        this.height = height;
    }

    private static DoubleListDialog.OnSelectItemsCallback get$Lambda(LookingForFragment lookingForFragment, Height height) {
        return new LookingForFragment$$Lambda$50(lookingForFragment, height);
    }

    public static DoubleListDialog.OnSelectItemsCallback lambdaFactory$(LookingForFragment lookingForFragment, Height height) {
        // Neither argument is checked, so a null Height is accepted here and would reach
        // _lambda$null$10 as null.
        return new LookingForFragment$$Lambda$50(lookingForFragment, height);
    }

    @Override
    @LambdaForm$Hidden
    public void onSelectItems(List list, List list2) {
        // The captured Height comes first, then the first and second lists in the order the dialog
        // reported them.
        this.fragment._lambda$null$10(this.height, list, list2);
    }
}
