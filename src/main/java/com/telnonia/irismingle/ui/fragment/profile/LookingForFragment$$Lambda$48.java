/*
 * Adapts the fragment to DoubleListDialog.OnSelectItemsCallback, so both selection lists given to
 * onSelectItems are passed in the same order to the fragment's _lambda$null$13.
 */
package com.telnonia.irismingle.ui.fragment.profile;

import com.telnonia.irismingle.ui.fragment.dialogs.DoubleListDialog;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

final class LookingForFragment$$Lambda$48 implements DoubleListDialog.OnSelectItemsCallback {
    /**
     * Unlike the variants that capture extra data, only the fragment is held here, so the two
     * lists are the only input the call carries.
     */
    private final LookingForFragment fragment;

    private LookingForFragment$$Lambda$48(LookingForFragment lookingForFragment) {
        this.fragment = lookingForFragment;
    }

    private static DoubleListDialog.OnSelectItemsCallback get$Lambda(LookingForFragment lookingForFragment) {
        return new LookingForFragment$$Lambda$48(lookingForFragment);
    }

    public static DoubleListDialog.OnSelectItemsCallback lambdaFactory$(LookingForFragment lookingForFragment) {
        return new LookingForFragment$$Lambda$48(lookingForFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void onSelectItems(List list, List list2) {
        // The order is kept as it arrives: the first list maps to the first parameter and the
        // second list to the second, with no checks on either.
        this.fragment._lambda$null$13(list, list2);
    }
}
