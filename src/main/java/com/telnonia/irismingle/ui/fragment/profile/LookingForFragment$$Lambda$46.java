/*
 * Adapts the fragment to DoubleListDialog.OnSelectItemsCallback while carrying an ArrayList
 * captured at creation, so onSelectItems calls the fragment's _lambda$null$12 with that list
 * followed by the dialog's two selection lists.
 */
package com.telnonia.irismingle.ui.fragment.profile;

import com.telnonia.irismingle.ui.fragment.dialogs.DoubleListDialog;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.ArrayList;
import java.util.List;

final class LookingForFragment$$Lambda$46 implements DoubleListDialog.OnSelectItemsCallback {
    private final LookingForFragment fragment;
    /**
     * Only the reference is stored, not a copy, so entries added to or removed from this list
     * after construction are visible when the callback fires.
     */
    private final ArrayList items;

    private LookingForFragment$$Lambda$46(LookingForFragment lookingForFragment, ArrayList arrayList) {
        this.fragment = lookingForFragment;
        this.items = arrayList;
    }

    private static DoubleListDialog.OnSelectItemsCallback get$Lambda(LookingForFragment lookingForFragment, ArrayList arrayList) {
        return new LookingForFragment$$Lambda$46(lookingForFragment, arrayList);
    }

    /**
     * Both arguments are stored as given; a null list is not rejected here and would reach the
     * fragment method as null.
     */
    public static DoubleListDialog.OnSelectItemsCallback lambdaFactory$(LookingForFragment lookingForFragment, ArrayList arrayList) {
        return new LookingForFragment$$Lambda$46(lookingForFragment, arrayList);
    }

    @Override
    @LambdaForm$Hidden
    public void onSelectItems(List list, List list2) {
        // The argument order is fixed: captured items first, then the first and second selection
        // lists exactly as the dialog reported them.
        this.fragment._lambda$null$12(this.items, list, list2);
    }
}
