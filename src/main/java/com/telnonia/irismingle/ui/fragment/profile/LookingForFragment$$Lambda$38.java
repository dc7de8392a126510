/*
 * Adapts the fragment to SingleListDialog.OnSelectItemsCallback, so the list reported by
 * onSelectItems is passed straight to the fragment's _lambda$null$26.
 */
package com.telnonia.irismingle.ui.fragment.profile;

import com.telnonia.irismingle.ui.fragment.dialogs.SingleListDialog;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

final class LookingForFragment$$Lambda$38 implements SingleListDialog.OnSelectItemsCallback {
    /**
     * The sole recipient of selections; it is final, and a new instance is needed to target a
     * different fragment.
     */
    private final LookingForFragment fragment;

    private LookingForFragment$$Lambda$38(LookingForFragment lookingForFragment) {
        this.fragment = lookingForFragment;
    }

    private static SingleListDialog.OnSelectItemsCallback get$Lambda(LookingForFragment lookingForFragment) {
        return new LookingForFragment$$Lambda$38(lookingForFragment);
    }

    public static SingleListDialog.OnSelectItemsCallback lambdaFactory$(LookingForFragment lookingForFragment) {
        return new LookingForFragment$$Lambda$38(lookingForFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void onSelectItems(List list) {
        // The list reference is handed over as is, so any later change the dialog makes to it is
        // also visible to the fragment.
        this.fragment._lambda$null$26(list);
    }
}
