/*
 * Wraps a dialog cancel-button click: it captures the fragment, an ArrayList and an
 * OnValuePresentListener, and on onClick hands both captured values plus the dialog to
 * _lambda$null$8.
 */
package com.telnonia.irismingle.ui.fragment.profile;

import android.content.DialogInterface;

import com.telnonia.irismingle.ui.fragment.dialogs.OnClickCancelButtonCallback;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.ArrayList;

final class LookingForFragment$$Lambda$55 implements OnClickCancelButtonCallback {
    private final LookingForFragment arg$1;
    /**
     * Stored by reference, not copied, so changes made to the list after this callback is built
     * are visible when the click arrives.
     */
    private final ArrayList arg$2;
    private final BaseEditableFragment.OnValuePresentListener arg$3;

    private LookingForFragment$$Lambda$55(LookingForFragment lookingForFragment, ArrayList arrayList, BaseEditableFragment.OnValuePresentListener onValuePresentListener) {
        this.arg$1 = lookingForFragment;
        this.arg$2 = arrayList;
        this.arg$3 = onValuePresentListener;
    }

    private static OnClickCancelButtonCallback get$Lambda(LookingForFragment lookingForFragment, ArrayList arrayList, BaseEditableFragment.OnValuePresentListener onValuePresentListener) {
        return new LookingForFragment$$Lambda$55(lookingForFragment, arrayList, onValuePresentListener);
    }

    public static OnClickCancelButtonCallback lambdaFactory$(LookingForFragment lookingForFragment, ArrayList arrayList, BaseEditableFragment.OnValuePresentListener onValuePresentListener) {
        return new LookingForFragment$$Lambda$55(lookingForFragment, arrayList, onValuePresentListener);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(DialogInterface dialogInterface) {
        // Argument order is fixed: list first, listener second, dialog last, matching the
        // parameters of _lambda$null$8.
        this.arg$1._lambda$null$8(this.arg$2, this.arg$3, dialogInterface);
    }
}
