/*
 * Turns a SingleListDialog item selection into a call on the fragment, passing an
 * OnValuePresentListener captured at creation along with the selected list to _lambda$null$5.
 */
package com.telnonia.irismingle.ui.fragment.profile;

import com.telnonia.irismingle.ui.fragment.dialogs.SingleListDialog;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

final class LookingForFragment$$Lambda$54 implements SingleListDialog.OnSelectItemsCallback {
    private final LookingForFragment arg$1;
    /**
     * The value source handed back to the fragment on every selection; it is stored as given with
     * no null check, so a null passed in is forwarded as null.
     */
    private final BaseEditableFragment.OnValuePresentListener arg$2;

    private LookingForFragment$$Lambda$54(LookingForFragment lookingForFragment, BaseEditableFragment.OnValuePresentListener onValuePresentListener) {
        this.arg$1 = lookingForFragment;
        this.arg$2 = onValuePresentListener;
    }

    private static SingleListDialog.OnSelectItemsCallback get$Lambda(LookingForFragment lookingForFragment, BaseEditableFragment.OnValuePresentListener onValuePresentListener) {
        return new LookingForFragment$$Lambda$54(lookingForFragment, onValuePresentListener);
    }

    public static SingleListDialog.OnSelectItemsCallback lambdaFactory$(LookingForFragment lookingForFragment, BaseEditableFragment.OnValuePresentListener onValuePresentListener) {
        return new LookingForFragment$$Lambda$54(lookingForFragment, onValuePresentListener);
    }

    @Override
    @LambdaForm$Hidden
    public void onSelectItems(List list) {
        // The raw, untyped List from the dialog goes through unchanged; this class neither
        // inspects nor copies it.
        this.arg$1._lambda$null$5(this.arg$2, list);
    }
}
