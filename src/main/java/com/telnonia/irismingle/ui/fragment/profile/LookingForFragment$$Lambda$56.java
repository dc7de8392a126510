/*
 * Forwards a SingleListDialog selection straight to _lambda$null$6 on the captured fragment;
 * unlike the selection callbacks that also capture a listener or a number, only the selected list
 * is passed.
 */
package com.telnonia.irismingle.ui.fragment.profile;

import com.telnonia.irismingle.ui.fragment.dialogs.SingleListDialog;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

final class LookingForFragment$$Lambda$56 implements SingleListDialog.OnSelectItemsCallback {
    private final LookingForFragment arg$1;

    private LookingForFragment$$Lambda$56(LookingForFragment lookingForFragment) {
        this.arg$1 = lookingForFragment;
    }

    private static SingleListDialog.OnSelectItemsCallback get$Lambda(LookingForFragment lookingForFragment) {
        return new LookingForFragment$$Lambda$56(lookingForFragment);
    }

    public static SingleListDialog.OnSelectItemsCallback lambdaFactory$(LookingForFragment lookingForFragment) {
        return new LookingForFragment$$Lambda$56(lookingForFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void onSelectItems(List list) {
        // One call per selection, with the list passed through unchanged.
        this.arg$1._lambda$null$6(list);
    }
}
